/*
 * Holds a row view and caches findViewById results by id in a SparseArray, so a recycled holder
 * searches its hierarchy only once per found id. setTextById returns the holder so calls can be
 * chained.
 */
package app.ui.holder

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

internal open class SparseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    constructor(layoutRes: Int, parent: ViewGroup) : this(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))

    private val views = SparseArray<View>()

    fun setTextById(id: Int, text: CharSequence?): SparseViewHolder {
        (getView(id) as TextView).text = text
        return this
    }

    fun getView(id: Int): View {
        return getViewOrNull(id) ?: error("No view found with id $id")
    }

    fun getViewOrNull(id: Int): View? {
        val cachedView = views.get(id)
        if (cachedView != null) {
            return cachedView
        }

        // A missing id is not cached, so each later call searches again. getView turns a null
        // result into an IllegalStateException.
        val view = itemView.findViewById<View?>(id) ?: return null
        views.put(id, view)
        return view
    }
}

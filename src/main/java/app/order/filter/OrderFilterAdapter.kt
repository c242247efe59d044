/*
 * Adapts a fixed list of order-search filters to a RecyclerView. Every row is created and bound as
 * a FilterViewHolder. The current selection and the click listener are stored here and passed into
 * each bind.
 */
package app.order.filter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.wellerix.goSmart.R
import com.selvotor.commonbase.view.swipe.interfaces.OnFilterClickListener

class OrderFilterAdapter(private val dataList: List<OrderSearchFilter>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listener: OnFilterClickListener? = null
    private var selectedFilter: OrderSearchFilter? = null

    fun bindFilter(holder: FilterViewHolder, i: Int) {
        val item = dataList[i]
        // Selection is matched by text alone, so every filter sharing the selected text is
        // highlighted.
        holder.bind(item, listener, item.text == selectedFilter?.text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        // Inflating without a parent means the inflater does not apply the item root's XML layout
        // parameters.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.widget_vh_search_filter_item, null)
        return FilterViewHolder(view)
    }

    fun setListener(listener: OnFilterClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setSelectedFilter(selectedFilter: OrderSearchFilter?) {
        // This does not refresh rows, so the caller must notify the adapter before the highlight
        // changes.
        this.selectedFilter = selectedFilter
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates FilterViewHolder.
        bindFilter(holder as FilterViewHolder, position)
    }
}

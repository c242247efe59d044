/*
 * Shows a list of NationalCode entries in a RecyclerView and marks at most one of them as
 * selected. Each row is built by NationalCodeViewHolder, which gets the adapter's enabled flag. On
 * every bind, the row also gets the shared itemClickListener and a selection flag, and the holder
 * uses these to set the row's colour and whether it can be clicked.
 */
package app.nationalcode

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.NationalCode
import com.selvotor.commonbase.view.swipe.interfaces.OnFilterClickListener

class NationalCodeAdapter(val nationalCodes: ArrayList<NationalCode>, val enabled : Boolean) : RecyclerView.Adapter<NationalCodeViewHolder>() {
    var itemClickListener : OnFilterClickListener? = null

    /**
     * Setting this does not refresh any rows, so rows already on screen keep their old highlight
     * until they are bound again.
     */
    var selectedCode: NationalCode? = null

    fun bindNationalCode(holder: NationalCodeViewHolder, position: Int) {
        val nationalCode = nationalCodes.get(position)
        // The selection is matched by reference (===), so a different instance with equal content
        // is not highlighted. A null selectedCode makes every row unselected.
        val isSelect = selectedCode?.let {
            nationalCode === it
        } ?: false
        holder.bind(nationalCode, itemClickListener, isSelect)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NationalCodeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.widget_vh_national_code, null)
        return NationalCodeViewHolder(view, enabled)
    }

    override fun getItemCount(): Int {
        return nationalCodes.size
    }

    override fun onBindViewHolder(holder: NationalCodeViewHolder, position: Int) {
        bindNationalCode(holder, position)
    }
}

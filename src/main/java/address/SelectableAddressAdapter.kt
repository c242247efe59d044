/*
 * Shows address suggestions as tappable rows and hands the tapped item to an optional select
 * listener. The selectable flag decides whether each row shows the add icon. The flag is read
 * during binding, so changing it affects only rows bound afterwards.
 */
package address

import adapter.BaseListAdapter
import com.wellerix.goSmart.R
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvinor.map.SuggestionResult

class SelectableAddressAdapter(itemList: List<SuggestionResult>) :
    BaseListAdapter<SuggestionResult>(R.layout.widget_vh_item_select_address, itemList) {

    private var selectable: Boolean = false
    private var listener: OnSelectListener? = null

    interface OnSelectListener {
        fun onSelect(result: SuggestionResult)
    }

    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
    }

    fun setSelectListener(listener: OnSelectListener?) {
        this.listener = listener
    }

    override fun bindItem(holder: BaseViewHolder, suggestResult: SuggestionResult) {
        holder.setVisible(R.id.iv_add_to_common, selectable)
        holder
            .setText(R.id.tv_place_name, suggestResult.key)
            .setText(R.id.tv_place_description, suggestResult.address)

        // The lambda captures this bind's item, so a recycled row reports the item it was last
        // bound to.
        holder.itemView.setThrottledClickListener {
            notifySelected(suggestResult)
        }
    }

    override fun convert(holder: BaseViewHolder, item: SuggestionResult) {
        bindItem(holder, item)
    }

    private fun notifySelected(result: SuggestionResult) {
        listener?.onSelect(result)
    }
}

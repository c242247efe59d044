/*
 * Binds address suggestions into swipeable rows and passes two user actions, removal and row taps,
 * to one optional listener. Each bind sets the swipe mode, fills the name and address text, hides
 * the add icon and attaches new click handlers. Both click paths notify the listener first and
 * then report the click to the analytics helper.
 */
package address

import adapter.BaseListAdapter
import android.view.View
import com.wellerix.goSmart.R
import com.selvotor.commonbase.view.swipe.SwipeLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jalvinor.map.SuggestionResult

class AddressAdapter(itemList: List<SuggestionResult>) :
    BaseListAdapter<SuggestionResult>(R.layout.widget_vh_item_select_address, itemList) {

    /**
     * Null until setActionListener is called; while it is null, taps only reach the analytics
     * tracker.
     */
    private var listener: OnAddressActionListener? = null

    interface OnAddressActionListener {
        fun onRemoveClick(position: Int)

        fun onItemClick(view: View, position: Int, result: SuggestionResult)
    }

    fun setActionListener(listener: OnAddressActionListener?) {
        this.listener = listener
    }

    /**
     * Listeners are reattached on every bind because a recycled holder would otherwise keep a
     * lambda that captured an earlier item.
     */
    override fun bindItem(holder: BaseViewHolder, suggestResult: SuggestionResult) {
        holder.getView<SwipeLayout>(R.id.swipe_layout).setShowMode(SwipeLayout.ShowMode.PullOut)

        holder.getView<View>(R.id.tv_remove_common_address)
            .setOnClickListener { handleRemoveClick(holder, it) }

        holder
            .setImageResource(R.id.iv_icon, R.drawable.ic_list_favorite)
            .setText(R.id.tv_place_name, suggestResult.key)
            .setText(R.id.tv_place_description, suggestResult.address)
            .setVisible(R.id.iv_add_to_common, false)

        holder.getView<View>(R.id.ll_place_detail_container)
            .setOnClickListener { handleItemClick(holder, suggestResult, it) }
    }

    override fun convert(holder: BaseViewHolder, item: SuggestionResult) {
        bindItem(holder, item)
    }

    private fun handleRemoveClick(holder: BaseViewHolder, view: View) {
        // The position is read when the tap happens, not captured at bind time, so it matches the
        // row's current place after items shift.
        val position = holder.layoutPosition
        listener?.onRemoveClick(position)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun handleItemClick(holder: BaseViewHolder, result: SuggestionResult, view: View) {
        listener?.onItemClick(view, holder.layoutPosition, result)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}

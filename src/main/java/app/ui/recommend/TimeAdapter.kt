/*
 * List adapter for return time options where at most one is selected. Rows show a title and
 * description, and the selected one gets a visible check and a selected mask. Selection is by
 * reference: selectItem stores the tapped Time, forwards the click and calls notifyDataSetChanged
 * so every row is rebound.
 */
package app.ui.recommend

import android.view.View
import android.widget.ImageView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.home.recommend.adapter.Time
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList
import adapter.BaseListAdapter

/**
 * 放车时间适配器
 */
class TimeAdapter(data: ArrayList<Time>, time: Time? = null)
    : BaseListAdapter<Time>(R.layout.widget_vh_time_item, data) {

    var selectedTime: Time? = time
        private set

    override fun convert(holder: BaseViewHolder, time: Time) {
        holder.setText(R.id.tv_title, time.title)
                .setText(R.id.tv_description, time.description)
        val mask = holder.getView<View>(R.id.v_select_mask)
        val check = holder.getView<ImageView>(R.id.iv_check)
        val current = selectedTime === time
        mask.isSelected = current
        check.visibility = if (current) View.VISIBLE else View.INVISIBLE

        mask.setOnClickListener {
            // holder.adapterPosition is read at click time, so it reflects the row's current
            // position.
            selectItem(time, it, holder.adapterPosition)
        }
    }

    fun selectItem(time: Time, mask: View, position: Int) {
        selectedTime = time
        setOnItemClick(mask, position)
        notifyDataSetChanged()
    }
}

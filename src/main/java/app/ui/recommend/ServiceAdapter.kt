/*
 * List adapter for custom service options with a single selected entry, each row showing a title
 * and description. A row counts as selected only when its item is the same instance as
 * selectedService. Clicking its mask goes through selectItem, which records the choice, passes the
 * click on via setOnItemClick and rebinds all rows.
 */
package app.ui.recommend

import android.view.View
import android.widget.ImageView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.home.recommend.adapter.CustomService
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList
import adapter.BaseListAdapter

/**
 * 自定义服务适配器
 */
class ServiceAdapter(data: ArrayList<CustomService>, service: CustomService? = null)
    : BaseListAdapter<CustomService>(R.layout.widget_vh_time_item, data) {

    var selectedService: CustomService? = service
        private set

    override fun convert(holder: BaseViewHolder, customService: CustomService) {
        holder.setText(R.id.tv_title, customService.title)
                .setText(R.id.tv_description, customService.description)
        val mask = holder.getView<View>(R.id.v_select_mask)
        val check = holder.getView<ImageView>(R.id.iv_check)
        val current = selectedService === customService
        mask.isSelected = current
        check.visibility = if (current) View.VISIBLE else View.INVISIBLE

        mask.setOnClickListener {
            selectItem(customService, it, holder.adapterPosition)
        }
    }

    /**
     * A full refresh is needed because the previously selected row must also lose its check.
     */
    fun selectItem(service: CustomService, mask: View, position: Int) {
        selectedService = service
        setOnItemClick(mask, position)
        notifyDataSetChanged()
    }
}

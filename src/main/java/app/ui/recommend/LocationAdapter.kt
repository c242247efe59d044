/*
 * List adapter that shows place-to-park options and keeps one of them as the single selection.
 * convert binds each row and marks it selected when its item is the selectedLocation instance.
 * Tapping a row's mask calls selectItem, which stores the item, forwards the click and redraws
 * every row so the previous check disappears.
 */
package app.ui.recommend

import android.view.View
import android.widget.ImageView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.home.recommend.adapter.Location
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList
import adapter.BaseListAdapter

/**
 * 放车地点适配器
 */
class LocationAdapter(data: ArrayList<Location>, location: Location? = null)
    : BaseListAdapter<Location>(R.layout.widget_vh_location_item, data) {

    var selectedLocation: Location? = location
        private set

    override fun convert(holder: BaseViewHolder, location: Location) {
        holder.setText(R.id.tv_title, location.title)
                .setImageResource(R.id.iv_icon, location.smallIcon)
        val mask = holder.getView<View>(R.id.v_select_mask)
        val check = holder.getView<ImageView>(R.id.iv_check)
        // Identity comparison: an equal but distinct Location object does not count as selected.
        val current = selectedLocation === location
        mask.isSelected = current
        check.visibility = if (current) View.VISIBLE else View.INVISIBLE

        mask.setOnClickListener {
            selectItem(location, it, holder.adapterPosition)
        }
    }

    fun selectItem(location: Location, mask: View, position: Int) {
        selectedLocation = location
        setOnItemClick(mask, position)
        notifyDataSetChanged()
    }
}

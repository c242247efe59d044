/*
 * Binds each Landmark in the given list to a widget_item_neary_by row, filling one text view with
 * its name and another with its readable distance.
 */
package landmark

import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.Landmark
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import adapter.BaseListAdapter

class LandmarkAdapter(itemList: List<Landmark>) : BaseListAdapter<Landmark>(R.layout.widget_item_neary_by, itemList) {
    override fun convert(helper: BaseViewHolder, item: Landmark) {
        helper.setText(R.id.tv_near_by_name, item.name)
                .setText(R.id.tv_distance, item.readableDistance)
    }
}

/*
 * Binds each branch as one flat row showing its name and either a landmark summary or its address.
 * The layout's extra views are hidden on every bind. No icon, discount or click handling is set in
 * this adapter.
 */
package app.rental.branch

import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import adapter.BaseListAdapter
import adapter.AdapterFactory

class BranchListAdapter(dataList: List<GalsaLix>) :
    BaseListAdapter<GalsaLix>(R.layout.widget_vh_item_branch_all, dataList),
    AdapterFactory {

    override fun convert(holder: BaseViewHolder, item: GalsaLix) {
        bindBranch(holder, item)
    }

    fun bindBranch(holder: BaseViewHolder, branch: GalsaLix) {
        // setText and setGone each return the holder, which allows the chain; hiding on every bind
        // keeps recycled rows from showing those views.
        holder.setText(R.id.name, branch.stationName)
            .setGone(R.id.landmarkName, true)
            .setGone(R.id.landmarkDistance, true)
            .setGone(R.id.landmarkIcon, true)
            .setGone(R.id.type, true)
            .setGone(R.id.noDutyIcon, true)
            .setGone(R.id.noDutyText, true)
        // Landmarks with a known distance replace the plain address
        val addressBuilder = StringBuilder()
        // Example: landmarks A (distance 0), B and C (both positive) give B's name, a space and
        // its readableDistance, then "、", then the same for C.
        branch.landmarks?.forEach { landmark ->
            if (landmark.distance > 0) {
                if (addressBuilder.isNotEmpty()) {
                    addressBuilder.append("、")
                }
                addressBuilder.append(landmark.name).append(" ")
                    .append(landmark.readableDistance)
            }
        }
        // An empty builder means no landmark had a positive distance, so the address is shown.
        holder.setText(
            R.id.address,
            if (addressBuilder.isNotEmpty()) addressBuilder.toString() else branch.getAddress()
        )
    }
}

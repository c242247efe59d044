/*
 * Shows branches grouped by city: each row gets a city name, and when its BranchByArea is expanded
 * the row's container is filled with one child view per branch built by createBranchView. The
 * expanded state is only read here, so it has to be toggled elsewhere and the row re-bound to
 * change. Each child view's discount flag depends on both the constructor's showDiscount and the
 * amount RentalOrderManager returns for that station code. Taps on a child go to the listener
 * given to setSubItemClickListener.
 */
package app.rental.branch

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.databinding.WidgetVhItemBranchAllBinding
import com.wellerix.goSmart.manager.RentalOrderManager
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.view.swipe.interfaces.OnSubItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import adapter.BaseListAdapter
import adapter.AdapterFactory

class BranchAreaAdapter(itemList: MutableList<BranchByArea>, private val showDiscount: Boolean) :
    BaseListAdapter<BranchByArea>(R.layout.widget_vh_item_branch_area_all, itemList),
    AdapterFactory {

    /**
     * Read when a tap happens, not when the view is built, so a listener set after binding still
     * gets clicks; while null, taps are only tracked.
     */
    private var subItemClickListener: OnSubItemClickListener? = null
    override fun convert(holder: BaseViewHolder, item: BranchByArea) {
        bindBranchArea(holder, item)
    }

    fun bindBranchArea(holder: BaseViewHolder, area: BranchByArea) {
        holder.setText(R.id.tv_branch_area, area.cityName)

        val layout = holder.getView<LinearLayout>(R.id.ll_branches_container)
        val iconMore = holder.getView<ImageView>(R.id.iv_view_more)
        // Rows are recycled, so the container is cleared on both paths; otherwise a reused row
        // would keep the last area's branches or add them twice on rebind.
        if (area.isExpanded) {
            iconMore.rotation = 180f
            layout.removeAllViews()
            for (branch in area.branches) {
                // A new child view is inflated for every branch on every bind; none are reused.
                layout.addView(createBranchView(holder.itemView.context, branch, showDiscount))
            }
        } else {
            iconMore.rotation = 0f
            layout.removeAllViews()
        }
    }

    /**
     * The showDiscount parameter shadows the property; bindBranchArea passes the property through.
     */
    fun createBranchView(
        context: Context,
        branch: GalsaLix,
        showDiscount: Boolean
    ): View {

        val binding: WidgetVhItemBranchAllBinding =
            WidgetVhItemBranchAllBinding.inflate(LayoutInflater.from(context), null, false)

        // The same icon choice, address text and hidden views are set up again on each new view,
        // since every child is freshly inflated.
        binding.rootPanel.setBackgroundColor(context.getColor(R.color.blue_f4))
        binding.name.setText(branch.stationName)
        // The dealer check comes first, so a branch for which both checks return true gets the
        // dealer icon.
        if (branch.isDealer()) {
            binding.icon.setImageResource(R.drawable.ic_sr_location_style2_small)
        } else if (branch.isDelivery()) {
            binding.icon.setImageResource(R.drawable.ic_sr_location_style3_list)
        } else {
            binding.icon.setImageResource(R.drawable.ic_sr_location_style1_small)
        }

        // Landmarks with a known distance replace the plain address
        val addressBuilder = StringBuilder()
        // If landmarks is null, or none has a positive distance, the builder stays empty and
        // branch.address is shown. Each landmark with a positive distance adds its name, a space
        // and readableDistance. "、" goes before any such entry after the first one added.
        branch.landmarks?.forEach { landmark ->
            if (landmark.distance > 0) {
                if (addressBuilder.isNotEmpty()) {
                    addressBuilder.append("、")
                }
                addressBuilder.append(landmark.name).append(" ")
                    .append(landmark.readableDistance)
            }
        }
        // Example: with landmarks X (distance 0) and Y (distance 5), only Y passes, giving "Y "
        // followed by Y's readableDistance; with no passing landmark the address is used.
        binding.address.setText(if (addressBuilder.isNotEmpty()) addressBuilder.toString() else branch.getAddress())

        val discount: Int = RentalOrderManager
            .getDiscountAmount(branch.stationCode)
        // A discount of zero or less hides the flag even when showDiscount is true.
        binding.discountFlag.visibility = if (showDiscount && discount > 0) View.VISIBLE else View.GONE
        // The hint always has the same visibility as the flag.
        binding.discountHint.visibility = if (binding.discountFlag.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        // The text is set even when hidden: a fixed prefix, then the amount from
        // formatIntCurrency(true), then a closing mark.
        binding.discountHint.text = (("【站點優惠】\uD83D" + "\uDC46" + "此站取車，訂單折抵")
                + discount.formatIntCurrency(true) + "。")

        // These views exist in the shared branch layout but are always hidden in this list,
        // matching BranchListAdapter.bindBranch.
        binding.landmarkName.visibility = View.GONE
        binding.landmarkDistance.visibility = View.GONE
        binding.landmarkIcon.visibility = View.GONE
        binding.type.visibility = View.GONE
        binding.noDutyIcon.visibility = View.GONE
        binding.noDutyText.visibility = View.GONE
        // The listener gets the child's root view and its branch, and runs before the click is
        // tracked.
        binding.root.setOnClickListener {
            subItemClickListener?.onSubItemClick(binding.root, branch)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        return binding.root
    }

    /**
     * Replaces any earlier listener; child views built before the call use the new one too.
     */
    fun setSubItemClickListener(subItemClickListener: OnSubItemClickListener) {
        this.subItemClickListener = subItemClickListener
    }
}

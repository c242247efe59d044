/*
 * Manages map markers for rental stations (GalsaLix). It tracks the selection, binds each marker
 * view and shows the chosen station in the stationCard bottom sheet. The selected station is kept
 * in the inherited tag and its marker in selected. selectBranch, which selectBranchByCode and
 * updateMarkerInfo both call, updates the two together and rebinds the old and new marker views.
 * bindStationView picks the colours by station kind, the icon by kind, selection and zoom, and
 * then rewrites the icon's constraints so its size follows the same rules. The listener, cast to
 * StationMarkerListener, supplies the zoom level and is told of each refreshed marker.
 */
package app.rental.marker

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.map.marker.MarkerInfoManager
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.manager.RentalOrderManager
import com.wellerix.goSmart.rental.map.view.ShortRentalStationDetailBottomSheet
import com.selvotor.commonbase.R as BaseR
import com.jalvinor.map.Location
import com.jalvinor.map.ShowInfoWindowData

class RentalStationMarker(
    context: Context,
    private val stationCard: ShortRentalStationDetailBottomSheet,
    private val isDiscountVisible: Boolean
) : MarkerInfoManager(context) {

    /**
     * Any listener set on this manager must implement this interface, because the casts below
     * throw for any other type.
     */
    interface StationMarkerListener :  ClusterListener {
        val zoomLevel: Float?
    }

    private var mLayoutId = R.layout.include_short_rental_marker

    // A zoom level of -1 means it is unknown; below 13 the map counts as zoomed out.
    private fun isZoomedOut(): Boolean {
        // Example: zoom 12.5 counts as zoomed out, while 13 does not. A null listener or a null
        // zoomLevel falls back to -1 and so counts as not zoomed out.
        val zoom = (listener as StationMarkerListener?)?.zoomLevel ?: -1f
        return zoom != -1f && zoom < 13f
    }

    /**
     * When tag is null, the comparison is null == stationCode, so only a station with a null code
     * counts as selected.
     */
    private fun GalsaLix.isSelectedBranch(): Boolean {
        val branch = tag as GalsaLix?
        return branch?.stationCode == stationCode
    }

    /**
     * tag is set before the refreshes so that each rebind sees the new selection. The previous
     * marker loses its selected look and the clicked one gains it. If both are the same marker, it
     * is simply rebound twice.
     */
    fun selectBranch(branch: GalsaLix, clickedMarker: ShowInfoWindowData?) {
        tag = branch
        selected?.let { refreshMarker(it) }
        clickedMarker?.let { refreshMarker(it) }
        // When clickedMarker is null, selected becomes null, and the next selection then refreshes
        // no old marker.
        selected = clickedMarker
        stationCard.showBranch(
            tag as GalsaLix,
            isDiscountVisible
        )
    }

    /**
     * The item is cast to GalsaLix, so any other type throws.
     */
    override fun updateMarkerInfo(item: Any?, info: ShowInfoWindowData?) = selectBranch(item as GalsaLix, info)

    fun selectBranchByCode(stationCode: String?) {
        if (stationCode == null) return
        // Only the first marker whose station code matches is used; with no match, nothing
        // changes.
        val marker = markerInfos.firstOrNull {
            (it.data as? GalsaLix)?.stationCode == stationCode
        } ?: return
        val branch = (marker.data as? GalsaLix) ?: return
        selectBranch(branch, marker)
    }

    private fun bindStationView(
        view: View,
        data: GalsaLix
    ) {
        val root = view.findViewById<ConstraintLayout>(R.id.marker_root)
        val icon = view.findViewById<AppCompatImageView>(R.id.icon)
        val title = view.findViewById<AppCompatTextView>(R.id.title)
        val space = view.findViewById<View?>(R.id.space)
        val tag = view.findViewById<AppCompatImageView?>(R.id.discountTag)
        val discountAmount = RentalOrderManager.instance
            .getDiscountAmount(data.stationCode)

        // The !! means that a layout lacking space or discountTag throws here. A zero or negative
        // discount amount hides both.
        if (isDiscountVisible && discountAmount > 0) {
            space!!.visibility = View.VISIBLE
            tag!!.visibility = View.VISIBLE
        } else {
            space!!.visibility = View.GONE
            tag!!.visibility = View.GONE
        }

        title.text = data.stationName
        // Dealer is checked before delivery here, but the size block checks delivery first, so a
        // station that is both gets dealer colours and delivery sizes.
        if (data.isDealer()) {
            title.setTextColor(ContextCompat.getColor(context, R.color.white))
            title.setBackgroundResource(R.drawable.bg_yellow_ffa2_border_yellow_f9_round_40dp)
            if (data.isSelectedBranch()) {
                icon.setImageResource(R.drawable.ic_sr_location_style2_select)
            } else {
                if (isZoomedOut()) {
                    icon.setImageResource(R.drawable.ic_sr_location_style2_mini)
                } else {
                    icon.setImageResource(R.drawable.ic_sr_location_style2_small)
                }
            }
        } else if (data.isDelivery()) {
            title.setTextColor(ContextCompat.getColor(context, BaseR.color.gray_06))
            title.setBackgroundResource(R.drawable.bg_white_border_common_e6_round_40dp)
            if (data.isSelectedBranch()) {
                icon.setImageResource(R.drawable.ic_sr_location_style3_select)
            } else {
                if (isZoomedOut()) {
                    icon.setImageResource(R.drawable.ic_sr_location_style3_mini)
                } else {
                    icon.setImageResource(R.drawable.ic_sr_location_style3_small)
                }
            }
        } else {
            title.setTextColor(ContextCompat.getColor(context, R.color.white))
            title.setBackgroundResource(R.drawable.bg_blue_1a_border_blue_ac_round_40dp)
            if (data.isSelectedBranch()) {
                icon.setImageResource(R.drawable.ic_sr_location_style1_select)
            } else {
                if (isZoomedOut()) {
                    icon.setImageResource(R.drawable.ic_sr_location_style1_mini)
                } else {
                    icon.setImageResource(R.drawable.ic_sr_location_style1_small)
                }
            }
        }

        // Example: a delivery station is 40dp when selected and 16dp otherwise, whatever the zoom.
        // Any other station is 80dp when selected, 28dp when zoomed out and 36dp otherwise.
        val size = if (data.isDelivery()) {
            if (data.isSelectedBranch()) {
                context.resources.getDimensionPixelOffset(BaseR.dimen.dp_40)
            } else {
                context.resources.getDimensionPixelOffset(BaseR.dimen.dp_16)
            }
        } else {
            if (data.isSelectedBranch()) {
                context.resources.getDimensionPixelOffset(BaseR.dimen.dp_80)
            } else if (isZoomedOut()) {
                context.resources.getDimensionPixelOffset(BaseR.dimen.dp_28)
            } else {
                context.resources.getDimensionPixelOffset(BaseR.dimen.dp_36)
            }
        }

        // The current constraints are cloned and then the icon's are cleared, so none from the
        // layout survive. The icon is then re-anchored at the new size: centred horizontally, 4dp
        // below the title and bottom-aligned to the root.
        ConstraintSet().apply {
            clone(root)
            clear(icon.id)
            constrainWidth(icon.id, size)
            constrainHeight(icon.id, size)

            connect(icon.id, ConstraintSet.START, root.id, ConstraintSet.START)
            connect(icon.id, ConstraintSet.END, root.id, ConstraintSet.END)
            connect(
                icon.id,
                ConstraintSet.TOP,
                title.id,
                ConstraintSet.BOTTOM,
                context.resources.getDimensionPixelOffset(BaseR.dimen.dp_4)
            )
            connect(icon.id, ConstraintSet.BOTTOM, root.id, ConstraintSet.BOTTOM)
            applyTo(root)
        }
    }

    /**
     * Data that is not a GalsaLix skips everything. A marker without a view is not rebound, but
     * the listener is still notified.
     */
    private fun refreshMarker(data: ShowInfoWindowData) {
        val branch = (data.data as? GalsaLix) ?: return
        data.view?.let { bindStationView(it, branch) }
        (listener as StationMarkerListener?)?.onMarkerSelected(data)
    }

    private fun GalsaLix.toLocation(): Location? {
        return getLocation()
    }

    override fun getLocation(data: Any?): Location? {
        val branch = data as GalsaLix
        return branch.toLocation()
    }

    override fun getLayoutRes(): Int {
        return mLayoutId
    }

    /**
     * A station is selected when its code equals that of the station held in tag.
     */
    override fun isSelected(data: Any): Boolean {
        val lotsData = data as GalsaLix
        return lotsData.isSelectedBranch()
    }

    override fun bindView(view: View, data: Any?) {
        bindStationView(view, data as GalsaLix)
    }
}

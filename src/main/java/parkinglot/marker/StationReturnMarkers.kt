/*
 * Draws the station-return parking pins, each labelled with the lot's space count, and keeps them
 * in step with a station card. Selection is the lot in tag plus its marker data in selected. Every
 * icon, width, text size and padding below branches on isSelected, so tag must change before any
 * re-bind. filterWindowData is not overridden, so every marker reaches the callback.
 * updateMarkerInfo also tells the card whether the chosen lot is the closest lot found by the last
 * reloadMarkers.
 */
package parkinglot.marker

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.ParkingLots
import com.wellerix.goSmart.s2g.returncar.map.view.ReturnMapStationCard
import com.jalvinor.map.Location
import com.jalvinor.map.ShowInfoWindowData

/**
 * Markers for returning the car at a station.
 *
 * Lots with limited return get the blue pin, the others the orange pin; the pin of the
 * selected lot is drawn wider and shows its space count in a larger text.
 */
class StationReturnMarkers(
    context: Context,
    private val cardView: ReturnMapStationCard,
    private val expanded: Boolean,
    lotId: Int?
) : BaseParkingMarkers(context, lotId) {

    /**
     * The card click reports the clicked lot's location through onLocationSelected; with no
     * listener it does nothing.
     */
    init { cardView.onClickCard = { (listener as ParkingMarkerCallback?)?.onLocationSelected(it.location) } }

    override fun getLayoutRes() = R.layout.include_s2g_parking_lots_marker_return_viewer

    /**
     * An info window is inflated only for a lot with non-empty precautions; otherwise null means
     * no window.
     */
    override fun createInfoWindow(obj: ParkingLots): View? {
        return obj.let { lots ->
            if (lots.precautions?.isNotEmpty() == true) {
                LayoutInflater.from(context).inflate(R.layout.include_s2g_return_marker_info_window, null)
                    .also { view ->
                        view.findViewById<AppCompatTextView>(R.id.tv_precautions).text = lots.precautions
                    }
            } else null
        }
    }

    override fun ParkingLots.lotLocation(): Location? = location

    /**
     * Compares ids with the lot in tag, so the result changes as soon as updateMarkerInfo assigns
     * tag.
     */
    override fun ParkingLots.isSelected(): Boolean = this.parkingLotId == (tag as ParkingLots?)?.parkingLotId

    /**
     * Selects [lots], re-binds the previously and newly selected markers and updates the card,
     * telling it whether the selected lot is also the closest one.
     */
    override fun updateMarkerInfo(lots: ParkingLots?, data: ShowInfoWindowData?) {
        // Assigning tag first makes the refresh of the previous marker draw it unselected and the
        // new one selected.
        tag = lots
        selected?.let(::refreshSnippet)
        data?.let(::refreshSnippet)
        selected = data
        // The middle flag is true when the chosen lot's id matches the closest lot stored by
        // reloadMarkers. For example, tag lot 7 and closest lot 7 give true; if both are null,
        // null == null is also true.
        cardView.bind(lots, lots?.parkingLotId == selectedLots?.parkingLotId, expanded)
    }

    override fun bindView(view: View, obj: ParkingLots) {
        val root = view.findViewById<ConstraintLayout>(R.id.marker_root)
        val icon = view.findViewById<AppCompatImageView>(R.id.marker_icon)
        val label = view.findViewById<AppCompatTextView?>(R.id.marker_number)
        icon.setImageResource(iconFor(obj))
        label?.text = markerText(obj)
        // The size is already in pixels from getDimensionPixelOffset, so COMPLEX_UNIT_PX keeps it
        // from being scaled again.
        label?.setTextSize(TypedValue.COMPLEX_UNIT_PX, markerTextSize(obj, context))
        // The label's bottom padding is dp_28 for the selected pin and dp_8 for the others.
        label?.setPadding(0, 0, 0, paddingBottom(obj, context))
        ConstraintSet().apply {
            clone(root)
            clear(icon.id)
            constrainWidth(icon.id, markerOffset(obj, context))
            constrainHeight(icon.id, 0)
            connect(icon.id, ConstraintSet.START, root.id, ConstraintSet.START)
            connect(icon.id, ConstraintSet.END, root.id, ConstraintSet.END)
            connect(icon.id, ConstraintSet.TOP, root.id, ConstraintSet.TOP)
            connect(icon.id, ConstraintSet.BOTTOM, root.id, ConstraintSet.BOTTOM)
            setDimensionRatio(icon.id, ratioConstraint(obj))
            applyTo(root)
        }
    }

    // Every pin keeps a square icon
    private fun ratioConstraint(lots: ParkingLots): String =
        when {
            lots.limitedReturn -> if (lots.isSelected()) "H,1:1" else "H,1:1"
            else -> if (lots.isSelected()) "H,1:1" else "H,1:1"
        }

    private fun iconFor(lots: ParkingLots): Int =
        when {
            // Lots with limitedReturn use the blue select icon or the station2 icon, and the
            // others use the orange select icon or the station1 icon.
            lots.limitedReturn -> if (lots.isSelected()) R.drawable.ic_location_parking_select_blue else R.drawable.ic_location_station2_small
            else -> if (lots.isSelected()) R.drawable.ic_location_parking_select_orange else R.drawable.ic_location_station1_small
        }

    // Icon width: wider for the selected lot.
    private fun markerOffset(lots: ParkingLots, context: Context): Int =
        when {
            // Selected lots get the dp_80 width and the others dp_36, whatever limitedReturn
            // holds.
            lots.limitedReturn -> if (lots.isSelected()) context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_80) else context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_36)
            lots.isSelected() -> context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_80)
            else -> context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_36)
        }

    private fun markerText(lots: ParkingLots): String =
        when {
            // Shows the space count as text, or "0" when getSpaceCount returns null; a count of 12
            // becomes "12".
            lots.isSelected() -> lots.getSpaceCount()?.toString() ?: "0"
            else -> lots.getSpaceCount()?.toString() ?: "0"
        }

    // Re-binds a marker's view and reports the marker to the callback.
    private fun refreshSnippet(data: ShowInfoWindowData) {
        // Data that is not ParkingLots returns early, with neither a re-bind nor a callback.
        val lots = data.data as? ParkingLots ?: return
        data.view?.let { bindView(it, lots) }
        (listener as ParkingMarkerCallback?)?.onMarkerSelected(data)
    }

    fun markerTextSize(lots: ParkingLots, context: Context): Float =
        when {
            // The selected pin uses the dp_30 text size and the others dp_20, both converted to
            // Float pixels.
            lots.isSelected() -> context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_30).toFloat()
            else -> context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_20).toFloat()
        }

    fun paddingBottom(lots: ParkingLots, context: Context): Int =
        when {
            lots.isSelected() -> context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_28)
            else -> context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_8)
        }
}

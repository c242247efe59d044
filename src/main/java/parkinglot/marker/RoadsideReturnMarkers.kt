/*
 * Draws the roadside-return parking pins and keeps them in step with a roadside station card. The
 * selected lot is held in the inherited tag and its marker data in selected. isSelected compares
 * parkingLotId with tag, so the icon and width chosen in bindView follow whatever tag holds at
 * bind time. updateMarkerInfo changes tag first, then re-binds the old and new selected markers
 * through refreshSnippet. filterWindowData picks the markers handed to the callback from the view
 * type that the callback reports.
 */
package parkinglot.marker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.ParkingLots
import com.wellerix.goSmart.s2g.returncar.map.ReturnCarMapActivity
import com.wellerix.goSmart.s2g.returncar.map.view.ReturnMapRoadsideStationCard
import com.jalvinor.map.Location
import com.jalvinor.map.ShowInfoWindowData

/**
 * Markers for returning the car at a roadside parking lot.
 *
 * Lots with a dispatch amount get the user-charge pin, the others the green pin; the pin of
 * the selected lot is drawn wider. Which lots are shown depends on the roadside view type.
 */
class RoadsideReturnMarkers(
    context: Context,
    private val cardView: ReturnMapRoadsideStationCard,
    private val expanded: Boolean,
    lotId: Int?
) : BaseParkingMarkers(context, lotId) {

    /**
     * Tapping the card reports that lot's location to the callback. With no listener nothing
     * happens, and a listener that is not a ParkingMarkerCallback makes the cast throw.
     */
    init { cardView.onClickCard = { (listener as ParkingMarkerCallback?)?.onLocationSelected(it.location) } }

    override fun getLayoutRes() = R.layout.include_s2g_parking_lots_marker_return_viewer

    /**
     * Filters the markers by the roadside view type:
     *  - RoadsideParkingLotFree   → dispatch lots with a dispatch amount of 0
     *  - RoadsideParkingLotCharge → all dispatch lots
     *  - anything else            → no markers
     */
    override fun filterWindowData(
        windowDataArray: ArrayList<ShowInfoWindowData>,
        reload: Boolean
    ) {
        // The view type is read on every call, so switching it takes effect on the next reload. A
        // null type falls into the else branch and hides all markers.
        val vt = (listener as ParkingMarkerCallback?)?.getRoadsideViewType()
        when (vt) {
            ReturnCarMapActivity.RoadsideViewType.RoadsideNormal ->
                super.filterWindowData(ArrayList(), reload)
            // Only dispatch lots whose dispatchAmount is exactly 0 pass. A dispatch lot with
            // amount 0 stays, while one with amount 5, or a non-dispatch lot, is dropped. Data
            // that is not ParkingLots fails both tests.
            ReturnCarMapActivity.RoadsideViewType.RoadsideParkingLotFree ->
                super.filterWindowData(
                    windowDataArray
                        .filter { (it.data as? ParkingLots)?.isDispatch == true
                                  && ((it.data as? ParkingLots)?.dispatchAmount == 0) }
                        .toCollection(ArrayList()), reload
                )
            ReturnCarMapActivity.RoadsideViewType.RoadsideParkingLotCharge ->
                super.filterWindowData(
                    windowDataArray
                        .filter { (it.data as? ParkingLots)?.isDispatch == true }
                        .toCollection(ArrayList()), reload
                )
            else -> super.filterWindowData(ArrayList(), reload)
        }
    }

    override fun createInfoWindow(obj: ParkingLots): View? {
        // A lot gets an info window only when precautions is non-null and non-empty; otherwise the
        // null result means no window.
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
     * A lot counts as selected when its parkingLotId equals that of the lot held in tag.
     */
    override fun ParkingLots.isSelected(): Boolean = this.parkingLotId == (tag as ParkingLots?)?.parkingLotId

    /**
     * Selects [lots], re-binds the previously and newly selected markers and updates the card.
     */
    override fun updateMarkerInfo(lots: ParkingLots?, data: ShowInfoWindowData?) {
        // tag must be set before refreshSnippet runs, because bindView reads isSelected through
        // tag. The old marker is then redrawn with the narrow unselected pin and the new one with
        // the wide selected pin.
        tag = lots
        selected?.let(::refreshSnippet)
        data?.let(::refreshSnippet)
        // selected is overwritten only after the old marker was refreshed. If data is the same
        // marker as selected, it is refreshed and reported twice.
        selected = data
        cardView.bind(lots, expanded)
    }

    override fun bindView(view: View, obj: ParkingLots) {
        val root = view.findViewById<ConstraintLayout>(R.id.marker_root)
        val icon = view.findViewById<AppCompatImageView>(R.id.marker_icon)
        val label: TextView? = view.findViewById<AppCompatTextView>(R.id.marker_number)
        icon.setImageResource(iconFor(obj))
        // Roadside pins carry no number
        label?.text = markerText(obj)
        // The icon's constraints are cleared and rebuilt on each bind. The width comes from
        // markerOffset, height 0 lets the dimension ratio decide, and the four edges centre the
        // icon in root.
        ConstraintSet().apply {
            clone(root)
            clear(icon.id)
            constrainWidth(icon.id, markerOffset(obj, context))
            constrainHeight(icon.id, 0)
            connect(icon.id, ConstraintSet.START, root.id, ConstraintSet.START)
            connect(icon.id, ConstraintSet.END, root.id, ConstraintSet.END)
            connect(icon.id, ConstraintSet.TOP, root.id, ConstraintSet.TOP)
            connect(icon.id, ConstraintSet.BOTTOM, root.id, ConstraintSet.BOTTOM)
            // "H,1:1" derives the height from the width, so a selected pin with the dp_80 width is
            // also dp_80 high.
            setDimensionRatio(icon.id, ratioConstraint(obj))
            applyTo(root)
        }
    }

    fun iconFor(lots: ParkingLots): Int =
        when {
            // A dispatchAmount above 0 picks the user-charge pin, and 0 or less picks the green
            // pin. For example, amount 3 on the selected lot gives the user-charge select icon.
            lots.dispatchAmount > 0 -> if (lots.isSelected()) R.drawable.ic_location_parking_usercharge_select else R.drawable.ic_location_parking_usercharge
            else -> if (lots.isSelected()) R.drawable.ic_location_parking_green_select else R.drawable.ic_location_parking_green
        }

    fun markerOffset(lots: ParkingLots, context: Context): Int =
        when {
            lots.dispatchAmount > 0 -> if (lots.isSelected()) context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_80) else context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_36)
            lots.isSelected() -> context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_80)
            else -> context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_36)
        }

    fun markerText(lots: ParkingLots): String? = null

    // Every pin keeps a square icon
    fun ratioConstraint(lots: ParkingLots): String =
        when {
            lots.dispatchAmount > 0 -> if (lots.isSelected()) "H,1:1" else "H,1:1"
            else -> if (lots.isSelected()) "H,1:1" else "H,1:1"
        }

    // Re-binds a marker's view and reports the marker to the callback.
    private fun refreshSnippet(data: ShowInfoWindowData) {
        // Marker data that is not a ParkingLots is skipped entirely, with no re-bind and no
        // callback.
        val lots = data.data as? ParkingLots ?: return
        data.view?.let { bindView(it, lots) }
        (listener as ParkingMarkerCallback?)?.onMarkerSelected(data)
    }
}

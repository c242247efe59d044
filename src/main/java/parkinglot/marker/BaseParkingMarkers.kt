package parkinglot.marker

import android.content.Context
import android.view.View
import app.map.marker.MarkerInfoManager
import com.wellerix.goSmart.api.gateway.response.ParkingLots
import com.wellerix.goSmart.s2g.returncar.map.ReturnCarMapActivity
import com.jalvinor.map.Location
import com.jalvinor.map.ShowInfoWindowData

/**
 * Shared base class for the parking-lot markers of the return-car map.
 *
 * On every [reloadMarkers] call the lot closest to the user's current location is stored in
 * [selectedLots], the marker views are re-bound and the selected lot is applied again.
 *
 * On the first [setItems] call the lot given by [parkingLotId] is selected and its location
 * is reported to the [ParkingMarkerCallback].
 */
abstract class BaseParkingMarkers(
    context: Context,
    var parkingLotId: Int? // null means no lot to pre-select
) : MarkerInfoManager(context) {

    // The markers stand for ParkingLots: the untyped members of MarkerInfoManager hand them on typed.
    abstract fun ParkingLots.lotLocation(): Location?
    abstract fun ParkingLots.isSelected(): Boolean
    abstract fun bindView(view: View, obj: ParkingLots)
    abstract fun updateMarkerInfo(lots: ParkingLots?, data: ShowInfoWindowData?)
    open fun createInfoWindow(obj: ParkingLots): View? = null

    override fun getLocation(item: Any?): Location? = (item as ParkingLots?)?.lotLocation()
    override fun isSelected(item: Any): Boolean = (item as ParkingLots).isSelected()
    override fun bindView(itemView: View, item: Any?) = bindView(itemView, item as ParkingLots)
    override fun updateMarkerInfo(item: Any?, info: ShowInfoWindowData?) = updateMarkerInfo(item as ParkingLots?, info)
    override fun createInfoWindow(data: Any?): View? = (data as? ParkingLots)?.let { createInfoWindow(it) }

    // Lot closest to the user's location, updated on every reload.
    var selectedLots: ParkingLots? = null

    // Marker data of the lot closest to the user's location.
    var selectedWindow: ShowInfoWindowData? = null
        /**
         * Only reloadMarkers writes it, and it is never reset there, so it keeps its last value
         * when no lot beats the start distance.
         */
        private set

    /**
     * Cleared by the first setItems that has a parkingLotId. While parkingLotId is null it stays
     * true, so an id set later still pre-selects once.
     */
    private var pendingSelection = true

    /**
     * Extension of [MarkerInfoManager.ClusterListener] for parking-lot markers.
     */
    interface ParkingMarkerCallback : MarkerInfoManager.ClusterListener {
        /** Called with the location of a lot that was picked on the card or pre-selected. */
        fun onLocationSelected(location: Location?)

        /** Returns the active roadside view type, or null when none is set. */
        fun getRoadsideViewType(): ReturnCarMapActivity.RoadsideViewType?
    }

    /**
     * Hands the markers to show to the callback. Subclasses override this to filter them.
     */
    open fun filterWindowData(
        windowDataArray: ArrayList<ShowInfoWindowData>,
        reload: Boolean
    ) {
        (listener as ParkingMarkerCallback?)?.onMarkersUpdated(windowDataArray, reload)
    }

    /**
     * Re-binds every marker view, remembers the lot closest to the user's location and
     * applies the selected lot again.
     */
    override fun reloadMarkers(reload: Boolean) {
        // Cleared first so it stays null when items is empty or no lot has a distance.
        selectedLots = null
        val loc = (listener as ParkingMarkerCallback?)?.location
        // Distance used when a lot has none
        var closeDistance = 1.0E9f
        var newSelectedData: ShowInfoWindowData? = null
        var newSelectedLots: ParkingLots? = null

        // Items beyond markerInfos.size are skipped, so they are neither bound nor counted for the
        // closest or selected lot.
        items.forEachIndexed { index, item ->
            val lots = item as ParkingLots
            if (index < markerInfos.size) {
                val data = markerInfos[index]
                data.markerIndex = getMarkerKey(lots)
                data.view?.let { bindView(it, lots) }

                // A lot without a distance maps to 1.0E9f, which is not below the start value, so
                // it is never picked. The strict check keeps the earlier lot on a tie.
                val dt = lots.distanceTo(loc) ?: 1.0E9f
                if (dt < closeDistance) {
                    closeDistance = dt
                    selectedLots = lots
                    selectedWindow = data
                }

                // If several lots report selected, the last one in items wins.
                if (lots.isSelected()) {
                    newSelectedLots = lots
                    newSelectedData = data
                }
            }
        }

        // Overwritten even when nothing matched, which clears tag and selected.
        tag = newSelectedLots
        selected = newSelectedData

        filterWindowData(markerInfos, reload)
    }

    // On the first load, selects the lot given by parkingLotId and reports its location.
    override fun setItems(list: List<Any>?) {
        super.setItems(list)

        val lotId = parkingLotId
        // Without an id, or after the first attempt, only the current selection is applied again.
        if (lotId == null || !pendingSelection) {
            updateMarkerInfo(tag, selected)
            return
        }
        // Cleared before the lookup, so an id that matches no lot is not retried on later loads.
        pendingSelection = false

        // The id must match both a marker and an item, otherwise the current selection is kept.
        val targetMarker = markerInfos.find { (it.data as? ParkingLots)?.parkingLotId == lotId }
        if (targetMarker != null) {
            val item = items.find { (it as ParkingLots).parkingLotId == lotId }
            if (item != null) {
                tag = item
                updateMarkerInfo(tag, targetMarker)
                (listener as ParkingMarkerCallback?)?.onLocationSelected(
                    (tag as ParkingLots?)?.location
                )
                return
            }
        }
        updateMarkerInfo(tag, selected)
    }
}

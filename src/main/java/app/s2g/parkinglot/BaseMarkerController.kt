/*
 * Base for map marker controllers that hold parking-lot items, selection state and a tip message
 * for a host screen. The host is the base manager's listener cast to MarkerHost, so host-based
 * members yield null or false when that listener is not a MarkerHost. updateParkingInfo stores the
 * message and lot identity, replaces the items and clears pendingName, and showTipDialog then
 * shows that message once per controller.
 */
package app.s2g.parkinglot

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.map.marker.MarkerInfoManager
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.api.gateway.response.AvailableShareCar
import com.wellerix.goSmart.api.gateway.response.ParkingLots
import com.wellerix.goSmart.s2g.main.S2gMainActivity
import com.selvotor.commonbase.R
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jalvinor.map.Location
import com.jalvinor.map.ShowInfoWindowData

abstract class BaseMarkerController(context: Context) : MarkerInfoManager(context) {
    companion object {
        /**
         * The tip's confirm button only reports the click to Sensors Data auto-tracking.
         */
        private fun onConfirmClick(v: View?) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    interface MarkerHost : MarkerInfoManager.ClusterListener {
        val viewType: S2gMainActivity.ViewType?
        fun getTimeAndParkingLotsEventBundle(
            isAvailableMap: Boolean,
            isHasTime: Boolean,
            isSelectedCar: Boolean,
            availableShareCar: AvailableShareCar? = null,
            hasParkingLot: Boolean = false,
            skipCompleteButton: Boolean = false
        ): Bundle
        val distance: Float?
        fun showLocation(location: Location?, zoom: Int)
        fun dismiss()
        fun showInfoWindow(data: ShowInfoWindowData?)
        fun hideInfoCardImmediately()
    }

    data class ParkingListData(
        val parkingLotId: Int?,
        val nearCount: Int,
        val minDistanceName: List<String?>,
        val minDistanceMileage: List<String?>,
        val duringDistanceName: List<String?>,
        val duringDistanceMileage: List<String?>
    ) {
        /**
         * The output is labelled CDPEventModel rather than ParkingListData, so logs show that
         * name.
         */
        override fun toString(): String =
            "CDPEventModel(parkingLotId=" + parkingLotId + ", nearCount=" + nearCount +
                ", minDistanceName=" + minDistanceName + ", minDistanceMileage=" + minDistanceMileage +
                ", duringDistanceName=" + duringDistanceName + ", duringDistanceMileage=" + duringDistanceMileage + ")"
    }

    /** The map screen that shows these markers. */
    val host: MarkerHost?
        get() = listener as? MarkerHost
    /**
     * Keeps only ParkingLots entries from the base items, dropping any other element types passed
     * to updateParkingInfo.
     */
    val parkingLots: List<ParkingLots>
        get() = items.filterIsInstance<ParkingLots>()
    /** Selection, filter and tracking state the host sets on its controllers. */
    var selectedId: String? = null
    var selectedData: Any? = null
    var selectedLotId: String? = null
    var infoWindow: ShowInfoWindowData? = null
    var isFiltered = false
    var systemTime: Long? = null
    var systemId: String? = null

    val nearDistance = 400
    val farDistance = 1000
    private var message: String? = null
    private var tipShown = false
    var lotId: Long? = null
        private set
    var lotName: String? = null
        private set
    var pendingName: String? = null
    val isWithinRange: Boolean
        get() {
            // A missing host or distance becomes -1, which counts as out of range; otherwise the
            // check is strictly under 13, so 12.9 is true and 13 is false.
            val distance = host?.distance ?: -1f
            return distance != -1f && distance < 13f
        }

    fun showTipDialog() {
        // Nothing shows for a null or empty message, and tipShown is never reset, so a later
        // message from updateParkingInfo is not shown.
        if ((message?.length ?: 0) > 0 && !tipShown) {
            tipShown = true
            AlertDialogBuilder2(context)
                .createView()
                .setTitle("小叮嚀")
                .setGravity(Gravity.CENTER)
                .setMessage(message)
                .setPositiveButton(
                    AWTApplication.getResourceString(R.string.common_i_know)
                ) { onConfirmClick(it) }
                .show()
        }
    }

    fun updateParkingInfo(
        message: String?,
        list: ArrayList<*>,
        id: Long?,
        name: String?
    ) {
        // The qualified this is needed because the message parameter shadows the field.
        this@BaseMarkerController.message = message
        lotId = id
        lotName = name
        // Calling super runs the base setItems directly, skipping any subclass override of it.
        super.setItems(list)
        pendingName = null
    }
}

/*
 * Drives the map markers and the detail card for roadside cars and dispatch parking lots, and only
 * acts while the host is in the road view. getMarkerKey folds type, group, selection, filter,
 * promotion and car count into one key, so any change in those yields a different marker, and
 * bindView draws the icon, discount and amount views for that state. updateMarkerInfo handles a
 * pick. A repeated pick only re-centres the map. A new pick moves the selection between info
 * windows, swaps the card in for the call-to-action panels and logs an analytics event.
 */
package app.s2g.parkinglot

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.map.marker.MarkerInfoManager
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.DispatchParkingLot
import com.wellerix.goSmart.api.gateway.response.RoadsideCar
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.manager.ParkingLotManager
import com.wellerix.goSmart.s2g.main.S2gMainActivity
import com.wellerix.goSmart.s2g.main.view.S2gMainMapCarCardView
import com.jalvinor.map.Location
import com.jalvinor.map.ShowInfoWindowData

class RoadsideMarker(
    context: Context,
    private val container: S2gMainMapCarCardView,
    private val ctaPanel: LinearLayoutCompat,
    private val ctaActionPanel: LinearLayoutCompat
) : BaseMarkerController(context) {

    /** Map offset that leaves room for the card of a selected car or of a lot that has cars. */
    private val infoOffset: Int
        get() {
            // A selected car, or a lot with at least one car, gets the dp_160 offset; an empty
            // lot, another type or no selection gets 0.
            val data = selectedData
            return when {
                data is RoadsideCar -> context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_160)
                data is DispatchParkingLot && (data.cars?.isNotEmpty() == true) ->
                    context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_160)
                else -> 0
            }
        }

    override fun getLayoutRes(): Int = R.layout.include_s2g_roadside_marker

    /**
     * Cars match on plate number. For lots a non-null selectedLotId wins and is compared as text,
     * so lot id 42 matches "42"; only when it is null are ids compared with selectedData.
     */
    override fun isSelected(item: Any): Boolean = with(item) {
        when (this) {
            is RoadsideCar -> {
                val selected = selectedData
                selected is RoadsideCar && this.plateNo == selected.plateNo
            }

            is DispatchParkingLot -> {
                val selectedLotId = selectedLotId
                when {
                    selectedLotId != null -> "${this.parkingLotId}" == selectedLotId
                    else -> {
                        val selected = selectedData
                        selected is DispatchParkingLot && this.parkingLotId == selected.parkingLotId
                    }
                }
            }

            else -> false
        }
    }

    override fun bindView(markerView: View, data: Any?) {
        data ?: return
        val selectIconView = markerView.findViewById<AppCompatImageView>(R.id.select_icon)
        val unselectIconView = markerView.findViewById<AppCompatImageView>(R.id.unselect_icon)
        val smallIconView = markerView.findViewById<View>(R.id.mini_icon)
        val selectDiscountView = markerView.findViewById<AppCompatImageView>(R.id.select_discount)
        val unselectDiscountView = markerView.findViewById<AppCompatImageView>(R.id.unselect_discount)
        val selectAmountView = markerView.findViewById<AppCompatTextView>(R.id.select_amount)
        val unselectAmountView = markerView.findViewById<AppCompatTextView>(R.id.unselect_amount)
        // State is read once, so every view below is set from the same filtered, selected and
        // promotion values.
        val filtered = isFiltered
        val selected = isSelected(data)
        val promotion = hasPromotion(data)
        if (data is RoadsideCar) {
            selectAmountView?.visibility = if (selected) View.VISIBLE else View.GONE
            unselectAmountView?.visibility = if (!filtered && !selected) View.VISIBLE else View.GONE
            selectIconView?.setImageResource(R.drawable.ic_location_car_select)
            unselectIconView?.setImageResource(R.drawable.ic_location_car_small)
            smallIconView?.setBackgroundResource(R.drawable.marker_blue_border_white)
            // Amount texts are blanked for both kinds; only their visibility differs.
            selectAmountView?.text = ""
            unselectAmountView?.text = ""
        } else if (data is DispatchParkingLot) {
            selectAmountView?.visibility = if (selected) View.VISIBLE else View.GONE
            unselectAmountView?.visibility = if (!filtered && !selected) View.VISIBLE else View.GONE
            // A lot with no cars, including one whose car list is null, is drawn grey, otherwise
            // green.
            if (getCarCount(data) == 0) {
                selectIconView?.setImageResource(R.drawable.ic_location_parking_grey_select)
                unselectIconView?.setImageResource(R.drawable.ic_location_parking_grey)
                smallIconView?.setBackgroundResource(R.drawable.marker_grey_border_white)
            } else {
                selectIconView?.setImageResource(R.drawable.ic_location_parking_green_select)
                unselectIconView?.setImageResource(R.drawable.ic_location_parking_green)
                smallIconView?.setBackgroundResource(R.drawable.marker_green_border_white)
            }
            selectAmountView?.text = ""
            unselectAmountView?.text = ""
        }
        // In filtered mode an unselected marker shrinks to the mini icon with no badges,
        // overriding the amount visibility set above. The selected one keeps its full icon and its
        // discount badge.
        if (filtered) {
            selectDiscountView?.visibility = if (promotion && selected) View.VISIBLE else View.GONE
            unselectDiscountView?.visibility = View.GONE
            unselectAmountView?.visibility = View.GONE
            selectIconView?.visibility = if (selected) View.VISIBLE else View.GONE
            unselectIconView?.visibility = View.GONE
            smallIconView?.visibility = if (!selected) View.VISIBLE else View.GONE
        } else {
            // Unfiltered markers show the full selected or unselected icon, each with its discount
            // badge when promoted, and the mini icon is hidden.
            selectDiscountView?.visibility = if (promotion && selected) View.VISIBLE else View.GONE
            unselectDiscountView?.visibility = if (promotion && !selected) View.VISIBLE else View.GONE
            selectIconView?.visibility = if (selected) View.VISIBLE else View.GONE
            unselectIconView?.visibility = if (!selected) View.VISIBLE else View.GONE
            smallIconView?.visibility = View.GONE
        }
    }

    override fun getLocation(item: Any?): Location? = with(item) {
        when (this) {
            is RoadsideCar -> this.getLocation()
            is DispatchParkingLot -> this.location
            else -> null
        }
    }

    /**
     * For example, a selected, unfiltered lot in group 7 with 3 cars and no promotion gives
     * RoadSide_DispatchParkingLot_7_true_false_false_3. A car always has an empty group part and a
     * count of 0.
     */
    override fun getMarkerKey(data: Any?): String {
        data ?: return ""
        val filtered = isFiltered
        val selectedStr = isSelected(data).toString()
        val promotion = hasPromotion(data)
        val markerKey = "RoadSide_" + data::class.java.simpleName + "_" + getGroupIdText(data) + "_" + selectedStr +
            "_" + filtered + "_" + promotion + "_" + getCarCount(data)
        return markerKey
    }

    override fun createInfoWindow(data: Any?): View? = null

    fun bindCard(data: Any) {
        when (data) {
            is RoadsideCar -> container.bindRoadsideCar(data)
            is DispatchParkingLot -> container.bindDispatchParkingLot(data)
        }
    }

    /**
     * A car counts when its promotionCar flag is true, with null read as false; a lot counts when
     * any of its cars does.
     */
    fun hasPromotion(data: Any): Boolean {
        if (data is RoadsideCar) {
            return data.promotionCar ?: false
        }
        return if (data is DispatchParkingLot && data.cars?.firstOrNull { car -> car.promotionCar ?: false } != null) {
            true
        } else {
            false
        }
    }

    fun getGroupIdText(data: Any): String {
        if (data is DispatchParkingLot) {
            // A lot with a null groupId also yields an empty string.
            return data.groupId?.toString().orEmpty()
        }
        return ""
    }

    /**
     * Feeds both the marker key and the grey or green choice, so a change in car count redraws the
     * marker.
     */
    fun getCarCount(data: Any): Int {
        return if (data is DispatchParkingLot) {
            data.cars?.size ?: 0
        } else {
            0
        }
    }

    override fun reloadMarkers(force: Boolean) {
        if (host?.viewType !== S2gMainActivity.ViewType.Road) {
            return
        }
        super.reloadMarkers(force)
        // After the base reload the stored info window is handed back to the host, so the current
        // selection stays on screen.
        host?.showInfoWindow(infoWindow)
    }

    private fun showInfoWindow(infoWindowData: ShowInfoWindowData) {
        val value = infoWindowData.data
        val shouldShow = when (value) {
            is RoadsideCar -> true
            is DispatchParkingLot -> true
            else -> false
        }
        if (!shouldShow) {
            return
        }
        // The window takes the key for the current selection state, matching the marker variant
        // that bindView is about to draw.
        infoWindowData.setMarkerIndex(getMarkerKey(value))
        infoWindowData.view?.let { bindView(it, value) }
        if (host?.viewType === S2gMainActivity.ViewType.Road) {
            (host as? MarkerInfoManager.ClusterListener)?.onMarkerSelected(infoWindowData)
        }
    }

    override fun updateMarkerInfo(markerData: Any?, previousWindow: ShowInfoWindowData?) {
        if (host?.viewType != S2gMainActivity.ViewType.Road) {
            return
        }
        // The map is re-centred only; windows, card and analytics are left untouched.
        if (selectedData == markerData) {
            val location = getLocation(markerData) ?: return
            host?.showLocation(location, infoOffset)
        } else {
            // Set before either window is rebound, so isSelected and the keys inside
            // showInfoWindow already see the new selection.
            selectedData = markerData
            val currentWindow = infoWindow
            // The stored window gets back the z-index saved when it was raised, or 0 if none was
            // saved, and is redrawn against the new selection.
            currentWindow?.let {
                it.setZIndex(zIndex ?: 0.0f)
                showInfoWindow(it)
            }
            if (previousWindow != null) {
                // The passed window's own z-index is saved for a later restore. It is lifted to
                // 999, above windows with lower values, and redrawn, and then becomes the stored
                // infoWindow for the next change.
                zIndex = previousWindow.getzIndex()
                previousWindow.setZIndex(999.0f)
                showInfoWindow(previousWindow)
            }
            infoWindow = previousWindow
            // A null pick clears the selection: the host dismisses, the card hides and the
            // call-to-action panels return.
            if (markerData == null) {
                host?.dismiss()
                container.visibility = View.GONE
                ctaPanel.visibility = View.VISIBLE
                ctaActionPanel.visibility = View.VISIBLE
                return
            }
            container.visibility = View.VISIBLE
            ctaPanel.visibility = View.GONE
            ctaActionPanel.visibility = View.GONE
            bindCard(markerData)
            markerData.let { data -> getLocation(data) }?.let {
                host?.showLocation(it, infoOffset)
            }

            // Other types still show the card above but send no event.
            if (markerData !is RoadsideCar && markerData !is DispatchParkingLot) {
                return
            }
            val application = LocationApplication.getInstance3()
            val sensorsEvent = SensorsEvent.S2G_Map_RoadsideCar_Button
            // The host's bundle is extended when present, otherwise a fresh one is used, so cars
            // and lots always send the event.
            val bundle =
                host?.getTimeAndParkingLotsEventBundle(true, true, false)
                    ?: Bundle()
            when (markerData) {
                is RoadsideCar -> {
                    // The area name is added only when a roadside lot is found for the car.
                    ParkingLotManager.findRoadsideLot(markerData)?.let { lot ->
                        bundle.putString("roadsidecar_area", lot.name)
                    }
                    bundle.putString("parkinglot_id", "${markerData.parkingLotId}")
                    bundle.putBoolean("is_cars_exist", true)
                    bundle.putBoolean("is_parkinglot", false)
                    // Missing coordinates are sent as empty strings rather than left out.
                    bundle.putString("car_lon", markerData.longitude?.toString() ?: "")
                    bundle.putString("car_lat", markerData.latitude?.toString() ?: "")
                    // system_time and system_id are added only when set.
                    systemTime?.let { t -> bundle.putLong("system_time", t) }
                    systemId?.let { s -> bundle.putString("system_id", s) }
                    application.trackSensorsEventWithBundle(sensorsEvent, bundle)
                }

                is DispatchParkingLot -> {
                    // A lot sends a null area, and is_cars_exist is true only when at least one
                    // car is present.
                    bundle.putString("roadsidecar_area", null)
                    bundle.putString("parkinglot_id", "${markerData.parkingLotId}")
                    bundle.putBoolean("is_cars_exist", if (getCarCount(markerData) > 0) true else false)
                    bundle.putBoolean("is_parkinglot", true)
                    // Plate numbers of the lot's cars, or an empty array when its car list is
                    // null.
                    bundle.putStringArray(
                        "car_display", markerData
                            .cars
                            ?.map { car -> car.plateNo }
                            ?.toTypedArray() ?: arrayOf<String?>()
                    )
                    systemTime?.let { t -> bundle.putLong("system_time", t) }
                    systemId?.let { s -> bundle.putString("system_id", s) }
                    application.trackSensorsEventWithBundle(sensorsEvent, bundle)
                }
            }
        }
    }
}

/*
 * Draws and selects parking-lot markers on the map, but only while the host is in the Parking view
 * type. reloadMarkers pairs each entry of parkingLots with the markerInfos entry at the same
 * index, rebinds its view, works out the selected marker, and then reports the result to the host.
 * selectParkingLot moves selection between markers: it lowers the old marker, raises the new one,
 * logs an analytics event, fills the info card and moves the map, switching between the info card
 * and the CTA panels as it goes. A lot counts as selected when its id matches the lot held in tag
 * or the selectedId string, and both marker drawing and marker keys depend on that test.
 * buildParkingListData sorts lots that have cars into near and farther groups by their distance
 * from the host's location.
 */
package app.s2g.parkinglot

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.ParkingLots
import com.wellerix.goSmart.api.gateway.response.S2gCarModel
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.s2g.main.S2gMainActivity
import com.wellerix.goSmart.s2g.main.view.S2gMainMapCarCardView
import com.wellerix.goSmart.view.s2g.S2GDateTimePickerView
import com.selvotor.commonbase.R as CommonR
import com.jalvinor.map.Location
import com.jalvinor.map.ShowInfoWindowData
import util.DistanceFormatter

class ParkingMarkerController(
    context: Context,
    private val infoCardView: S2gMainMapCarCardView,
    private val dateTimePickerView: S2GDateTimePickerView,
    private val ctaPanel: LinearLayoutCompat,
    private val ctaActionPanel: LinearLayoutCompat
) : BaseMarkerController(context) {

    /**
     * Passed unchanged to infoCardView.bindParkingLot whenever a lot is selected; null means
     * unset.
     */
    private var startTime: Long? = null
    private var endTime: Long? = null
    /**
     * On the next reloadMarkers, the marker whose lot id equals this model's parkingLotId becomes
     * selected; the field is cleared after that one reload, matched or not.
     */
    private var pendingCarModel: S2gCarModel? = null
    /**
     * Handed to the info card on the next selection and then cleared, so it is used once; a reload
     * that ends with nothing selected also clears it.
     */
    private var lastCarModel: S2gCarModel? = null
    /**
     * Null on API levels above 28 and 3.0 on 28 and below; reloadMarkers measures distances only
     * when this is null.
     */
    val mapScaleFactor: Double? = if (Build.VERSION.SDK_INT > 28) null else 3.0
    private var autoFocus = true

    /**
     * Lazily resolved pixel sizes, so each dimension resource is read at most once per controller,
     * on the first marker bind.
     */
    val selectedTextSize by lazy { selectedTextSizePx(context) }
    val selectedPadding by lazy { selectedPaddingPx(context) }
    val normalTextSize by lazy { normalTextSizePx(context) }
    val normalPadding by lazy { normalPaddingPx(context) }

    override fun getLayoutRes(): Int = R.layout.include_s2g_parking_lots_marker_new

    fun setAutoFocus(enabled: Boolean) {
        autoFocus = enabled
    }

    fun getStartTime(): Long? = startTime

    fun setStartTime(value: Long?) {
        startTime = value
    }

    fun getEndTime(): Long? = endTime

    fun setEndTime(value: Long?) {
        endTime = value
    }

    fun setPendingCarModel(value: S2gCarModel?) {
        pendingCarModel = value
    }

    fun setLastCarModel(value: S2gCarModel?) {
        lastCarModel = value
    }

    /**
     * Unlike selectParkingLot(null, null), this leaves the date-time picker, tag and selected
     * marker as they are.
     */
    fun hideInfoCard() {
        infoCardView.visibility = View.GONE
        ctaPanel.visibility = View.VISIBLE
        ctaActionPanel.visibility = View.VISIBLE
    }

    /**
     * Returns null when the host or its location is null, or when no lot has cars. A lot with a
     * null distance gets Float.MAX_VALUE, which never beats the starting minimum. Example: lots
     * with cars at 300 m and 120 m, plus an empty lot at 50 m, give the 120 m lot.
     */
    fun findNearestParkingLot(): ParkingLots? {
        val lots = parkingLots
        val location = host?.location ?: return null
        var nearest: ParkingLots? = null
        var minDistance = Float.MAX_VALUE
        for (lot in lots) {
            if ((lot.carGroup?.size ?: 0) <= 0) {
                continue
            }
            val distance = lot.distanceTo(location)?.toFloat() ?: Float.MAX_VALUE
            if (distance < minDistance) {
                minDistance = distance
                nearest = lot
            }
        }
        return nearest
    }

    fun selectParkingLot(parkingLot: ParkingLots?, data: ShowInfoWindowData?) {
        if (host?.viewType != S2gMainActivity.ViewType.Parking) {
            return
        }
        // tag is set before either marker is refreshed, so isSelectedLot draws the old marker as
        // unselected and the new one as selected.
        tag = parkingLot
        val old = selected
        if (old != null) {
            // Puts back the z-index saved when the old marker was raised, or 0 if none was saved.
            old.setZIndex(zIndex ?: 0f)
            refreshMarkerData(old)
        }
        if (data != null) {
            // Saves the new marker's own z-index for later restoring, then raises it to 999 so it
            // draws above the others.
            zIndex = data.getzIndex()
            data.setZIndex(999f)
            refreshMarkerData(data)
        }
        selected = data

        // A null lot clears the selection: the card is hidden and the CTA panels come back.
        if (parkingLot == null) {
            infoCardView.visibility = View.GONE
            dateTimePickerView.visibility = View.VISIBLE
            ctaPanel.visibility = View.VISIBLE
            ctaActionPanel.visibility = View.VISIBLE
            host?.hideInfoCardImmediately()
            return
        }

        infoCardView.visibility = View.VISIBLE
        dateTimePickerView.visibility = View.VISIBLE
        ctaPanel.visibility = View.GONE
        ctaActionPanel.visibility = View.GONE

        // Falls back to an empty Bundle when the host is null, so the event is still logged with
        // only the lot fields.
        val bundle = host?.getTimeAndParkingLotsEventBundle(true, true, false) ?: Bundle()
        bundle.putString("parkinglot_id", parkingLot.parkingLotId.toString())
        bundle.putInt("total_can_get_car_count", parkingLot.carGroup?.size ?: 0)
        bundle.putStringArrayList("car_display", ArrayList(parkingLot.carGroup?.map { it.plateNo } ?: emptyList()))
        systemTime?.let { bundle.putLong("system_time", it) }
        systemId?.let { bundle.putString("system_id", it) }
        LocationApplication.getInstance3().trackSensorsEventWithBundle(
            SensorsEvent.S2G_Map_ParkingLot_Button,
            bundle
        )
        infoCardView.bindParkingLot(parkingLot, startTime, endTime, autoFocus, lastCarModel)
        lastCarModel = null
        // Passes the card height, the dp_200 dimension in pixels, along with the lot's location.
        host?.showLocation(parkingLot.location, getCardHeightPx())
    }

    override fun reloadMarkers(current: Boolean) {
        if (host?.viewType != S2gMainActivity.ViewType.Parking) {
            return
        }
        val location = host?.location
        // Reset so that selection is worked out again from isSelectedLot during the loop.
        selected = null
        var minimalDistance = 1_000_000_000f
        // Lots past the end of markerInfos are skipped, and extra markerInfos keep whatever they
        // were last bound to.
        parkingLots.forEachIndexed { i, parkingLot ->
            if (i >= markerInfos.size) {
                return@forEachIndexed
            }
            val data = markerInfos[i]
            data.markerIndex = buildMarkerKey(parkingLot)
            data.getView()?.let { bindView(it, parkingLot) }
            if (isSelectedLot(parkingLot)) {
                selected = data
            }
            if (mapScaleFactor == null && current) {
                val distance = parkingLot.distanceTo(location)?.toFloat() ?: 1_000_000_000f
                if (distance < minimalDistance) {
                    minimalDistance = distance
                }
            }
        }

        // Only the selected reference changes here; tag and the info card are not updated by this
        // branch. The id is converted to Int to match the parkingLotId of each marker's data.
        val pendingCarModel = pendingCarModel
        val pendingParkingLotId = pendingCarModel?.parkingLotId
        if (pendingCarModel != null && pendingParkingLotId != null) {
            val parkingLotId = pendingParkingLotId.toInt()
            val targetData = markerInfos.firstOrNull {
                val lot = it.data as? ParkingLots
                lot != null && lot.parkingLotId == parkingLotId
            }
            if (targetData != null) {
                selected = targetData
            } else if (selected == null) {
                if (tag != null) {
                    selectParkingLot(null, null)
                }
                lastCarModel = null
            }
            this.pendingCarModel = null
        } else if (selected == null) {
            if (tag != null) {
                selectParkingLot(null, null)
            }
            lastCarModel = null
        }

        // The host receives every marker first, then the selected one, which may be null.
        host?.onMarkersUpdated(markerInfos, current)
        host?.showInfoWindow(selected)
    }

    /**
     * These overrides cast without checking, so data that is not ParkingLots throws
     * ClassCastException.
     */
    override fun isSelected(data: Any): Boolean {
        return isSelectedLot(data as ParkingLots)
    }

    override fun getLocation(data: Any?): Location {
        return getParkingLotLocation(data as ParkingLots)
    }

    override fun getMarkerKey(data: Any?): String {
        return buildMarkerKey(data as ParkingLots)
    }

    override fun bindView(view: View, data: Any?) {
        bindMarkerView(view, data as ParkingLots)
    }

    override fun updateMarkerInfo(data: Any?, markerView: ShowInfoWindowData?) {
        // The nullable cast lets null data through, and that deselects.
        selectParkingLot(data as ParkingLots?, markerView)
    }

    /**
     * With a null location this returns a null id, a count of 0 and empty lists. Lots with a null
     * distance are skipped entirely. The nearest lot is chosen whether or not it has cars, unlike
     * findNearestParkingLot.
     */
    fun buildParkingListData(): BaseMarkerController.ParkingListData {
        val lots = parkingLots
        val nearbyItems = ArrayList<Pair<ParkingLots, Float>>()
        val moreItems = ArrayList<Pair<ParkingLots, Float>>()
        var nearestLot: ParkingLots? = null
        var requestedCarCount = 0
        val location = host?.location

        if (location != null) {
            var minimalDistance = Float.MAX_VALUE
            for (lot in lots) {
                val distance = lot.distanceTo(location)?.toFloat() ?: continue
                if (distance < minimalDistance) {
                    minimalDistance = distance
                    nearestLot = lot
                }
                // Only lots with cars are listed. For example, with nearDistance 500 and
                // farDistance 2000, a lot at 800 goes into moreItems and a lot at 2500 is left
                // out.
                if ((lot.carGroup?.size ?: 0) > 0) {
                    if (distance <= nearDistance) {
                        nearbyItems.add(lot to distance)
                    } else if (distance <= farDistance) {
                        moreItems.add(lot to distance)
                    }
                }
            }
        }

        val selectedId = nearestLot?.parkingLotId
        requestedCarCount = nearestLot?.carGroup?.size ?: 0
        return BaseMarkerController.ParkingListData(
            parkingLotId = selectedId,
            nearCount = requestedCarCount,
            minDistanceName = nearbyItems.map { it.first.parkingLotsName },
            minDistanceMileage = nearbyItems.map { "${it.first.parkingLotsName}距離${DistanceFormatter.format(it.second)}公尺" },
            duringDistanceName = moreItems.map { it.first.parkingLotsName },
            duringDistanceMileage = moreItems.map { "${it.first.parkingLotsName}距離${DistanceFormatter.format(it.second)}公尺" }
        )
    }

    /**
     * Data that is not a ParkingLots is ignored. The key is rebuilt and the view rebound so the
     * marker shows its new selection state.
     */
    private fun refreshMarkerData(data: ShowInfoWindowData) {
        val parkingLot = data.data as? ParkingLots ?: return
        data.markerIndex = buildMarkerKey(parkingLot)
        data.getView()?.let { bindView(it, parkingLot) }
        if (host?.viewType == S2gMainActivity.ViewType.Parking) {
            host?.onMarkerSelected(data)
        }
    }

    /**
     * Every view lookup is null-safe, so layouts that lack an id just skip that part.
     */
    fun bindMarkerView(view: View, parkingLot: ParkingLots) {
        val ivNormal = view.findViewById<AppCompatImageView>(R.id.parking_lot_marker)
        val ivSmallNormal = view.findViewById<AppCompatImageView>(R.id.parking_lot_marker_small)
        val ivMiniNormal = view.findViewById<AppCompatImageView>(R.id.parking_lot_marker_mini)
        val ivDiscount = view.findViewById<View>(R.id.parking_lot_discount)
        val ivSmallDiscount = view.findViewById<View>(R.id.parking_lot_discount_small)
        val tvMinimalTime = view.findViewById<AppCompatTextView>(R.id.car_amount)

        val isSelected = isSelectedLot(parkingLot)
        val carSize = parkingLot.carGroup?.size ?: 0

        ivNormal?.setImageResource(
            if (parkingLot.limitedReturn) R.drawable.ic_location_station2_selete
            else R.drawable.ic_location_station1_select
        )
        ivSmallNormal?.setImageResource(
            if (parkingLot.limitedReturn) R.drawable.ic_location_station2_small
            else R.drawable.ic_location_station1_small
        )
        ivMiniNormal?.setImageResource(
            if (parkingLot.limitedReturn) R.drawable.ic_location_station2_mini
            else R.drawable.ic_location_station1_mini
        )

        val isWithinRange = isWithinRange
        // Counts above 99 are capped, so 120 shows as "99+".
        tvMinimalTime?.text = if (carSize > 99) "99+" else carSize.toString()
        tvMinimalTime?.setTextColor(ContextCompat.getColor(view.context, R.color.white))

        if (isSelected) {
            // The sizes are already pixel offsets, which is why COMPLEX_UNIT_PX is used.
            tvMinimalTime?.setPadding(0, 0, 0, selectedPadding)
            tvMinimalTime?.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize)
        } else {
            tvMinimalTime?.setPadding(0, 0, 0, normalPadding)
            tvMinimalTime?.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)
        }

        // In range, a selected lot shows the large icon, the count and any discount badge, and an
        // unselected lot shows only the mini icon, with no count.
        if (isWithinRange) {
            tvMinimalTime?.visibility = if (isSelected) View.VISIBLE else View.GONE
            ivNormal?.visibility = if (isSelected) View.VISIBLE else View.GONE
            ivSmallNormal?.visibility = View.GONE
            ivMiniNormal?.visibility = if (!isSelected) View.VISIBLE else View.GONE
            val hasDiscount = isSelected && parkingLot.hasPromotionCar()
            ivDiscount?.visibility = if (hasDiscount) View.VISIBLE else View.GONE
            ivSmallDiscount?.visibility = View.GONE
        } else {
            // Out of range, the count is always shown. A selected lot uses the large icon, and an
            // unselected lot uses the small icon plus the small badge when it has a promotion car.
            tvMinimalTime?.visibility = View.VISIBLE
            ivMiniNormal?.visibility = View.GONE
            ivNormal?.visibility = if (isSelected) View.VISIBLE else View.GONE
            val hasDiscount = isSelected && parkingLot.hasPromotionCar()
            ivDiscount?.visibility = if (hasDiscount) View.VISIBLE else View.GONE
            ivSmallNormal?.visibility = if (!isSelected) View.VISIBLE else View.GONE
            ivSmallDiscount?.visibility = if (!isSelected && parkingLot.hasPromotionCar()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Joins every input that bindMarkerView reads, plus bizType and groupId. Example: bizType A,
     * groupId 7, not limitedReturn, 3 cars, selected, out of range, with a promotion gives
     * "A_7_false_3_true_false_true".
     */
    fun buildMarkerKey(parkingLot: ParkingLots): String {
        return buildString {
            append(parkingLot.bizType)
            append("_")
            append(parkingLot.groupId)
            append("_")
            append(parkingLot.limitedReturn)
            append("_")
            append(parkingLot.carGroup?.size ?: 0)
            append("_")
            append(isSelectedLot(parkingLot))
            append("_")
            append(isWithinRange)
            append("_")
            append(parkingLot.hasPromotionCar())
        }
    }

    /**
     * Either test is enough: an id equal to the tagged lot's id, or the id's string form equal to
     * selectedId.
     */
    fun isSelectedLot(parkingLot: ParkingLots): Boolean {
        val tagged = tag as? ParkingLots
        return (tagged != null && parkingLot.parkingLotId == tagged.parkingLotId) ||
            selectedId == parkingLot.parkingLotId.toString()
    }

    fun getParkingLotLocation(parkingLot: ParkingLots): Location {
        return parkingLot.location
    }

    fun getCardHeightPx(): Int {
        return context.resources.getDimensionPixelOffset(CommonR.dimen.dp_200)
    }

    /**
     * Selected text size and padding both use dp_30, while normal uses dp_20 for text and dp_10
     * for padding. getDimensionPixelOffset truncates each one to a whole pixel.
     */
    companion object {
        fun selectedTextSizePx(context: Context): Float {
            return context.resources.getDimensionPixelOffset(CommonR.dimen.dp_30).toFloat()
        }

        fun selectedPaddingPx(context: Context): Int {
            return context.resources.getDimensionPixelOffset(CommonR.dimen.dp_30)
        }

        fun normalTextSizePx(context: Context): Float {
            return context.resources.getDimensionPixelOffset(CommonR.dimen.dp_20).toFloat()
        }

        fun normalPaddingPx(context: Context): Int {
            return context.resources.getDimensionPixelOffset(CommonR.dimen.dp_10)
        }
    }

}

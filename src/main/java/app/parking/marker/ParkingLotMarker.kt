/*
 * Supplies MarkerInfoManager with parking-lot marker behaviour: the layout, the location, the
 * selected flag and the view binding. Each override casts the untyped data to
 * GetReservationCarsSimpleParkingLots, so null or data of any other type throws
 * ClassCastException. Binding hides every view in the layout except the mini icon, whose image
 * depends on limitedReturn. A lot with a missing coordinate yields no location.
 */
package app.parking.marker

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.map.marker.MarkerInfoManager
import com.jalvinor.map.ShowInfoWindowData
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.GetReservationCarsSimpleParkingLots
import com.jalvinor.map.Location

class ParkingLotMarker(context: Context) :
    MarkerInfoManager(context) {

    /**
     * This is the resource handed out by getLayoutRes, so bindMarkerView expects these ids in it.
     */
    private var mLayoutId = R.layout.include_s2g_parking_lots_marker_new

    // Parking lot markers never show a selected state.
    private fun GetReservationCarsSimpleParkingLots.isExcludedLot(): Boolean {
        return false
    }

    private fun bindMarkerView(
        view: View,
        data: GetReservationCarsSimpleParkingLots
    ) {
        // Every lookup is nullable, so a layout without one of these ids skips that view rather
        // than crashing.
        val marker = view.findViewById<AppCompatImageView?>(R.id.parking_lot_marker)
        val markerSmall = view.findViewById<AppCompatImageView?>(R.id.parking_lot_marker_small)
        val markerMini = view.findViewById<AppCompatImageView?>(R.id.parking_lot_marker_mini)
        val discount = view.findViewById<AppCompatImageView?>(R.id.parking_lot_discount)
        val discountSmall = view.findViewById<AppCompatImageView?>(R.id.parking_lot_discount_small)
        val carAmount = view.findViewById<AppCompatTextView?>(R.id.car_amount)

        marker?.visibility = View.GONE
        markerMini?.visibility = View.VISIBLE
        markerSmall?.visibility = View.GONE
        discount?.visibility = View.GONE
        discountSmall?.visibility = View.GONE
        carAmount?.visibility = View.GONE

        // limitedReturn is a nullable Boolean, so null and false both pick the station1 mini
        // image.
        if (data.limitedReturn == true) {
            markerMini?.setImageResource(R.drawable.ic_location_station2_mini)
        } else {
            markerMini?.setImageResource(R.drawable.ic_location_station1_mini)
        }
    }

    /**
     * Returns null if either lat or lng is null; otherwise the same pair is stored both as the
     * main coordinates and as googleLatitude/googleLongitude.
     */
    private fun GetReservationCarsSimpleParkingLots.lotLocation(): Location? {
        val tmpLat = lat ?: return null
        val tmpLng = lng ?: return null
        val location = Location(tmpLat, tmpLng)
        location.googleLatitude = tmpLat
        location.googleLongitude = tmpLng
        return location
    }

    override fun getLocation(data: Any?): Location? {
        val lotsData = data as GetReservationCarsSimpleParkingLots
        return lotsData.lotLocation()
    }

    override fun getLayoutRes(): Int {
        return mLayoutId
    }

    override fun isSelected(data: Any): Boolean {
        val lotsData = data as GetReservationCarsSimpleParkingLots

        return lotsData.isExcludedLot()
    }

    // No lot is ever selected, so there is no selection to move.
    override fun updateMarkerInfo(item: Any?, info: ShowInfoWindowData?) {}

    override fun bindView(view: View, data: Any?) {
        bindMarkerView(view, data as GetReservationCarsSimpleParkingLots)
    }
}

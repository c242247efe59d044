/*
 * Builds charging-station map markers from StationModel: coordinates become a Location only when
 * both are present, and selection is matched by stationId against selectedItem. bindMarker picks
 * the selected or unselected icon, number view and height from the station's marker info. It shows
 * the free connector count only for roaming stations that are not resting, then rebuilds the
 * icon's constraints so its height and ratio follow that marker info.
 */
package stationmarker

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.charging.StationMarker
import com.wellerix.goSmart.api.gateway.response.charging.StationModel
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.util.base.BaseMarkerController
import com.jalvinor.map.Location
import com.jalvinor.map.ShowInfoWindowData

class StationMarkerRenderer(context: Context) : BaseMarkerController<StationModel>(context) {

    private val markerLayout: Int = R.layout.include_map_station_marker

    override fun getLayoutRes(): Int = markerLayout

    override fun createMarkerView(obj: StationModel): View? = null

    override fun StationModel.toLocation(): Location? =
        if (latitude != null && longitude != null) {
            // The location and google coordinates are set to the same values.
            Location(latitude!!, longitude!!).apply {
                googleLatitude = latitude
                googleLongitude = longitude
            }
        } else {
            null
        }

    override fun StationModel.distanceTo(location: Location): Float? = null

    override fun StationModel.isSelected(): Boolean =
        selectedItem?.stationId != null && stationId == selectedItem?.stationId

    override fun bindMarker(view: View, obj: StationModel) {
        val root = view.findViewById<ConstraintLayout>(R.id.map_marker_icon_root)
        val image = view.findViewById<AppCompatImageView>(R.id.map_marker_icon)
        val number = view.findViewById<AppCompatTextView>(R.id.map_marker_number)
        val numberView = view.findViewById<AppCompatTextView>(R.id.map_marker_number_select)
        // Stations without a markerRes fall back to StationMarker.CAR_YES_AC_AMPLE for icon,
        // height and ratio.
        val markerInfo = obj.markerRes ?: StationMarker.CAR_YES_AC_AMPLE
        val height: Int
        // Only one of the two number views is visible at a time, and both receive the same text
        // below.
        if (obj.isSelected()) {
            image.visibility = View.VISIBLE
            numberView.visibility = View.VISIBLE
            number.visibility = View.GONE
            image.setImageResource(markerInfo.selectedIcon)
            height = view.context.resources.getDimensionPixelOffset(markerInfo.selectedHeight)
        } else {
            image.visibility = View.VISIBLE
            number.visibility = View.VISIBLE
            numberView.visibility = View.GONE
            image.setImageResource(markerInfo.icon)
            height = view.context.resources.getDimensionPixelOffset(markerInfo.height)
        }
        if (!obj.isResting() && obj.isRoaming == true) {
            // Logged-out users see "--" instead of the count.
            number.text = if (AccountManager.isLoggedIn) obj.totalFreeConnectorAmount.toString() else "--"
            numberView.text = if (AccountManager.isLoggedIn) obj.totalFreeConnectorAmount.toString() else "--"
        } else {
            // Resting or non-roaming stations, including those with a null isRoaming, get empty
            // text.
            number.text = ""
            numberView.text = ""
        }
        val constraintSet = ConstraintSet()
        constraintSet.clone(root)
        // Clearing first drops any constraints left from an earlier bind, so the icon is anchored
        // afresh each time.
        constraintSet.clear(R.id.map_marker_icon)
        // Width 0 is match-constraint, so the width follows from the height and the dimension
        // ratio set below.
        constraintSet.constrainWidth(R.id.map_marker_icon, 0)
        constraintSet.constrainHeight(R.id.map_marker_icon, height)
        // sides: 6 = start, 7 = end, 4 = bottom
        constraintSet.connect(R.id.map_marker_icon, 6, root.id, 6)
        constraintSet.connect(R.id.map_marker_icon, 7, root.id, 7)
        constraintSet.connect(R.id.map_marker_icon, 4, root.id, 4)
        constraintSet.setDimensionRatio(R.id.map_marker_icon, markerInfo.ratio)
        constraintSet.applyTo(root)
    }

    override fun ShowInfoWindowData.stationFromWindowData(): StationModel? = data as? StationModel
}

/*
 * Styles charging-station markers on a map for a generic marker controller. getLocation turns a
 * station's coordinates into a map Location, and isSelectedStation matches the station against
 * selectedStation by stationId. updateInfoView uses that match to pick one of two panels, then
 * picks its background, text colour and count from the resting state and the number of free
 * connectors. createInfoView and calculateDistance both return null, so these markers supply no
 * info view and no distance.
 */
package charging.map

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.charging.StationModel
import com.selvotor.commonbase.util.base.BaseMarkerController
import com.jalvinor.map.Location
import com.jalvinor.map.ShowInfoWindowData

internal class StationMarkerAdapter(context: Context) : BaseMarkerController<StationModel>(context) {

    /**
     * Layout used for each marker and returned by getLayoutRes; nothing in this class assigns it
     * again.
     */
    @LayoutRes
    private var layoutRes: Int = R.layout.include_ngs_charging_map_station_marker

    override fun createInfoView(obj: StationModel): View? {
        return null
    }

    override fun StationModel.calculateDistance(location: Location): Float? {
        return null
    }

    /**
     * Gives null when either coordinate is missing; otherwise it builds a Location from the two
     * values as doubles and fills the google coordinate fields inside apply.
     */
    override fun StationModel.getLocation(): Location? {
        return if (latitude == null || longitude == null) {
            null
        } else {
            // Inside apply, latitude/longitude refer to the new Location
            Location(latitude.toDouble(), longitude.toDouble()).apply {
                googleLatitude = latitude
                googleLongitude = longitude
            }
        }
    }

    override fun getLayoutRes(): Int {
        return this.layoutRes
    }

    /**
     * Both ids must match and the selected one must be non-null, so a station with a null
     * stationId is never selected, even when selectedStation's id is also null.
     */
    override fun StationModel.isSelectedStation(): Boolean {
        return selectedStation?.stationId != null && stationId == selectedStation?.stationId
    }

    /**
     * All four ids must exist in the marker layout, because the views found here are used directly
     * without null checks.
     */
    override fun updateInfoView(infoView: View, currentData: StationModel) {
        val unselectPanel = infoView.findViewById<ConstraintLayout>(R.id.unselectPanel)
        val selectedPanel = infoView.findViewById<ConstraintLayout>(R.id.selectedPanel)
        val unselectCount = infoView.findViewById<AppCompatTextView>(R.id.count)
        val selectedCount = infoView.findViewById<AppCompatTextView>(R.id.selectedCount)

        // A selected station shows selectedPanel and hides unselectPanel; the count text set next
        // is replaced in every branch below.
        if (currentData.isSelectedStation()) {
            unselectPanel.visibility = View.GONE
            selectedPanel.visibility = View.VISIBLE
            selectedCount.text = "${currentData.totalFreeConnectorAmount}"

            // Resting is checked first, so a resting station shows a grey "-" even with free
            // connectors; otherwise 3 free connectors gives yellow "3" on the normal background
            // and 0 gives grey "0" on the empty one.
            if (currentData.isResting()) {
                selectedPanel.setBackgroundResource(R.drawable.ic_location_evstation_empty_select)
                selectedCount.setTextColor(ContextCompat.getColor(infoView.context, R.color.gray_14))
                selectedCount.text = "-"
            } else if (currentData.totalFreeConnectorAmount > 0) {
                selectedPanel.setBackgroundResource(R.drawable.ic_location_evstation_normal_select)
                selectedCount.setTextColor(ContextCompat.getColor(infoView.context, R.color.yellow_ffe3))
                selectedCount.text = "${currentData.totalFreeConnectorAmount}"
            } else {
                selectedPanel.setBackgroundResource(R.drawable.ic_location_evstation_empty_select)
                selectedCount.setTextColor(ContextCompat.getColor(infoView.context, R.color.gray_14))
                selectedCount.text = "${currentData.totalFreeConnectorAmount}"
            }
        } else {
            unselectPanel.visibility = View.VISIBLE
            selectedPanel.visibility = View.GONE

            // Same three-way rule as the selected branch, using the unselected bg_ drawables.
            if (currentData.isResting()) {
                unselectPanel.setBackgroundResource(R.drawable.ic_location_evstation_bg_empty)
                unselectCount.setTextColor(ContextCompat.getColor(infoView.context, R.color.gray_14))
                unselectCount.text = "-"
            } else if (currentData.totalFreeConnectorAmount > 0) {
                unselectPanel.setBackgroundResource(R.drawable.ic_location_evstation_bg_normal)
                unselectCount.setTextColor(ContextCompat.getColor(infoView.context, R.color.yellow_ffe3))
                unselectCount.text = "${currentData.totalFreeConnectorAmount}"
            } else {
                unselectPanel.setBackgroundResource(R.drawable.ic_location_evstation_bg_empty)
                unselectCount.setTextColor(ContextCompat.getColor(infoView.context, R.color.gray_14))
                unselectCount.text = "${currentData.totalFreeConnectorAmount}"
            }
        }
    }

    /**
     * The as? cast yields null rather than throwing when data holds something other than a
     * StationModel.
     */
    override fun ShowInfoWindowData.getStationModel(): StationModel? {
        return data as? StationModel
    }
}

package charging2

import com.wellerix.goSmart.api.gateway.response.charging.MapStationListResponse
import com.wellerix.goSmart.api.gateway.response.charging.StationModel
import com.wellerix.goSmart.charging.ngs.dialog.NGSChargingMapFilterDialog
import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.mvp.PageView
import com.jalvinor.map.Location

/** The NGS charging map's presenter: loads the stations around a location under the filter. */
interface ChargingMapPresenter : LifecycleListener {
    fun fetchStations(
        location: Location,
        followMyLocation: Boolean,
        center: StationModel?,
        filter: NGSChargingMapFilterDialog.Filter?
    )
}

typealias ChargingMapContract = ChargingMapPresenter

/** The NGS charging map screen, as ChargingPresenter reports to it. */
interface ChargingMapView : PageView {
    fun onStationsLoaded(data: MapStationListResponse?, followMyLocation: Boolean, center: StationModel?)
    fun onStationsError(message: String?, followMyLocation: Boolean)
}

typealias ChargingView = ChargingMapView

package app.stationmap

import com.wellerix.goSmart.api.gateway.response.charging.MapStationListResponse
import com.wellerix.goSmart.api.gateway.response.charging.StationModel
import com.selvotor.commonbase.mvp.BaseView
import com.selvotor.commonbase.mvp.LifecycleListener
import com.jalvinor.map.Location

/** StationMapPresenter's side: the charging stations around a location, under the current filter. */
interface StationMapContract : LifecycleListener {
    fun loadStations(location: Location, isRefresh: Boolean, stationType: StationModel?)
}

/** The charging map, as StationMapPresenter reports to it; isAdjust and station come back as they were asked. */
interface StationMapView : BaseView {
    fun onStationsLoaded(stations: MapStationListResponse?, isAdjust: Boolean, station: StationModel?)
    fun onStationsError(message: String, isAdjust: Boolean)
}

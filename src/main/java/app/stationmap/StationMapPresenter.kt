/*
 * Requests charging stations near a location for the map screen, reading each filter argument from
 * FilterManager.currentFilter at the moment of the call. The service is created lazily, but init
 * touches it, so it is built and registered in apiTasks together with the presenter. isRefresh and
 * stationType are not sent to the server; they are passed back with the result or error so the
 * view can tell which request is answering.
 */
package app.stationmap

import app.filter.FilterManager
import com.wellerix.goSmart.api.gateway.GatewayChargingService
import com.wellerix.goSmart.api.gateway.response.charging.MapStationListResponse
import com.wellerix.goSmart.api.gateway.response.charging.StationModel
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.jalvinor.map.Location

/**
 * Presenter que alimenta la vista de mapa con la información de estaciones.
 */
class StationMapPresenter(rootView: StationMapView) :
    BasePresenter<StationMapView>(rootView),
    StationMapContract {

    val stationService by lazy {
        val gateway = LocationApplication.getInstance3().gatewayApiServiceManager
        gateway.apiService.run {
            GatewayChargingService(this)
        }
    }

    init {
        apiTasks.add(stationService)
    }

    override fun loadStations(location: Location, isRefresh: Boolean, stationType: StationModel?) {
        stationService.getNearbyStations(
            location,
            FilterManager.currentFilter.distanceType.serverValue,
            FilterManager.currentFilter.getFilterArray(),
            FilterManager.currentFilter.getSelectedPriceTypes(),
            FilterManager.currentFilter.getSelectedBrandList(),
            FilterManager.currentFilter.chargingPowerMin.serverValue.toInt(),
            FilterManager.currentFilter.chargingPowerMax.serverValue.toInt(),
            false,
            null
        ).subscribe({
            if (it.isSuccess) {
                view.onStationsLoaded(it.data as MapStationListResponse, isRefresh, stationType)
            } else {
                // orEmpty gives the view an empty string instead of null when the response carries
                // no message.
                view.onStationsError(it.message.orEmpty(), isRefresh)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                // Errors use the same callback as failed responses, with an empty string when the
                // throwable has no message.
                view.onStationsError(throwable?.message.orEmpty(), isRefresh)
            }
        })
    }
}

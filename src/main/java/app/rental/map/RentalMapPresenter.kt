/*
 * Presenter that passes a station search from its view to AuthFlowHelper.fetchNearbyStations and
 * returns the outcome to that view, a list on success or the error text on failure. It owns one
 * gateway service, which it registers with the base presenter's apiTasks.
 */
package app.rental.map

import app.login2.AuthFlowHelper
import app.login2.ResultCallback
import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.rental.map.MapStationView
import com.selvotor.commonbase.mvp.BasePresenter
import com.jalvinor.api.service.ApiServiceImpl

class RentalMapPresenter(rootView: RentalMapView) : BasePresenter<RentalMapView>(rootView),
    MapStationView {

    private val gatewayService: GatewayService by lazy {
        createGatewayService()
    }

    /**
     * Reading gatewayService here runs its lazy initializer during construction, so the service is
     * created and added to apiTasks as soon as the presenter exists.
     */
    init {
        apiTasks.add(gatewayService)
    }

    /**
     * Wraps the API service held by the application's gateway service manager.
     */
    private fun createGatewayService(): GatewayService {
        val serviceImpl: ApiServiceImpl =
            LocationApplication.getInstance3().gatewayApiServiceManager.apiService
        return GatewayService(serviceImpl)
    }

    override fun showStations(
        latitude: Double,
        longitude: Double,
        cityCode: String?,
        cityName: String?,
        radius: Double?,
        onlyAvailable: Boolean,
        keyword: String?,
        showClosed: Boolean,
    ) {
        AuthFlowHelper.fetchNearbyStations(
            latitude = latitude,
            longitude = longitude,
            cityCode = cityCode,
            cityName = cityName,
            radius = radius,
            onlyAvailable = onlyAvailable,
            keyword = keyword,
            showClosed = showClosed,
            callback = object : ResultCallback<List<Station>> {
                override fun onSuccess(result: List<Station>?) {
                    // A null result becomes an empty list, so the view always gets a list.
                    view.onStationsLoaded(result ?: emptyList())
                }

                override fun onFail(errorMessage: String?) {
                    view.onStationsLoadFailed(errorMessage)
                }
            }
        )
    }
}

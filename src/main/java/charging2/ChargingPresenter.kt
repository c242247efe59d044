/*
 * Loads charging stations around a map point and reports them to a ChargingView. The service is
 * built lazily on the app's shared gateway API service. It is added to apiTasks during
 * construction, so it is created then. A successful response goes to onStationsLoaded, while a
 * failed response or a thrown error goes to onStationsError, with showErrorMessage passed through
 * unchanged.
 */
package charging2

import com.wellerix.goSmart.api.gateway.GatewayChargingService
import com.wellerix.goSmart.api.gateway.response.charging.MapStationListResponse
import com.wellerix.goSmart.api.gateway.response.charging.StationModel
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.charging.ngs.dialog.NGSChargingMapFilterDialog
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.jalvinor.map.Location

class ChargingPresenter(rootView: ChargingView) : BasePresenter<Any?>(rootView), ChargingMapContract {

    private val chargingService: GatewayChargingService by lazy { createChargingService() }

    init {
        // Reading chargingService here runs the lazy initializer at once, so the service exists as
        // soon as the presenter does.
        apiTasks.add(chargingService)
    }

    private fun createChargingService(): GatewayChargingService {
        val impl = LocationApplication.getInstance().gatewayApiServiceManager.apiService
        return GatewayChargingService(impl)
    }

    override fun fetchStations(
        center: Location,
        showErrorMessage: Boolean,
        selectedStation: StationModel?,
        filter: NGSChargingMapFilterDialog.Filter?
    ) {
        // The second argument is fixed at 400.0, and three arguments are always null. When filter
        // is null, both power bounds and the car model list are sent as null. The power values are
        // server strings converted with toInt().
        chargingService.getNearbyStations(
            center,
            400.toDouble(),
            null,
            null,
            null,
            filter?.powerLow?.serverValue?.toInt(),
            filter?.powerHeight?.serverValue?.toInt(),
            true,
            filter?.carModels
        ).subscribe({ response ->
            if (response.isSuccess) {
                (view as ChargingView).onStationsLoaded(response.data as MapStationListResponse, showErrorMessage, selectedStation)
            } else {
                (view as ChargingView).onStationsError(response.message, showErrorMessage)
            }
        }, object : ApiErrorHandler() {
            // The throwable may be null, and then the view gets a null message.
            override fun otherDo(e: Throwable?) {
                (view as ChargingView).onStationsError(e?.message, showErrorMessage)
            }
        })
    }
}

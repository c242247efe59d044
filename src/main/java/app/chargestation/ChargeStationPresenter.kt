/*
 * Loads charging-station groups for a position and power value and hands them to a
 * ChargeStationView. fetchChargeStations shows loading and calls the gateway service. On every
 * outcome it hides loading and passes the view either the station list or an error message. The
 * gateway is built from the application's gateway API service manager and is added to the base
 * presenter's apiTasks at construction.
 */
package app.chargestation

import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.request.ChargeStationRequest
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.ChargeStationResponse
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.mvp.LifecycleListener

class ChargeStationPresenter(rootView: ChargeStationView) : BasePresenter<Any?>(rootView), LifecycleListener {

    private val gatewayLazy = lazy { createGateway() }
    private val gateway by gatewayLazy

    init {
        // Reading gateway here makes the lazy create it during construction, not on the first
        // fetch.
        apiTasks.add(gateway)
    }

    fun fetchChargeStations(
        lat: Double?,
        lng: Double?,
        kw: Double?,
        isReplace: Boolean
    ) {
        (view as ChargeStationView?)?.showLoading()
        gateway.chargeStation(ChargeStationRequest(lat, lng, kw)).subscribe(
            { response: BaseGatewayResponse<*> ->
                (view as ChargeStationView?)?.hideLoading()
                // isReplace is passed through unchanged. A successful response with null data or a
                // null group gives the view an empty list. Because every view call uses ?., UI
                // work is skipped whenever view is null.
                if (response.isSuccess) {
                    (view as ChargeStationView?)?.onStationsLoaded(
                        (response.data as ChargeStationResponse?)?.chargeStationGroup
                            ?: arrayListOf(), isReplace
                    )
                } else {
                    (view as ChargeStationView?)?.onError(response.message)
                }
            }, object : ApiErrorHandler() {
                // Errors reported through ApiErrorHandler end here. The view receives the
                // throwable's message, which may be null.
                override fun otherDo(e: Throwable?) {
                    (view as ChargeStationView?)?.hideLoading()
                    (view as ChargeStationView?)?.onError(e?.message)
                }
            }
        )
    }

    private fun createGateway(): GatewayS2GService {
        return GatewayS2GService(
            LocationApplication.getInstance()
                .gatewayApiServiceManager.apiService
        )
    }
}

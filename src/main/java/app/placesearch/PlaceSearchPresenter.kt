/*
 * Runs two independent keyword searches for the place search screen, one for place details through
 * GoogleMapApiService and one for charging stations through GatewayChargingService. Each service
 * is built lazily and adds itself to apiTasks on first use, so a search method that is never
 * called leaves its service unregistered. A null keyword is sent as an empty string, but the
 * original keyword is handed back to the view with every result.
 */
package app.placesearch

import com.wellerix.goSmart.api.gateway.GatewayChargingService
import com.wellerix.goSmart.api.gateway.response.charging.MapStationListResponse
import com.wellerix.goSmart.api.google.GoogleMapApiService
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class PlaceSearchPresenter(rootView: PlaceSearchView) : BasePresenter<PlaceSearchView>(rootView),
        PlaceSearchContract {

    private val googleService by lazy {
        GoogleMapApiService(LocationApplication.getInstance3().secondaryHelper.apiService).apply {
            apiTasks.add(this)
        }
    }

    private val chargingService by lazy {
        LocationApplication.getInstance3().gatewayApiServiceManager.apiService.run {
            GatewayChargingService(this).apply {
                apiTasks.add(this)
            }
        }

    }

    override fun searchPlaces(keyword: String?) {
        googleService.getPlaceDetails(keyword
                ?: "").subscribe({
            // The status check ignores case, so "OK" and "ok" both succeed; a null response or
            // status goes to the failure callback with that status.
            if ("ok".equals(it?.status, true)) {
                view.onNearbySearchSuccess(keyword, it)
            } else {
                view.onNearbySearchFailed(keyword, it?.status)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                view.onNearbySearchFailed(keyword, throwable?.message)
            }
        })
    }

    override fun fetchStations(keyword: String?) {
        chargingService.searchStations(keyword ?: "").subscribe({
            if (it.isSuccess) {
                // stations is null when the response carries no data, and the view receives it as
                // is.
                view.onStationSearchSuccess(keyword, it.data?.stations)
            } else {
                view.onStationSearchFailed(keyword, it.message)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                view.onStationSearchFailed(keyword, throwable?.message)
            }
        })
    }
}

/*
 * Runs parking lot keyword searches against the gateway, fetches Google place details, and posts
 * search logs. Each outcome is reported to the view together with the original keyword or place
 * ID. Both services are built lazily and add themselves to apiTasks only on first use, so a
 * presenter that never searches or looks up a place registers neither. Failed responses and
 * request errors reach the same error callbacks, so the view handles them alike.
 */
package app.parking.search

import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.request.LogSearchParkingLotsRequest
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.S2gBizType
import com.wellerix.goSmart.api.gateway.response.SearchParkingLotsResponse
import com.wellerix.goSmart.api.google.GoogleMapApiService
import com.wellerix.goSmart.api.google.response.PlaceResponse
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class ParkingLotSearchPresenter(rootView: SearchView) : BasePresenter<SearchView>(rootView),
    SearchPresenter {

    val parkingLotService: GatewayS2GService by lazy { createParkingLotService() }
    private val mapApiService: GoogleMapApiService by lazy { createMapApiService() }

    private fun createMapApiService(): GoogleMapApiService {
        return GoogleMapApiService(LocationApplication.getInstance().secondaryHelper.apiService).also {
            apiTasks.add(it)
        }
    }

    private fun createParkingLotService(): GatewayS2GService {
        return GatewayS2GService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
            .also { apiTasks.add(it) }
    }

    private fun handleSearchResponse(keyword: String?, response: BaseGatewayResponse<*>) {
        if (response.isSuccess()) {
            val result = response.data as SearchParkingLotsResponse?
            view.onStationResults(keyword, result?.list)
        } else {
            view.onStationsError(keyword, response.message)
        }
    }

    override fun searchParkingLots(keyword: String?, bizType: S2gBizType) {
        // A null keyword is sent as an empty string, but the view callbacks still get the original
        // null, so results can be matched to the query that produced them.
        parkingLotService.searchParkingLots(
            keyword ?: "",
            bizType
        ).subscribe({
            handleSearchResponse(keyword, it)
        }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                view.onStationsError(keyword, throwable?.message)
            }
        })
    }

    private fun handlePlaceResult(placeId: String?, result: PlaceResponse?) {
        // The status is compared to "ok" ignoring case, so "OK" counts as success. A null result
        // or any other status, such as "ZERO_RESULTS", goes to onPlacesError with that status or
        // with null.
        if ("ok".equals(result?.status, true)) {
            view.onPlaceResults(placeId, result)
        } else {
            view.onPlacesError(placeId, result?.status)
        }
    }

    override fun findPlaceDetails(placeId: String?) {
        mapApiService.getPlaceDetails(placeId ?: "")
            .subscribe({
                handlePlaceResult(placeId, it)
            }, object : ApiErrorHandler() {
                override fun otherDo(throwable: Throwable?) {
                    view.onPlacesError(placeId, throwable?.message)
                }
            })
    }

    private fun ignoreResponse(it: BaseGatewayResponse<*>) = Unit

    // Search logging is fire-and-forget: results and errors are ignored
    override fun logSearch(request: LogSearchParkingLotsRequest) {
        parkingLotService.searchParkingLotsLog(request)
            .subscribe({ ignoreResponse(it) }, SilentErrorConsumer())
    }

    /**
     * Error handler whose otherDo does nothing, so a failed log request reaches no view callback.
     */
    class SilentErrorConsumer : ApiErrorHandler() {
        override fun otherDo(throwable: Throwable?) = Unit
    }
}

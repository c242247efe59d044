/*
 * Searches places by keyword through a map API service and reports the outcome to a
 * PlaceSearchView. searchPlaces sends the keyword, and handlePlaceResult turns the reply into a
 * success or failure callback. Transport errors go to the failure callback with the exception
 * message. The map service is created lazily on first access and registered in the inherited
 * apiTasks list.
 */
package app.place

import com.wellerix.goSmart.api.gateway.GatewayChargingService
import com.wellerix.goSmart.api.google.GoogleMapApiService
import com.wellerix.goSmart.api.google.response.PlaceResponse
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class PlaceSearchPresenter(rootView: PlaceSearchView) : BasePresenter<Any?>(rootView), PlaceSearchContract {

    val mapApiService: GoogleMapApiService by lazy {
        createMapApiService()
    }

    private val chargingService: GatewayChargingService by lazy {
        createChargingService()
    }

    /**
     * The service is registered in apiTasks when it is created, so it joins the presenter's
     * tracked tasks only once the lazy property is first read.
     */
    private fun createMapApiService(): GoogleMapApiService {
        val application = LocationApplication.getInstance()
        val service = GoogleMapApiService(application.secondaryHelper.apiService)
        apiTasks.add(service)
        return service
    }

    private fun createChargingService(): GatewayChargingService {
        val application = LocationApplication.getInstance()
        val apiServiceManager = application.gatewayApiServiceManager
        val service = GatewayChargingService(apiServiceManager.getApiService())
        apiTasks.add(service)
        return service
    }

    /**
     * The base presenter's view is cast on each access, so a view of any other type would throw
     * ClassCastException.
     */
    private val view: PlaceSearchView
        get() = super.view as PlaceSearchView

    /**
     * The status is compared with "ok" ignoring case, so "OK" succeeds. A null response yields a
     * null status and takes the failure path.
     */
    private fun handlePlaceResult(keyword: String?, response: PlaceResponse?) {
        if ("ok".equals(response?.status, true)) {
            view.onPlaceSearchSuccess(keyword, response)
        } else {
            view.onPlaceSearchFailed(keyword, response?.status)
        }
    }

    /**
     * A null keyword is sent as an empty string, but the original, possibly null, keyword is what
     * gets passed back to the view.
     */
    override fun searchPlaces(keyword: String?) {
        mapApiService
                .getPlaceDetails(keyword.orEmpty())
                .subscribe(
                        { handlePlaceResult(keyword, it) },
                        object : ApiErrorHandler() {
                            override fun otherDo(e: Throwable?) {
                                view.onPlaceSearchFailed(keyword, e?.message)
                            }
                        }
                )
    }
}

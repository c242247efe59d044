/*
 * Asks StationManager for stations around a latitude and longitude and shows only those whose
 * getNearByThsr() is true. The gateway service is created lazily and added to apiTasks from the
 * init block, though loadNearbyBranches goes through StationManager rather than this service.
 * Loading is shown before the request and hidden in both callbacks.
 */
package app.rental.branch2

import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.StationManager
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.mvp.LifecycleListener
import app.login2.ResultCallback

class GalsaLixPresenter(rootView: GalsaLixView) :
    BasePresenter<GalsaLixView>(rootView),
    LifecycleListener {

    private val serviceHolder = lazy { createService() }

    init {
        apiTasks.add(getService())
    }

    private fun createService(): GatewayService =
        GatewayService(LocationApplication.getInstance3().gatewayApiServiceManager.apiService)

    private fun getService(): GatewayService = serviceHolder.value

    fun loadNearbyBranches(latlng: Double?, lnglng: Double?) {

        view.showLoading()
        // the remaining request parameters keep their defaults
        StationManager.requestStations(
                lat = latlng,
                lng = lnglng,
                callback = object : ResultCallback<List<GalsaLix>> {
            override fun onSuccess(result: List<GalsaLix>?) {
                view.hideLoading()
                // A null result becomes an empty list, so the view always receives a non-null
                // list.
                view.showStations(result?.filter { it.getNearByThsr() } ?: emptyList())
            }

            override fun onFail(errorMsg: String?) {
                view.hideLoading()
                view.showError(errorMsg)
            }

        })
    }
}

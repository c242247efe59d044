/*
 * Requests stations around a coordinate through StationManager and shows only those that report
 * being near a railway. The loading indicator is shown before the request and hidden first in both
 * callback branches, before the error or the filtered list reaches the view. A GatewayService is
 * created lazily and registered in apiTasks on construction.
 */
package station.rentals

import app.login2.ResultCallback
import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.StationManager
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.mvp.LifecycleListener

class RailwayBranchPresenter(rootView: RailwayBranchView) : BasePresenter<RailwayBranchView>(rootView), LifecycleListener {

    private val service by lazy{ createService() }

    init {
        apiTasks.add(service)
    }

    private fun createService(): GatewayService {
        return GatewayService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
    }

    fun loadNearbyBranches(longitude: Double?, latitude: Double?) {
        view.showLoading()
        // Either coordinate may be null and is passed to the station request unchanged.
        StationManager.requestStations(lng = longitude, lat = latitude, callback = object:
                ResultCallback<List<GalsaLix>> {
            override fun onFail(message: String?) {
                view.hideLoading()
                view.showError(message)
            }

            override fun onSuccess(obj: List<GalsaLix>?) {
                view.hideLoading()
                // Only branches close to a railway station are shown
                val railBranches = obj?.filter {
                    it.getNearByRailway()
                } ?: emptyList()
                view.showStations(railBranches)
            }

        })

    }

}

/*
 * Presents branch lists and area cities to a BranchListView. Each load shows the loading state. It
 * then runs a station fetch through AuthFlowHelper or an area request through the rental gateway
 * service. Loading is hidden before data or a toast is delivered. searchStations funnels into
 * showStations, and loadAllBranches uses the same list-to-view path.
 */
package app.galsalix

import app.login2.AuthFlowHelper
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import app.login2.ResultCallback
import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.rental.branch.search.all.StationSearchView
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.util.ToastUtils

class GalsaLixPresenter(rootView: BranchListView) : BasePresenter<Any?>(rootView), StationSearchView {


    private val service: GatewaySRentalService by lazy { createService() }

    private fun createService(): GatewaySRentalService {
        val application = LocationApplication.getInstance3()
        return GatewaySRentalService(application.getGatewayApiServiceManager().apiService)
    }

    init {
        // Reading the lazy service here builds it during construction and adds it to the base
        // presenter's apiTasks.
        apiTasks.add(service)
    }
    override fun showStations(
        lat: Double, lng: Double, log: String?,
        title: String?, range: Double?,
        hasLimitReturn: Boolean, selectStationId: String?, includeRoadside: Boolean,
    ) {
        (view as BranchListView).showLoading()
        // The arguments are passed under other names. For a searchStations call with isPickup
        // false, includeRoadside is true and goes out as excludeDealers. In that call log, title
        // and range are all null.
        AuthFlowHelper.fetchNearbyStations(
            latitude = lat, longitude = lng, remotePosLongitude = log, remotePosLatitude = title, carClassId = range,
            allowDifferentStation = hasLimitReturn, stationCode = selectStationId, excludeDealers = includeRoadside,
            callback = object : ResultCallback<Any?> {
                // Hides loading, then gives the view the list as GalsaLix items, using an empty
                // list when it is null, together with the title passed to showStations.
                fun showList(list: List<*>?) {
                    (view as BranchListView).hideLoading()
                    (view as BranchListView).onBranchesLoaded((list ?: emptyList<GalsaLix>()) as List<GalsaLix>, title)
                }

                override fun onSuccess(entity: Any?) {
                    showList(entity as List<*>)
                }

                // On failure the view only loses its loading state and the message appears as a
                // long toast; onBranchesLoaded is not called.
                override fun onFail(message: String?) {
                    (view as BranchListView).hideLoading()
                    ToastUtils.showLongBackgroundToast(LocationApplication.getInstance3(), message)
                }
            })
    }


    /** Branches near the point; a return pick keeps dealers out and, unless a different return is allowed, the pickup station's own. */
    fun searchStations(latitude: Double, longitude: Double, isPickup: Boolean, stationCode: String?, isDifferentPickReturn: Boolean) =
        showStations(latitude, longitude, null, null, null, isDifferentPickReturn, stationCode, !isPickup)

    /** The cities the branch list groups by; the view then loads the branches into them. */
    fun loadAreas() {
        (view as BranchListView).showLoading()
        service.getAreaCities().subscribe({
            (view as BranchListView).hideLoading()
            // A successful response with no data still reaches the view as an empty list; an
            // unsuccessful one shows its message as a toast instead.
            if (it.isSuccess) (view as BranchListView).onAreasLoaded(it.data ?: emptyList())
            else ToastUtils.showLongBackgroundToast(LocationApplication.getInstance3(), it.message)
        }, object : ApiErrorHandler() {
            // Thrown errors only hide loading here; no toast or view callback follows.
            override fun otherDo(e: Throwable?) = (view as BranchListView).hideLoading()
        })
    }

    /**
     * 获取所有站点
     */
    fun loadAllBranches() {
        (view as BranchListView).showLoading()
        AuthFlowHelper.fetchStations(object : ResultCallback<Any?> {
            // Same path as the nearby search, but the title passed to the view is always null.
            fun showList(list: List<*>?) {
                (view as BranchListView).hideLoading()
                (view as BranchListView).onBranchesLoaded((list ?: emptyList<GalsaLix>()) as List<GalsaLix>, null)
            }

            override fun onSuccess(entity: Any?) {
                showList(entity as List<*>)
            }

            override fun onFail(message: String?) {
                (view as BranchListView).hideLoading()
                ToastUtils.showLongBackgroundToast(LocationApplication.getInstance3(), message)
            }
        })
    }

}

/*
 * Looks up the areas where a car with a given plate can be returned and reports the result to the
 * view callback. The gateway service is built lazily from the application's API service and added
 * to apiTasks when the presenter is constructed. showReturnAreas subscribes to the request and
 * sends the view one of three things: a successful response's data, a failed response's message,
 * or a thrown error's message.
 */
package app.presenter

import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.ReturnAblesResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.s2g.main.area.AreaView
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.jalvinor.api.service.ApiServiceImpl

/**
 * 按车牌查询可还车区域
 */
class PlateSearchPresenter(rootView: MapViewCallback) : BasePresenter<MapViewCallback>(rootView), AreaView {


    @Suppress("LiftReturnOrAssignment")
    private val service: GatewayS2GService by lazy {
        val apiService: ApiServiceImpl = LocationApplication.getInstance().gatewayApiServiceManager.apiService
        GatewayS2GService(apiService)
    }

    /**
     * Reading service here forces the lazy instance to be created at construction rather than on
     * first request.
     */
    init {
        apiTasks.add(service)
    }

    override fun showReturnAreas(plateNo: String, isWuhu: Boolean) {
        service.getReturnAbles(plateNo, isWuhu)
                .subscribe({
                    val response = it as BaseGatewayResponse<*>
                    if (response.isSuccess) {
                        view.onReturnAblesLoaded(response.data as ReturnAblesResponse)
                    } else {
                        view.onReturnAreaFailed(response.message)
                    }
                }, object : ApiErrorHandler() {
                    // Errors reach the view only through otherDo; the message passed on is null
                    // when e is null.
                    override fun otherDo(e: Throwable?) {
                        view.onReturnAreaFailed(e?.message)
                    }
                })
    }
}

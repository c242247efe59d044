/*
 * Fetches home info through a gateway service and reports the outcome to the GatewayView. The
 * service is created lazily, but init calls it right away to register it in apiTasks, so
 * LocationApplication's instance must already exist when the presenter is built.
 */
package gateway2

import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class GatewayPresenter(rootView: GatewayView) : BasePresenter<Any?>(rootView), GatewayContract {


    private val gatewayService: Lazy<GatewayS2GService> = lazy {
        createGatewayService()
    }

    /**
     * This runs after the lazy property above is set, so getGatewayService cannot see it
     * uninitialised.
     */
    init {
        apiTasks.add(getGatewayService())
    }

    override fun loadData() {
        getGatewayService().getHomeInfo()
                .subscribe({
                    if (it.isSuccess) {
                        (view as GatewayView).onLocksLoaded(it.systemTime().time, it.data)
                    } else {
                        (view as GatewayView).onLoadError(it.message)
                    }
                }, object : ApiErrorHandler() {
                    // Errors thrown by the request end here and reach onLoadError, with a message
                    // that may be null.
                    override fun otherDo(e: Throwable?) {
                        (view as GatewayView).onLoadError(e?.message)
                    }
                })
    }


    private fun getGatewayService(): GatewayS2GService {
        return gatewayService.value
    }

    private fun createGatewayService(): GatewayS2GService {
        return GatewayS2GService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
    }
}

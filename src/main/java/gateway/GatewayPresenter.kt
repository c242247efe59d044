/*
 * Presenter that builds a GatewayService around the application's gateway API service and adds it
 * to the inherited apiTasks; reading gateway in init runs the lazy during construction.
 */
package gateway

import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.mvp.LifecycleListener

class GatewayPresenter(rootView: LoadingView) : BasePresenter<Any?>(rootView), LifecycleListener {
    private val gatewayLazy = lazy { createGateway() }
    private val gateway: GatewayService by gatewayLazy

    init {
        apiTasks.add(gateway)
    }

    private fun createGateway() = GatewayService(
        LocationApplication.instance.gatewayApiServiceManager.apiService
    )

}

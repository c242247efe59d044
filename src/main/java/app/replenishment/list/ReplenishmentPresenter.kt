/*
 * Presenter for the replenishment list that holds only a lazily built gateway service, created at
 * construction because the init block adds it to apiTasks; it makes no requests of its own.
 */
package app.replenishment.list

import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.mvp.LifecycleListener

class ReplenishmentPresenter(rootView: ReplenishmentView) :
    BasePresenter<ReplenishmentView>(rootView),
    LifecycleListener {

    private val serviceHolder = lazy { createService() }

    init {
        apiTasks.add(getService())
    }

    private fun createService(): GatewayService =
        GatewayService(LocationApplication.getInstance3().gatewayApiServiceManager.apiService)

    private fun getService(): GatewayService = serviceHolder.value
}

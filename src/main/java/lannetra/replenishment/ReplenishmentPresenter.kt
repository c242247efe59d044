/*
 * Fetches a replenishment order by its number from the gateway service and routes the result to
 * the view. Success data is shown as a ReplenishmentResponse; a non-success response or an error
 * reaching the handler goes to showError. Every view call uses a safe call, so nothing is shown
 * when the view is null.
 */
package lannetra.replenishment

import com.wellerix.goSmart.api.gateway.GatewayLanneTraService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.ReplenishmentResponse
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class ReplenishmentPresenter(rootView: HomeView) : BasePresenter<HomeView>(rootView), CouponProductContract {

    val service  by lazy { createService() }

    init {
        // Accessing service here triggers its lazy creation at construction and registers it in
        // apiTasks.
        apiTasks.add(service)
    }

    private fun createService(): GatewayLanneTraService {
        return GatewayLanneTraService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
    }

    private fun handleReplenishmentResponse(response: BaseGatewayResponse<*>) {
        if (response.isSuccess()) {
            // The cast expects data to be a non-null ReplenishmentResponse; otherwise it throws.
            view?.showReplenishment(response.data as ReplenishmentResponse)
        } else {
            view?.showError(response.message)
        }
    }

    override fun loadReplenishment(replenishmentOrderNo: String) {
        service.getReplenishmentOrder(replenishmentOrderNo).subscribe({
            handleReplenishmentResponse(it)
        }, object : ApiErrorHandler() {
            override fun otherDo(t: Throwable?) {
                // A null throwable yields a null error message.
                view?.showError(t?.message)
            }
        })
    }

}

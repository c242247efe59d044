/*
 * Presenter that forwards charging calls for an order id to a lazily built gateway charging
 * service and routes each result to the ChargingView. Success, status code 1042 and any other
 * failure each reach a different view method, and thrown errors go through
 * ApiErrorHandler.otherDo.
 */
package app.charging

import com.wellerix.goSmart.api.gateway.GatewayChargingService
import com.wellerix.goSmart.api.gateway.response.charging.LanroRexRecord
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class ChargingPresenter2(rootView: ChargingView): BasePresenter<Any?>(rootView), ChargingPresenter {
    private val chargingService by lazy { createChargingService() }

    init {
        // Reading chargingService here creates it during construction and registers it in the
        // apiTasks list held by BasePresenter.
        apiTasks.add(chargingService)
    }

    override fun loadChargingDetail(id: Int) {
        chargingService.payAndComplete(id)
            .subscribe({
                when {
                    it.isSuccess -> (view as ChargingView).onPaymentUrlReady(it.data)
                    // Status 1042 is kept apart from other failures: its data payload still
                    // reaches the view, through onPaymentQueryFailed instead of showError.
                    it.statusCode == 1042 -> (view as ChargingView).onPaymentQueryFailed(it.data)
                    else -> (view as ChargingView).showError(it.message)
                }
            }, object : ApiErrorHandler() {
                override fun otherDo(e: Throwable?) {
                    (view as ChargingView).showError(e?.message)
                }
            })
    }

    override fun loadChargingRecord(id: Int) {
        chargingService.getOrderDetail(id)
            .subscribe({
                when {
                    // Both a non-success response and a thrown error end in onPaymentCancelled
                    // with their message, never in showError.
                    it.isSuccess -> (view as ChargingView).showOrderRecord(it.data)
                    else -> (view as ChargingView).onPaymentCancelled(it.message)
                }
            }, object : ApiErrorHandler() {
                override fun otherDo(e: Throwable?) {
                    (view as ChargingView).onPaymentCancelled(e?.message)
                }
            })
    }

    // Utils

    private fun createChargingService(): GatewayChargingService {
        // Takes the gateway API service from the service manager held by the application
        // singleton.
        val serviceImpl = LocationApplication.getInstance().gatewayApiServiceManager.apiService
        return GatewayChargingService(serviceImpl)
    }
}

/*
 * Loads one member points transaction by its event number through the gateway audit service and
 * passes the outcome to the view. A success response is cast and shown, while a non-success
 * response or an error reaching the handler both end in onLoadFailed with a message. The service
 * is built from the application's gateway API service.
 */
package audit.points

import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.MemberPointsTransaction
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class AuditPointsPresenter(rootView: AuditPointsView) : BasePresenter<AuditPointsView>(rootView),AuditPointsContract {

    val service  by lazy { createService() }

    init {
        // Reading service here forces the lazy initializer, so the service is built and registered
        // in apiTasks as soon as the presenter is constructed.
        apiTasks.add(service)
    }

    private fun createService(): GatewayAuditService {
        return GatewayAuditService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
    }

    private fun handlePointsResponse(response: BaseGatewayResponse<*>) {
        if (response.isSuccess()) {
            // The cast expects data to be a non-null MemberPointsTransaction; any other value
            // makes the cast throw instead of reaching the view.
            view.showTransaction(response.data as MemberPointsTransaction)
        } else {
            view.onLoadFailed(response.message)
        }
    }

    override fun loadTransaction(transactionEventNo: String) {
        service.queryByTransactionEventNo(transactionEventNo)
                .subscribe(
                        {
                            handlePointsResponse(it)
                        }, object : ApiErrorHandler() {
                    override fun otherDo(t: Throwable?) {
                        // The throwable may be null, and then null is passed as the failure
                        // message.
                        view.onLoadFailed(t?.message)
                    }
                }
                )
    }


}

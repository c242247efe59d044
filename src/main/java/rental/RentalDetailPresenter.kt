/*
 * Loads a rental order's detail through the gateway rental service and sends the result to a
 * NoticeView. A successful response shows the detail; an unsuccessful response or a thrown error
 * goes to onPaymentFail with its message.
 */
package rental

import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.api.gateway.response.RentalOrderDetail
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class RentalDetailPresenter(rootView: NoticeView) : BasePresenter<NoticeView>(rootView), NoticeContract {
    /**
     * Created in init, when it is first added to apiTasks, and not on the first fetch.
     */
    private val rentalService: GatewaySRentalService by lazy { createAuthService() }

    init {
        apiTasks.add(rentalService)
    }

    private fun createAuthService(): GatewaySRentalService {
        val impl = LocationApplication.getInstance().gatewayApiServiceManager.getApiService()
        return GatewaySRentalService(impl)
    }

    /**
     * Only the subscription's callbacks touch the view, so no view method runs until the call
     * answers.
     */
    override fun fetchOrderDetail(orderNo: String) {
        rentalService.getOrderDetail(orderNo).subscribe(
            { response ->
                if (response.isSuccess) {
                    view.showOrderDetail(response.data)
                } else {
                    // An unsuccessful but well-formed response is reported on the same path as a
                    // network error.
                    view.onPaymentFail(response.message)
                }
            },
            object : ApiErrorHandler() {
                public override fun otherDo(e: Throwable?) {
                    // A null throwable reaches the view with no message and no call at all.
                    if (e != null) {
                        view.onPaymentFail(e.message)
                    }
                }
            }
        )
    }
}

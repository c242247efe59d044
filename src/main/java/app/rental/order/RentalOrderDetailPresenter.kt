/*
 * Sends a cancel-booking request for an order and reports the result to the view, which may be
 * null. On success the view gets the returned RentalOrderDetail along with the rental order
 * number. A failed response or a request error passes the message instead.
 */
package app.rental.order

import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.RentalOrderDetail
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class RentalOrderDetailPresenter(view: RentalOrderDetailView?) : BasePresenter<RentalOrderDetailView?>(view),
    RentalOrderDetailContract {

    private val rentalService: GatewaySRentalService by lazy { createRentalService() }

    init {
        apiTasks.add(rentalService)
    }

    private fun createRentalService(): GatewaySRentalService {
        return GatewaySRentalService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
    }

    private fun handleDetailResponse(rentalOrderNo: String, response: BaseGatewayResponse<*>) {
        if (response.isSuccess()) {
            view?.onCancelSuccess(response.data as RentalOrderDetail, rentalOrderNo)
        } else {
            view?.onCancelFailure(response.message, rentalOrderNo)
        }
    }

    override fun loadRentalOrderDetail(orderNo: String, rentalOrderNo: String) {
        // Both numbers go into the request, but only rentalOrderNo is echoed back to the view, so
        // it can tell which rental the callback concerns.
        rentalService.cancelBooking(orderNo, rentalOrderNo).subscribe({
            handleDetailResponse(rentalOrderNo, it)
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                view?.onCancelFailure(e?.message, rentalOrderNo)
            }
        })
    }
}

/*
 * Runs rental and payment gateway requests for the rental screen and passes each outcome to the
 * RentalView. Each public method subscribes to one service call. A successful emission goes to a
 * private handler that checks resp.isSuccess and picks the view's success or error callback. A
 * thrown failure goes to an ApiErrorHandler subclass instead. RentalOrderManager is shared state:
 * it supplies the time period and the calculation request, and it stores calculation results.
 * Order detail and price calculation show a loading indicator and hide it on every success and
 * error path.
 */
package app.rental.payment

import com.wellerix.goSmart.api.gateway.GatewayPaymentService
import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.api.gateway.request.OrderRequest
import com.wellerix.goSmart.api.gateway.request.PayAuthByCardRequestBody
import com.wellerix.goSmart.api.gateway.request.PayAuthRequestBody
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.CalculationOrder
import com.wellerix.goSmart.api.gateway.response.PayAuthResponse
import com.wellerix.goSmart.api.gateway.response.RentalOrderDetail
import com.wellerix.goSmart.api.gateway.response.SRentalPointsSettingsResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.RentalOrderManager
import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.util.ToastHelper

class RentalPaymentPresenter(rootView: RentalView) : BasePresenter<Any?>(rootView), RentalPresenter {

    /** Shows the error message as a toast. */
    class ErrorToastHandler : ApiErrorHandler() {
        /**
         * A null throwable produces no toast; a throwable whose message is null still reaches the
         * toast helper.
         */
        override fun otherDo(e: Throwable?) {
            e?.run {
                ToastHelper.showLongBackgroundToast(LocationApplication.getInstance(), message)
            }
        }
    }

    /**
     * The lazy delegates are read in init, so both services are built during construction, not on
     * the first request.
     */
    private val paymentService by lazy { createPaymentService() }
    private val rentalService by lazy { createRentalService() }

    init {
        apiTasks.add(paymentService)
        apiTasks.add(rentalService)
    }

    private fun createPaymentService(): GatewayPaymentService {
        return GatewayPaymentService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
    }

    private fun createRentalService(): GatewaySRentalService {
        return GatewaySRentalService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
    }

    /**
     * Card payment reports false for both flags, while payAuth reports true plus the body's
     * remember flag.
     */
    private fun onPayAuthByCardResult(resp: BaseGatewayResponse<PayAuthResponse>) {
        if (resp.isSuccess) {
            (view as RentalView?)?.onPayAuthSuccess(resp.data, false, false)
        } else {
            (view as RentalView?)?.onPayAuthError(resp.message, resp.statusCode)
        }
    }

    /**
     * extra1, extra2, extra3 and showCalendar are not sent to the server; they only pass through
     * to the view on success and are dropped on failure.
     */
    private fun onOrderSubmitResult(method: PaymentMethod, extra1: String?, extra2: String?, extra3: String?, showCalendar: Boolean, resp: BaseGatewayResponse<String>) {
        if (resp.isSuccess) {
            (view as RentalView?)?.onOrderSubmitted(resp.data, method, extra1, extra2, extra3, showCalendar)
        } else {
            (view as RentalView?)?.onOrderSubmitError(resp.statusCode, resp.message)
        }
    }

    private fun onPayAuthResult(body: PayAuthRequestBody, resp: BaseGatewayResponse<PayAuthResponse>) {
        if (resp.isSuccess) {
            (view as RentalView?)?.onPayAuthSuccess(resp.data, true, body.remember)
        } else {
            (view as RentalView?)?.onPayAuthError(resp.message, resp.statusCode)
        }
    }

    /**
     * The non-null cast here needs a view attached when the response arrives, unlike the nullable
     * casts in the payment handlers.
     */
    private fun onRentalOrderDetail(resp: BaseGatewayResponse<RentalOrderDetail>) {
        (view as RentalView).hideLoading()
        // Loading is hidden before branching, so the indicator shown by loadOrderDetail clears
        // whether or not the gateway succeeded.
        if (resp.isSuccess) {
            (view as RentalView).showOrderDetail(resp.data)
        } else {
            (view as RentalView).onOrderDetailError(resp.message)
        }
    }

    private fun onPointsSettings(resp: BaseGatewayResponse<SRentalPointsSettingsResponse>) {
        if (resp.isSuccess) {
            (view as RentalView).showPointsSettings(resp.data)
        } else {
            (view as RentalView).onPointsSettingsError(resp.message)
        }
    }

    /**
     * This handler shows no toast on success and two signals on failure: a toast and the view
     * callback.
     */
    private fun onCalculationResult(resp: BaseGatewayResponse<CalculationOrder>) {
        (view as RentalView).hideLoading()
        if (resp.isSuccess) {
            RentalOrderManager.setCalculationOrder(resp.data)
            (view as RentalView).onCalculationSuccess()
        } else {
            ToastHelper.showLongBackgroundToast(LocationApplication.getInstance(), resp.message)
            // A failed calculation may still carry data; if present it replaces the stored order.
            // If data is null, the previously stored calculation stays in RentalOrderManager.
            resp.data?.let {
                RentalOrderManager.setCalculationOrder(it)
            }
            (view as RentalView).onCalculationError(
                resp.statusCode, resp.message, resp.data
            )
        }
    }

    /**
     * If no period is set, both bounds are null. An unsuccessful response is ignored without
     * feedback; only thrown errors reach the toast handler.
     */
    override fun loadRentalTimePeriod() {
        rentalService.getAccessories(
            RentalOrderManager.timePeriodLiveData().value?.from,
            RentalOrderManager.timePeriodLiveData().value?.to
        ).subscribe({
            if (it.isSuccess) {
                (view as RentalView).showOrders(it.data)
            }
        }, ErrorToastHandler())
    }

    override fun loadOrderDetail(orderNo: String) {
        (view as RentalView).showLoading()
        // Loading was shown just before this call and is hidden in both branches below.
        rentalService.getOrderDetail(orderNo).subscribe({
            onRentalOrderDetail(it)
        }, object : ApiErrorHandler() {
            // This mirrors the failure branch of onRentalOrderDetail for thrown errors.
            override fun otherDo(e: Throwable?) {
                (view as RentalView).hideLoading()
                (view as RentalView).onOrderDetailError(e?.message)
            }
        })
    }

    override fun payByCard(body: PayAuthByCardRequestBody) {
        paymentService.payAuthByCard(body).subscribe({
            onPayAuthByCardResult(it)
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                (view as RentalView?)?.onPayAuthError(e?.message, null)
            }
        })
    }

    override fun submitOrder(body: OrderRequest, paymentMethod: PaymentMethod, extra1: String?, extra2: String?, extra3: String?, showCalendar: Boolean) {
        rentalService.createOrder(body).subscribe({
            onOrderSubmitResult(paymentMethod, extra1, extra2, extra3, showCalendar, it)
        }, object : ApiErrorHandler() {
            // A thrown error is reported with status -1, while gateway rejections pass the
            // server's statusCode.
            override fun otherDo(e: Throwable?) {
                (view as RentalView?)?.onOrderSubmitError(-1, e?.message)
            }
        })
    }

    override fun payAuth(body: PayAuthRequestBody) {
        paymentService.payAuth(body).subscribe({
            onPayAuthResult(body, it)
        }, object : ApiErrorHandler() {
            // Thrown errors pass a null status code, so the view can tell them apart from gateway
            // rejections.
            override fun otherDo(e: Throwable?) {
                (view as RentalView?)?.onPayAuthError(e?.message, null)
            }
        })
    }

    override fun loadPointsSettings(type: String) {
        rentalService.getSetting(type).subscribe({
            onPointsSettings(it)
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                (view as RentalView).onPointsSettingsError(e?.message)
            }
        })
    }

    override fun calculateOrder(
        checkMileage: Boolean,
        discountCouponeUse: Boolean,
        pointsUse: Boolean,
        surplusUse: Boolean
    ) {
        (view as RentalView).showLoading()
        // The four flags are handed to RentalOrderManager, which builds the request body from its
        // own stored order state.
        rentalService.calculateOrderPrice(
            RentalOrderManager.buildCalculationRequest(
                checkMileage, discountCouponeUse, pointsUse, surplusUse
            )
        ).subscribe({
            onCalculationResult(it)
        }, object : ApiErrorHandler() {
            // A thrown error reports -1 and passes no calculation data, and it leaves the stored
            // calculation unchanged.
            override fun otherDo(e: Throwable?) {
                (view as RentalView).hideLoading()
                (view as RentalView).onCalculationError(-1, e?.message)
            }
        })
    }
}

/*
 * Loads the user's payment methods and binds new credit cards through a lazily built payment
 * gateway service, passing each outcome back to the view. loadPaymentMethods forwards its flag and
 * three integers untouched to whichever view callback answers, so the view can match a result to
 * its call. bindCreditCard does the same with isFromScanner. Only the bind path wraps its request
 * in showLoading and hideLoading, and it calls hideLoading on success, on gateway failure and on
 * transport error alike.
 */
package app.payment

import com.wellerix.goSmart.api.gateway.GatewayPaymentService
import com.wellerix.goSmart.api.gateway.request.BindCreditCardRequestBody
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.BindCreditCardResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.wellerix.goSmart.api.gateway.response.BindingCreditCard

class PaymentMethodPresenter : BasePresenter<PaymentMethodView>, PaymentMethodContract {
    private val paymentService: GatewayPaymentService by lazy { createPaymentService() }
    val getPaymentService: GatewayPaymentService get() = paymentService

    private companion object {
        fun createPaymentService(): GatewayPaymentService {
            return GatewayPaymentService(LocationApplication.getInstance3().gatewayApiServiceManager.apiService)
        }
    }

    constructor(rootView: PaymentMethodView): super(rootView) {
        // Reading the getter creates the service at construction and registers it in
        // BasePresenter's apiTasks.
        apiTasks.add(getPaymentService)
    }

    override fun loadPaymentMethods(flag: Boolean, firstValue: Int, secondValue: Int, caller: Int) {
        // The request always names the credit card method's request value and AFTEE's server
        // value, so the presenter's arguments do not change what is asked for.
        getPaymentService
                .bindCreditCardsV2(
                    PaymentMethod.CreditCard.requestServerValue,
                    PaymentMethod.AFTEE.serverValue)
                .subscribe(
                    { response -> onPaymentMethodsResponse(flag, firstValue, secondValue, caller, response) },
                    object : ApiErrorHandler() {
                        override fun otherDo(throwable: Throwable?) {
                            // Passes the throwable's message, which may be null, together with the
                            // echoed arguments.
                            view.showPaymentMethodsError(throwable?.message, flag, firstValue, secondValue, caller)
                        }
                    });
    }

    private fun onPaymentMethodsResponse(flag: Boolean, firstValue: Int, secondValue: Int, caller: Int, response: BaseGatewayResponse<*>) {
        if (response.isSuccess) {
            // Success data is cast to a list of BindingCreditCard, but the element type is not
            // checked at runtime, so a wrong element type surfaces only when the view reads an
            // item.
            view.showPaymentMethods(response.data as ArrayList<BindingCreditCard>, flag, firstValue, secondValue, caller)
        } else {
            // Gateway failures carry the response's own message instead of an exception message.
            view.showPaymentMethodsError(response.message, flag, firstValue, secondValue, caller)
        }
    }

    override fun bindCreditCard(requestBody: BindCreditCardRequestBody, isFromScanner: Boolean) {
        view.showLoading()
        getPaymentService.bindCreditCard(requestBody)
            .subscribe(
                { response ->  onBindCardResponse(isFromScanner, response) },
                object : ApiErrorHandler() {
                    override fun otherDo(throwable: Throwable?) {
                        view.hideLoading()
                        view.showBindCardError(throwable?.message, isFromScanner)
                    }
                })
    }

    private fun onBindCardResponse(isFromScanner: Boolean, response: BaseGatewayResponse<*>) {
        // The loading state is hidden before branching, so both success and failure end it.
        view.hideLoading()
        if (response.isSuccess) {
            // isFromScanner is echoed back unchanged alongside the cast BindCreditCardResponse.
            view.onBindCardSuccess(response.data as BindCreditCardResponse, isFromScanner)
        } else {
            view.showBindCardError(response.message, isFromScanner)
        }
    }
}

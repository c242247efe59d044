/*
 * Sends payment authorization requests through GatewayPaymentService, either with a saved card key
 * or with a prime plus cardholder details taken from AccountManager. A successful emission goes
 * through a dispatch helper into a lambda that casts it to BaseGatewayResponse. A handler then
 * sends the data to onPayAuthResponse as a PayAuthResponse, or sends the message and status code
 * to showPaymentError. Stream errors reach ApiErrorHandler, whose otherDo shows the throwable's
 * message with no status code. The service is built from the application's gateway manager on
 * first use and added to apiTasks at construction.
 */
package app.payment2

import com.wellerix.goSmart.api.gateway.GatewayPaymentService
import com.wellerix.goSmart.api.gateway.request.CardHolder
import com.wellerix.goSmart.api.gateway.request.PayAuthByCardRequestBody
import com.wellerix.goSmart.api.gateway.request.PayAuthRequestBody
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.PayAuthResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class PayAuthPresenter(rootView: OrderPaymentView) : BasePresenter<OrderPaymentView>(rootView), OrderPaymentPresenter {

    /**
     * Built only on first read, which the init block forces at construction.
     */
    private val apiService: GatewayPaymentService by lazy { createApiService() }

    init {
        // Reading apiService forces the lazy service to be built, so it is registered in apiTasks
        // as soon as the presenter exists.
        apiTasks.add(apiService)
    }

    /**
     * Hides the loading indicator before the request is sent, not after a reply.
     */
    override fun payByCard(
        orderNo: String,
        characters: Int,
        paymentMethod: PaymentMethod,
        cardKey: String,
        save: Boolean
    ) {
        view?.hideLoading()
        // characters is passed as the first positional argument; the other fields are named.
        val request = PayAuthByCardRequestBody(characters, paymentType = paymentMethod.requestServerValue, orderNo = orderNo, cardKey= cardKey)
        // The cast requires each emitted value to be a BaseGatewayResponse; any other type throws
        // ClassCastException inside the subscriber.
        val call: (Any?) -> Unit = { response -> handlePayAuthByCard(this, response as BaseGatewayResponse<*>) }
        apiService
            .payAuthByCard(request)
            .subscribe(
                { response: Any? -> dispatchPayAuthByCard(call, response) },
                object : ApiErrorHandler() {
                    // e may be null, in which case a null message is shown; the status code is
                    // always null on this path.
                    override fun otherDo(e: Throwable?) {
                        view?.showPaymentError(e?.message, null)
                    }
                }
            )
    }

    override fun payByPrime(
        orderNo: String,
        characters: Int,
        paymentMethod: PaymentMethod,
        cardHolderName: String?,
        prime: String,
        save: Boolean
    ) {

        view?.hideLoading()
        // A null username or email becomes an empty string; phone is passed as it is, null
        // included.
        val cardHolder = AccountManager.let { manager ->
              CardHolder(cardHolderName, manager.username ?: "", manager.email ?: "", manager.phone)
        }

        // remember carries the save flag, so this path can ask the gateway to keep the card.
        val request = PayAuthRequestBody(characters, paymentType = paymentMethod.requestServerValue, prime = prime, orderNo =  orderNo
        , remember = save
        , cardholder = cardHolder)

        // Same casting rule as the card path, but the response is routed to handlePayAuth.
        val call: (Any?) -> Unit = { response -> handlePayAuth(this, response as BaseGatewayResponse<*>) }
        apiService
            .payAuth(request)
            .subscribe(
                { response: Any? -> dispatchPayAuth(call, response) },
                object : ApiErrorHandler() {
                    override fun otherDo(e: Throwable?) {
                        view?.showPaymentError(e?.message, null)
                    }
                }
            )
    }

    companion object {

        /**
         * Wraps the application's shared gateway API service in a new GatewayPaymentService for
         * each presenter.
         */
        private fun createApiService(): GatewayPaymentService {
            return LocationApplication
                .getInstance3()
                .gatewayApiServiceManager
                .apiService
                .let { apiService -> GatewayPaymentService(apiService) }
        }

        /**
         * Only invokes the given lambda with the raw emission; the type check happens inside the
         * lambda.
         */
        private fun dispatchPayAuthByCard(call: (Any?) -> Unit, response: Any?) {
            call.invoke(response)
        }

        /**
         * On success, data is cast to a nullable PayAuthResponse, so null data reaches
         * onPayAuthResponse as null while data of any other type throws. Nothing is shown when the
         * view is already gone.
         */
        private fun handlePayAuth(presenter: PayAuthPresenter, response: BaseGatewayResponse<*>) {
            if (response.isSuccess) {
                response
                    .data
                    .let { responseResult -> responseResult as PayAuthResponse? }
                    .let { presenter.view?.onPayAuthResponse(it) }
            } else {
                presenter.view?.showPaymentError(response.message,response.statusCode)
            }
        }

        private fun dispatchPayAuth(call: (Any?) -> Unit, response: Any?) {
            call.invoke(response)
        }

        /**
         * Same logic as handlePayAuth, applied to responses from the saved-card request.
         */
        private fun handlePayAuthByCard(
            presenter: PayAuthPresenter,
            response: BaseGatewayResponse<*>
        ) {
            if (response.isSuccess) {
                response
                    .data
                    .let { responseResult -> responseResult as PayAuthResponse? }
                    .let { presenter.view?.onPayAuthResponse(it) }
            } else {
                presenter.view?.showPaymentError(response.message,response.statusCode)
            }
        }
    }
}

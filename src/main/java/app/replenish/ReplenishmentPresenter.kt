/*
 * Loads a replenishment order and pays it, either with a card key or with a prime token, and
 * reports the outcome to ReplenishmentView. Every callback reaches the view through safe calls, so
 * nothing is shown when view is null. Both pay methods show a loading indicator before the
 * request. In every callback they hide it before showing a result or error. A non-success response
 * passes its statusCode to showPayError, while an error reaching the handler passes null.
 */
package app.replenish

import com.wellerix.goSmart.api.gateway.GatewayLanneTraService
import com.wellerix.goSmart.api.gateway.request.ReplenishmentPayRequest
import com.wellerix.goSmart.api.gateway.response.ReplenishmentPayResponse
import com.wellerix.goSmart.api.gateway.response.ReplenishmentResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class ReplenishmentPresenter : BasePresenter<ReplenishmentView>, ReplenishmentContract {

    /**
     * 获取账单服务
     */
    private val billingService: GatewayLanneTraService by lazy {
        GatewayLanneTraService(
            LocationApplication.getInstance().getGatewayApiServiceManager().getApiService()
        )
    }

    /**
     * Adding billingService reads the lazy property, so the service is created during
     * construction.
     */
    constructor(rootView: ReplenishmentView) : super(rootView) {
        apiTasks.add(billingService)
    }

    override fun loadReplenishmentResult(replenishmentOrderNo: String) {

        billingService.getReplenishmentOrder(replenishmentOrderNo)
            .subscribe({

                if (it.isSuccess) {

                    // A non-success response and an error handled below both go to
                    // showReplenishError, with the message from the response or from the
                    // throwable.
                    view?.showReplenishment(it.data)

                } else {

                    view?.showReplenishError(it.message)

                }

            }, object : ApiErrorHandler() {

                override fun otherDo(e: Throwable?) {
                    view?.showReplenishError(e?.message)
                }

            })

    }

    override fun payWithCard(replenishmentOrderNo: String, cardKey: String, paymentMethod: PaymentMethod) {

        // Each callback below calls hideLoading first, so the indicator is cleared on both the
        // success and the error path.
        view?.showLoading()

        billingService

            .payReplenishment(
                ReplenishmentPayRequest(
                    replenishmentOrderNo,
                    cardKey,
                    paymentMethod
                )
            )
            .subscribe({

                view?.hideLoading()
                if (it.isSuccess) {
                    view?.showPayResult(it.data)

                } else {

                    // The response's statusCode goes along with the message. The error handler has
                    // no response, so it passes null in its place.
                    view?.showPayError(it.message, it.statusCode)

                }

            }, object : ApiErrorHandler() {

                override fun otherDo(e: Throwable?) {
                    view?.hideLoading()
                    view?.showPayError(e?.message, null)
                }

            })

    }

    /**
     * This differs from payWithCard only in the request built. cardKey may be null, and the prime
     * and needBind are sent with it.
     */
    override fun payWithPrime(
        replenishmentOrderNo: String,
        cardKey: String?,
        prime: String,
        needBind: Boolean,
        paymentMethod: PaymentMethod
    ) {

        // The loading indicator is handled the same way as in payWithCard: it is shown here and
        // hidden first in both callbacks.
        view?.showLoading()

        billingService

            .payReplenishment(
                ReplenishmentPayRequest(
                    replenishmentOrderNo,
                    cardKey,
                    prime,
                    needBind,
                    paymentMethod
                )
            )
            .subscribe({

                view?.hideLoading()
                if (it.isSuccess) {
                    view?.showPayResult(it.data)

                } else {

                    view?.showPayError(it.message, it.statusCode)

                }

            }, object : ApiErrorHandler() {

                override fun otherDo(e: Throwable?) {
                    view?.hideLoading()
                    view?.showPayError(e?.message, null)
                }

            })

    }

}

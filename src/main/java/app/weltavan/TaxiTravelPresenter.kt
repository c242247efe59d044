/*
 * Drives a taxi travel screen: each public method starts one request through one of four service
 * wrappers, subscribes to it, and turns the outcome into calls on the view. Most methods show a
 * loading indicator first and hide it in both the success and the error branch, so each path that
 * shows it also clears it. A response that arrives but reports failure usually goes to the same
 * view callback as a thrown error, carrying either the server message or the exception message.
 */
package app.weltavan

import com.wellerix.goSmart.api.gateway.GatewayPaymentService
import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.api.gateway.GatewayTwTaxiService
import com.wellerix.goSmart.api.gateway.response.couponComparator
import com.wellerix.goSmart.api.weltavan.TtService
import com.wellerix.goSmart.api.weltavan.request.DispatchOrder
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.weltavan.travel.TravelPresenter
import com.wellerix.goSmart.util.enumeration.CouponType
import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class TaxiTravelPresenter(rootView: TravelView) : BasePresenter<TravelView>(rootView), TravelPresenter {

    private val ttService: TtService by lazy {
        createTtService()
    }

    private val gatewayService: GatewayService by lazy {
        createGatewayService()
    }

    private val gatewayPaymentService: GatewayPaymentService by lazy {
        createGatewayPaymentService()
    }

    private val gatewayTwTaxiService: GatewayTwTaxiService by lazy {
        createGatewayTwTaxiService()
    }

    /**
     * Hands all four wrappers to the inherited apiTasks collection; reading them here forces each
     * lazy delegate to initialise when the presenter is constructed, not on first request.
     */
    init {
        apiTasks.add(ttService)
        apiTasks.add(gatewayService)
        apiTasks.add(gatewayTwTaxiService)
        apiTasks.add(gatewayPaymentService)
    }

    companion object {
        /**
         * The TT wrapper uses the cache helper's API service, while the three gateway wrappers
         * below each read apiService from the same gatewayApiServiceManager.
         */
        private fun createTtService() =
                TtService(LocationApplication.getInstance3().cacheHelper.getTtApiService())

        private fun createGatewayTwTaxiService() =
                GatewayTwTaxiService(LocationApplication.getInstance3().gatewayApiServiceManager.apiService)

        private fun createGatewayService() =
                GatewayService(LocationApplication.getInstance3().gatewayApiServiceManager.apiService)

        private fun createGatewayPaymentService() =
                GatewayPaymentService(LocationApplication.getInstance3().gatewayApiServiceManager.apiService)
    }

    fun dispatchOrder(id: Int, accessToken: String, orderInfo: DispatchOrder) {
        view.showLoading()
        ttService.sendDispatchOrder(id, accessToken, orderInfo)
                .subscribe({ response ->
                    view.hideLoading()
                    // A delivered response can still be a failure; its result message goes to the
                    // same onCreateError used for transport errors.
                    if (response.isSuccess()) {
                        view.onJobsLoaded(response.jobs)
                    } else
                        view.onCreateError(response.result.msg)
                }, object : ApiErrorHandler() {
                    override fun otherDo(e: Throwable?) {
                        view.hideLoading()
                        // e is nullable, so the message passed on can be null too.
                        view.onCreateError(e?.message)
                    }
                })
    }

    override fun dispatchCancel(id: Int, accessToken: String, jobId: String, reason: String?) {
        view.showLoading()
        ttService.cancelDispatch(id, accessToken, jobId, reason)
                .subscribe({ response ->
                    view.hideLoading()
                    if (response.isSuccess()) {
                        view.onSearchCancelled()
                    } else
                        view.onCancelResponse(response)
                }, object : ApiErrorHandler() {
                    override fun otherDo(e: Throwable?) {
                        view.hideLoading()
                        // Null here means no response is available, unlike the else branch above,
                        // which passes the rejected response itself.
                        view.onCancelResponse(null)
                    }
                })
    }

    fun queryDispatch(id: Int, accessToken: String) {
        view.showLoading()
        ttService.queryDispatch(id, accessToken)
                .subscribe({ response ->
                    view.hideLoading()
                    if (response.isSuccess()) {
                        view.onVehicleListUpdated(response.vehicles)
                    } else
                        view.onQueryError(response.result.msg)
                }, object : ApiErrorHandler() {
                    override fun otherDo(e: Throwable?) {
                        view.hideLoading()
                        view.onQueryError(e?.message)
                    }
                })
    }

    fun loadCreditCards() {
        view.showLoading()
        gatewayPaymentService.bindCreditCardsV2(PaymentMethod.CreditCard.requestServerValue)
                .subscribe({ response ->
                    view.hideLoading()
                    // Card loading failures are reported through onLoginFailed, both for rejected
                    // responses and for thrown errors.
                    if (response.isSuccess) {
                        view.onCreditCardsLoaded(response.data)
                    } else {
                        view.onLoginFailed(response.message)
                    }
                }, object : ApiErrorHandler() {
                    override fun otherDo(e: Throwable?) {
                        view.hideLoading()
                        view.onLoginFailed(e?.message)
                    }
                })
    }

    fun loadCoupons() {
        // Nothing is requested while signed out, so the view receives neither onCouponsLoaded nor
        // onCouponsUnavailable in that case; no loading indicator is shown either way.
        if (AccountManager.isLoggedIn()) {
            gatewayService.getCouponList(CouponType.TwTaxi.serverValue)
                    .subscribe({ response ->
                        if (response.isSuccess) {
                            // Sorts the returned list in place with couponComparator before the
                            // view sees it.
                            response.data.sortWith(couponComparator)
                            // Safe calls on view are used only in this method, so a null view
                            // simply skips the callback.
                            view?.onCouponsLoaded(response.data)
                        } else {
                            view?.onCouponsUnavailable()
                        }
                    }, object : ApiErrorHandler() {
                        override fun otherDo(e: Throwable?) {
                            view?.onCouponsUnavailable()
                        }
                    })
        }
    }

    fun checkCustGetIn(id: Int, accessToken: String, jobId: String, custGetIn: Boolean, carNo: String) {
        view.showLoading()
        ttService.reportCustGetIn(id, accessToken, jobId, custGetIn, carNo)
                .subscribe({ response ->
                    view.hideLoading()
                    if (response.isSuccess()) {
                        // Both outcomes echo the requested custGetIn flag rather than a value from
                        // the response; only the callback differs.
                        view.onCustomerGetInResult(custGetIn)
                    } else {
                        view.onSubmitGetInFinished(custGetIn)
                    }
                }, object : ApiErrorHandler() {
                    override fun otherDo(e: Throwable?) {
                        view.hideLoading()
                        view.onSubmitGetInFinished(custGetIn)
                    }
                })
    }

    /**
     * Fire-and-forget: no loading indicator, an empty success handler and swallowed errors, so
     * callers get no feedback on whether the state change was accepted.
     */
    fun reportOrderStatus(orderId: String, status: Int, subStatus: Int) {
        gatewayTwTaxiService.changeOrderState(orderId, status, subStatus)
                .subscribe({ response ->
                }, EmptyErrorHandler())
    }

    // Failures of the status report are ignored.
    private class EmptyErrorHandler : ApiErrorHandler() {
        /**
         * Empty body, so unlike the other handlers an error here touches no view method.
         */
        override fun otherDo(e: Throwable?) {
        }
    }
}

/*
 * Drives a taxi booking view through three services: loading coupons and bound credit cards,
 * fetching common settings that set up order polling, and requesting dispatch authorisation and
 * dispatch status. Each service comes from the application's API service managers and is
 * registered in the base presenter's apiTasks when the presenter is constructed. Requests are Rx
 * subscriptions. The calls that show a loading indicator hide it both in the response handler and
 * in the error handler's otherDo. loadCommonSettings stores the settings and a time through
 * SpManager, so later calls within the cache window apply the stored copy without a network call.
 */
package app.taxi

import com.wellerix.goSmart.api.gateway.GatewayPaymentService
import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.api.gateway.response.couponComparator
import com.wellerix.goSmart.api.weltavan.TtService
import com.wellerix.goSmart.api.weltavan.response.CommonSettingResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.OrderPollingState
import com.wellerix.goSmart.manager.SpManager
import com.wellerix.goSmart.util.enumeration.CouponType
import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.mvp.LifecycleListener

class WeltaVanPresenter(rootView: WeltaVanView) : BasePresenter<WeltaVanView>(rootView), LifecycleListener {


    private val ttService by lazy { createTtService() }
    private val gatewayService by lazy { createGatewayService() }
    private val gatewayPaymentService by lazy { createGatewayPaymentService() }

    companion object {
        private fun createTtService(): TtService {
            return TtService(LocationApplication.getInstance().cacheHelper.apiService)
        }

        private fun createGatewayService(): GatewayService {
            return GatewayService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
        }

        private fun createGatewayPaymentService(): GatewayPaymentService {
            return GatewayPaymentService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
        }
    }

    init {
        // Adding the services here reads each lazy delegate, so all three services are built as
        // soon as the presenter is, not on first use.
        apiTasks.add(ttService)
        apiTasks.add(gatewayService)
        apiTasks.add(gatewayPaymentService)
    }

    fun loadCoupons() {
        // A logged-out user gets no view callback at all, neither loaded nor unavailable.
        if (!AccountManager.isLoggedIn()) return
        gatewayService.getCouponList(CouponType.TwTaxi.serverValue)
            .subscribe({ response ->
                if (response.isSuccess) {
                    // The response list is sorted in place with couponComparator before the view
                    // receives it.
                    response.data.sortWith(couponComparator)
                    view?.onCouponsLoaded(response.data)
                } else {
                    view?.onCouponsUnavailable()
                }
            }, object : ApiErrorHandler() {
                override fun otherDo(e1: Throwable?) {
                    view?.onCouponsUnavailable()
                }
            })
    }

    fun loadCreditCardPayment() {
        view.showLoading()
        gatewayPaymentService.bindCreditCardsV2(PaymentMethod.CreditCard.requestServerValue)
            .subscribe({ response ->
                view.hideLoading()
                if (response.isSuccess) {
                    view.onCreditCardsLoaded(response.data)
                } else {
                    // Both a non-success response and an error reach the view as onLoginFailed,
                    // carrying either the server message or the throwable's message, which may be
                    // null.
                    view.onLoginFailed(response.message)
                }
            }, object : ApiErrorHandler() {
                override fun otherDo(e1: Throwable?) {
                    view.hideLoading()
                    view.onLoginFailed(e1?.message)
                }
            })
    }

    fun loadCommonSettings(accountId: Int, accessToken: String) {
        // Reuse the cached settings unless they have expired or none are stored yet
        val cached = SpManager.getCommonSetting()
        // The network is used only when SpManager reports the cache as expired or nothing is
        // stored. Otherwise the stored settings are applied right away and no request is made.
        if (!SpManager.isFourHourCacheExpired() && cached != null) {
            applyDispatchSettings(cached)
            return
        }
        ttService.getCommonSettings(accountId, accessToken).subscribe({ response ->
            if (response.isSuccess()) {
                // The time and the settings are saved only on success. A non-success response or
                // an error, which DefaultErrorCallback ignores, leaves both unchanged, so the next
                // call fetches again.
                SpManager.saveLastNTime()
                SpManager.saveCommonSetting(response)
                applyDispatchSettings(response)
            }
        }, DefaultErrorCallback())
    }

    fun applyDispatchSettings(response: CommonSettingResponse?) {
        val param = response?.param
        // Each value is applied only when present, so a missing field keeps the polling state's
        // current setting. dispatchQuery sets the poll interval in seconds and dispatchQueryState1
        // sets the maximum retry count.
        param?.dispatchQuery?.let { OrderPollingState.instance.setPollIntervalSeconds(it) }
        param?.dispatchQueryState1?.let { OrderPollingState.instance.setMaxRetryCount(it) }
    }

    fun requestDispatchAuth(accountId: Int) {
        view.showLoading()
        ttService.authorizeDispatch(accountId).subscribe({ response ->
            view.hideLoading()
            if (response.isSuccess()) {
                view.onAuthResponse(response)
            } else {
                // A non-success response passes result.msg to the view, while a request error
                // passes the throwable's message, which may be null. queryDispatch reports
                // failures the same way.
                view.onRequestFailed(response.result.msg)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e1: Throwable?) {
                view.hideLoading()
                view.onRequestFailed(e1?.message)
            }
        })
    }

    fun queryDispatch(accountId: Int, accessToken: String) {
        view.showLoading()
        ttService.queryDispatch(accountId, accessToken).subscribe({ response ->
            view.hideLoading()
            if (response.isSuccess()) {
                view.onDispatchQueried(response)
            } else {
                view.onRequestFailed(response.result.msg)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e1: Throwable?) {
                view.hideLoading()
                view.onRequestFailed(e1?.message)
            }
        })
    }

    /**
     * This error handler's otherDo does nothing. loadCommonSettings uses it so a failed settings
     * fetch leaves the screen and the stored settings untouched.
     */
    internal class DefaultErrorCallback : ApiErrorHandler() {
        override fun otherDo(e: Throwable?) {}
    }
}

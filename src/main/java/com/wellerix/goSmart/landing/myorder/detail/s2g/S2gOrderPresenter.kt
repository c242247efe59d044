/*
 * Sends an order's cancel, payment-result and pickup-time requests through a GatewayS2GService and
 * routes each reply to S2gDetailCallback methods on the attached view. Each public method
 * subscribes to one gateway call. Replies that arrive go to a private companion handler, which
 * branches on isSuccess or on the status code. Errors are handled inline in an ApiErrorHandler.
 * The service is built from the application's gateway API service manager while the presenter is
 * being constructed.
 */
package com.wellerix.goSmart.landing.myorder.detail.s2g

import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.CurrentCar
import com.wellerix.goSmart.api.gateway.response.S2gOrderRecordDetail
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.util.ToastUtils
import com.jalvinor.api.service.ApiServiceImpl

class S2gOrderPresenter(rootView: S2gDetailCallback) : BasePresenter<S2gDetailCallback>(rootView), S2gDetailView {

    /**
     * The lazy holds the single service instance, and the gatewayService getter returns this same
     * value on every read.
     */
    private val gatewayLazy: Lazy<GatewayS2GService> = lazy { createGatewayService() }

    private fun createGatewayService() : GatewayS2GService {
        val gatewayForm: ApiServiceImpl = LocationApplication.getInstance()
            .gatewayApiServiceManager
            .getApiService()
        return GatewayS2GService(gatewayForm)
    }

    /**
     * Reading gatewayService here forces the lazy, so the service is created while the presenter
     * is constructed rather than on the first request. This works because gatewayLazy is
     * initialized on an earlier line.
     */
    init {
        apiTasks.add(gatewayService)
    }

    private val gatewayService: GatewayS2GService
        get() = gatewayLazy.value

    /**
     * showLoading runs before the request, and hideLoading runs after it on both the success and
     * error paths. showPaymentResult follows the same order, while changePickupTime calls neither.
     */
    override fun cancelReservation(orderNo: String) {
        (view as S2gDetailCallback).showLoading()
        gatewayService.cancelReservationByOrder(orderNo)
            .subscribe(
                { response: BaseGatewayResponse<*> ->
                    handleSubmitResult(this, orderNo, response)
                },
                object : ApiErrorHandler() {
                    // Runs from the ApiErrorHandler's otherDo hook. Replies that arrive, even
                    // non-successful ones, go to handleSubmitResult instead.
                    override fun otherDo(e: Throwable?) {
                        (view as S2gDetailCallback).hideLoading()
                        (view as S2gDetailCallback).showNotice(e?.message)
                    }
                })
    }

    override fun showPaymentResult(orderNo: String, includeDetails: Boolean, detailsExpanded: Boolean) {
        (view as S2gDetailCallback).showLoading()
        // includeDetails chooses getOrderFees over getOrderSummary. Both replies go through
        // handleOrderRecordResponse, and detailsExpanded is only passed on to showRecordDetail.
        val service = gatewayService
        (if (includeDetails) service.getOrderFees(orderNo) else service.getOrderSummary(orderNo))
            .subscribe(
                { response: BaseGatewayResponse<*> ->
                    handleOrderRecordResponse(this, detailsExpanded, response)
                },
                object : ApiErrorHandler() {
                    override fun otherDo(e: Throwable?) {
                        (view as S2gDetailCallback).hideLoading()
                        // On this path the message appears both as a long toast and through
                        // showCancelHint, whereas a non-success reply only reaches showCancelHint.
                        ToastUtils.showLongBackgroundToast(LocationApplication.getInstance(), e?.message)
                        (view as S2gDetailCallback).showCancelHint(e?.message)
                    }
                })
    }

    /**
     * A non-success reply and an error both end in showCode, carrying either the reply message or
     * the throwable message.
     */
    override fun changePickupTime(orderNo: String, isForStandby: Boolean, bookMins: Int) {
        gatewayService.changePickupTime(orderNo, isForStandby, bookMins)
            .subscribe(
                { response: BaseGatewayResponse<*> ->
                    handleCarResponse(this, orderNo, response)
                },
                object : ApiErrorHandler() {
                    override fun otherDo(e: Throwable?) {
                        (view as S2gDetailCallback).showCode(e?.message)
                    }
                })
    }

    companion object {
        /**
         * Casts the presenter's view to S2gDetailCallback, the type the constructor takes as
         * rootView.
         */
        private fun getView(presenter: S2gOrderPresenter): S2gDetailCallback {
            return presenter.view as S2gDetailCallback
        }

        private fun handleSubmitResult(presenter: S2gOrderPresenter, orderNo: String, response: BaseGatewayResponse<*>) {
            getView(presenter).hideLoading()
            // Status codes are checked only after isSuccess fails. Code 337 goes to showWarning,
            // 338 goes to showHint, and any other code goes to showNotice, each with the reply
            // message. For example, a failed reply with code 338 shows a hint, not a notice.
            if (response.isSuccess) {
                getView(presenter).showTitle(orderNo)
            } else if (response.statusCode == 337) {
                getView(presenter).showWarning(response.message)
            } else if (response.statusCode == 338) {
                getView(presenter).showHint(response.message)
            } else {
                getView(presenter).showNotice(response.message)
            }
        }

        private fun handleOrderRecordResponse(presenter: S2gOrderPresenter, detailsExpanded: Boolean, response: BaseGatewayResponse<*>) {
            getView(presenter).hideLoading()
            if (response.isSuccess) {
                // A null data field passes through the nullable cast and reaches showRecordDetail
                // as null.
                val detail = response.data as S2gOrderRecordDetail?
                getView(presenter).showRecordDetail(detail, detailsExpanded)
                return
            }
            getView(presenter).showCancelHint(response.message)
        }

        /**
         * orderNo comes from changePickupTime, and that is what showSubtitle gets.
         */
        private fun handleCarResponse(presenter: S2gOrderPresenter, orderNo: String, response: BaseGatewayResponse<*>) {
            if (response.isSuccess) {
                val currentCar = response.data as CurrentCar?
                val systemTime = response.systemTime()
                // Stores the car together with the reply's system time. When systemTime() returns
                // null, null is passed as the time.
                AccountManager.setCurrentCarWithId(currentCar, systemTime?.time)
                getView(presenter).showSubtitle(orderNo)
            } else {
                getView(presenter).showCode(response.message)
            }
        }
    }
}

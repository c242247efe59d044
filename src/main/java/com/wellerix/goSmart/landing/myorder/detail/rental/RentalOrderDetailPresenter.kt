/*
 * Fetches rental order details and return-price estimates from the gateway rental service and
 * reports them to the view callback. The init block registers the service in apiTasks.
 * getOrderDetail passes either the data or an error message to the view, together with the
 * caller's isRefresh flag. estimateOvertimeFee sends two price requests and reports both results
 * in one call once each has finished.
 */
package com.wellerix.goSmart.landing.myorder.detail.rental

import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.RentalOrderDetail
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.jalvinor.api.service.ApiServiceImpl

class RentalOrderDetailPresenter(view: RentalDetailCallback) : BasePresenter<RentalDetailCallback>(view), RentalDetailView {
    /**
     * Although lazy, this initializer runs during construction, because the init block reads
     * service.
     */
    private val serviceLazy = lazy {
        val api: ApiServiceImpl = LocationApplication.getInstance().gatewayApiServiceManager.apiService
        GatewaySRentalService(api)
    }
    private val service get() = serviceLazy.value

    init {
        apiTasks.add(service)
    }

    /**
     * A non-success response goes to showFetchFailure with the server's message. A success passes
     * response.data on unchanged.
     */
    private fun handleDetailResponse(response: BaseGatewayResponse<RentalOrderDetail>, isRefresh: Boolean) {
        if (response.isSuccess) {
            val detail = response.data
            view?.showOrderDetail(detail, isRefresh)
        } else {
            view?.showFetchFailure(response.message, isRefresh)
        }
    }

    override fun getOrderDetail(orderId: String, isRefresh: Boolean) {
        service.getOrderDetail(orderId).subscribe ({
            handleDetailResponse(it, isRefresh)
        }, object : ApiErrorHandler() {
            // The error's message may be null, and it is passed on as is.
            override fun otherDo(e: Throwable?) {
                view?.showFetchFailure(e?.message, isRefresh)
            }
        })
    }

    override fun estimateOvertimeFee(orderId: String, firstTime: Long, secondTime: Long) {
        // These locals are captured and shared by both callbacks. Whichever request finishes
        // second triggers the single view update. A failed or unsuccessful request leaves its data
        // null. For example, if the first succeeds and the second errors, the view gets
        // (firstData, firstTime, null, secondTime).
        var firstFetched = false
        var firstData: RentalOrderDetail? = null
        var secondFetched = false
        var secondData: RentalOrderDetail? = null
        val dispatcher = {
            if (firstFetched && secondFetched) {
                view?.showOrderComparison(firstData, firstTime, secondData, secondTime)
            }
        }
        // Both prices are requested separately; the view is updated once both requests have finished.
        service.calculateReturnPrice(orderId, firstTime).subscribe({
            firstFetched = true
            if (it.isSuccess) {
                firstData = it.data
            }
            dispatcher()
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                // The flag is set on errors too, so the comparison is still delivered rather than
                // waiting forever.
                firstFetched = true
                dispatcher()
            }
        })

        service.calculateReturnPrice(orderId, secondTime).subscribe({
            secondFetched = true
            if (it.isSuccess) {
                secondData = it.data
            }
            dispatcher()
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                secondFetched = true
                dispatcher()
            }
        })
    }
}

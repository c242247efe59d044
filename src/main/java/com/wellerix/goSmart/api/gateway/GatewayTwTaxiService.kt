/*
 * Turns taxi order, state and payment actions into TaxiGateway calls. Where needed, it first
 * builds request bodies from plain arguments, turning ids into strings. Each gateway result is
 * wrapped by RxUtil.runOnMain together with this service, so each method returns an AutoDispose
 * ObservableSubscribeProxy of a typed BaseGatewayResponse. payOrder and payOrderByCard take
 * ready-made bodies, while the other methods assemble theirs. The class keeps no state of its own
 * between calls.
 */
package com.wellerix.goSmart.api.gateway

import app.gateway.TaxiGateway
import com.wellerix.goSmart.api.gateway.request.TtOrderDetailRequestBody
import com.wellerix.goSmart.api.gateway.request.TtOrderStateChangeRequestBody
import com.wellerix.goSmart.api.gateway.request.TtOrdersRequestBody
import com.wellerix.goSmart.api.gateway.request.TtPayByCardRequestBody
import com.wellerix.goSmart.api.gateway.request.TtPayRequestBody
import com.wellerix.goSmart.api.gateway.request.TtPaymentCalculateRequestBody
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.TtOrdersResponse
import com.wellerix.goSmart.api.gateway.response.TtPayResponse
import com.wellerix.goSmart.api.gateway.response.TtPaymentCalculateResponse
import com.uber.autodispose.ObservableSubscribeProxy
import com.jalvinor.api.RxUtil
import com.jalvinor.api.service.ApiServiceBase
import com.jalvinor.api.service.ApiServiceImpl

class GatewayTwTaxiService(apiServiceImpl: ApiServiceImpl) : ApiServiceBase<TaxiGateway>(apiServiceImpl) {
    /**
     * 查询订单详情
     */
    fun queryOrderDetails(orderIds: ArrayList<*>): ObservableSubscribeProxy<BaseGatewayResponse<TtOrdersResponse>> {
        // Each element of orderIds is turned into text with toString and copied into a new
        // ArrayList, so a list like [12, "A7"] is sent as ["12", "A7"]. An empty list gives a body
        // with an empty id list.
        return RxUtil.runOnMain(apiService.getOrderDetails(TtOrderDetailRequestBody(ArrayList(orderIds.map { it.toString() }))),this)
    }

    /**
     * 分页查询订单
     */
    fun queryOrders(orderId: String?, limit: Int): ObservableSubscribeProxy<BaseGatewayResponse<TtOrdersResponse>> {
        // orderId is the order to look up (null for all) and limit the number of orders asked for.
        val request = TtOrdersRequestBody(limit = limit, orderId = orderId)
        // Named arguments tie each value to its field whatever the parameter order of
        // TtOrdersRequestBody is.
        return RxUtil.runOnMain(apiService.listTaxiOrders(request),this)
    }

    /**
     * 轮询查询订单
     */
    fun changeOrderState(orderId: String, traState: Int, userId: Int): ObservableSubscribeProxy<BaseGatewayResponse<Any>> {
        // userId goes as text in the body.
        val request = TtOrderStateChangeRequestBody(orderId = orderId, traState = traState, userId = userId.toString())
        // The body goes to the gateway's pollOrderState call; for example, userId 42 is carried as
        // "42" next to the given traState.
        return RxUtil.runOnMain(apiService.pollOrderState(request),this)
    }

    /**
     * 支付接口
     */
    fun payOrder(request: TtPayRequestBody): ObservableSubscribeProxy<BaseGatewayResponse<TtPayResponse>> {
        // The caller's body is forwarded unchanged, as in payOrderByCard below.
        return RxUtil.runOnMain(apiService.payForOrder(request),this)
    }

    /**
     * 支付接口
     */
    fun payOrderByCard(request: TtPayByCardRequestBody): ObservableSubscribeProxy<BaseGatewayResponse<TtPayResponse>> {
        return RxUtil.runOnMain(apiService.payByCard(request),this)
    }

    /**
     * 支付接口
     */
    fun calculatePayment(couponId: String, orderId: String, jobId: String, totalAmount: Int): ObservableSubscribeProxy<BaseGatewayResponse<TtPaymentCalculateResponse>> {
        // All four values go into a single body.
        val request = TtPaymentCalculateRequestBody(couponSequenceId = couponId, jobId = jobId, orderNo = orderId, totalAmount = totalAmount)
        // Only the names change on the way: couponId is sent as couponSequenceId and orderId as
        // orderNo, while jobId and totalAmount keep theirs.
        return RxUtil.runOnMain(apiService.calculatePayment(request),this)
    }
}

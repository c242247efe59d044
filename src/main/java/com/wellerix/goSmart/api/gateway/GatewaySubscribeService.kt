/*
 * Wraps each order and contract call of the inherited SubscribeGateway apiService by handing it,
 * together with this service, to RxUtil.runOnMain, and returns the resulting AutoDispose
 * ObservableSubscribeProxy. The methods keep no state and none calls another. Most return a
 * star-projected proxy, so callers must cast the emitted item themselves. Only loadOrderFee and
 * loadOrderRecords give a typed BaseGatewayResponse.
 */
package com.wellerix.goSmart.api.gateway

import app.gateway.SubscribeGateway
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.Invoice
import com.wellerix.goSmart.api.gateway.response.SubscribeOrderPriceModel
import com.uber.autodispose.ObservableSubscribeProxy
import com.jalvinor.api.RxUtil
import com.jalvinor.api.service.ApiServiceBase
import com.jalvinor.api.service.ApiServiceImpl

class GatewaySubscribeService(apiServiceImpl: ApiServiceImpl) : ApiServiceBase<SubscribeGateway>(apiServiceImpl) {

    /**
     * 加载订单详情
     */
    fun loadOrderDetail(orderNo: String): ObservableSubscribeProxy<*> {
       return RxUtil.runOnMain(apiService.getCancelPriceInfo(orderNo),this)
    }

    /**
     * 订阅详情 轮询订单状态
     */
    fun loadOrderStatus(orderNo: String): ObservableSubscribeProxy<*> {
        return RxUtil.runOnMain(apiService.getOrder(orderNo),this)
    }

    /**
     * 账单详情
     */
    fun loadOrderFee(orderNo: String): ObservableSubscribeProxy<BaseGatewayResponse<List<Invoice>>> {
        return RxUtil.runOnMain(apiService.getInvoices(orderNo),this)
    }

    /**
     * 获取子订阅订单记录
     */
    fun loadOrderRecords(orderNo: String): ObservableSubscribeProxy<BaseGatewayResponse<Map<String, SubscribeOrderPriceModel>>> {
        // This method offers no paging: after the order number it always passes 0, 1000 and false.
        // The records arrive as a map keyed by String.
        return RxUtil.runOnMain(apiService.getOrderPriceInfo(orderNo, 0, 1000, false),this)
    }


    /**
     * 获取主合同详情
     */
    fun loadMainContract(mainContractNo: String): ObservableSubscribeProxy<*> {
        return RxUtil.runOnMain(apiService.getMainContract(mainContractNo),this)
    }

    /**
     * 分页查询合同
     */
    fun loadContractPage(list: MutableList<String>?, page: Int, size: Int): ObservableSubscribeProxy<*> {
        // The list may be null and is passed on as it is. A fixed false goes between it and page
        // and size.
        return RxUtil.runOnMain(apiService.listMainContracts(list,false, page, size),this)
    }

    /**
     * 查询子订阅订单列表
     */
    fun loadMainContractPage(mainContractNo: String, page: Int, size: Int): ObservableSubscribeProxy<*> {
        return RxUtil.runOnMain(apiService.listMainContractOrders(mainContractNo, page, size),this)
    }

    /**
     * 条件查询订阅合同
     */
    fun loadMainContractInfo(mainContractNo: String): ObservableSubscribeProxy<*> {
        // The data comes from the gateway's getRenewableOrders call.
        return RxUtil.runOnMain(apiService.getRenewableOrders(mainContractNo),this)
    }

}

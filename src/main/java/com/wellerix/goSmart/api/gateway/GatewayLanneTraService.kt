/*
 * Wraps three replenishment endpoints: listing records by type, fetching one order by number, and
 * paying. Each result is the API call passed through RxUtil.runOnMain.
 */
package com.wellerix.goSmart.api.gateway

import app.gateway.ReplenishmentApi
import com.wellerix.goSmart.api.gateway.request.ReplenishmentPayRequest
import com.wellerix.goSmart.api.gateway.response.ReplenishmentFetchType
import com.jalvinor.api.RxUtil
import com.jalvinor.api.service.ApiServiceBase
import com.jalvinor.api.service.ApiServiceImpl

class GatewayLanneTraService(apiServiceImpl: ApiServiceImpl) : ApiServiceBase<ReplenishmentApi>(apiServiceImpl) {
    /**
     * The enum's serverValue, not the enum itself, is sent as the type.
     */
    fun getReplenishmentRecords(type: ReplenishmentFetchType) = RxUtil.runOnMain(apiService.getReplenishmentsByType(type.serverValue), this)

    fun getReplenishmentOrder(replenishmentOrderNo: String) = RxUtil.runOnMain(apiService.getReplenishmentByOrderNo(replenishmentOrderNo), this)

    fun payReplenishment(body: ReplenishmentPayRequest) = RxUtil.runOnMain(apiService.payReplenishment(body), this)
}

/*
 * Gson-mapped summary of a subscription order whose getters prefer actual start and end dates over
 * expected ones, default the pay flag to false, and map server strings onto the renew and status
 * enums.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

/**
 * The date getters fall back only on null, so a server endDate of 0 still wins over expectEndDate.
 * renew and status take the first enum value whose serverValue matches, ignoring case, and give
 * null when none matches.
 */
data class SubscribeOrderSimpleModel(
    @SerializedName("orderNo") val orderNo: String,
    @SerializedName("contractNo") val contractNo: String,

    @SerializedName("expectStartDate") private val expectStartDate: Long?,
    @SerializedName("startDate") private val _startDate: Long?,
    @SerializedName("expectEndDate") private val expectEndDate: Long?,
    @SerializedName("endDate") private val _endDate: Long?,

    @SerializedName("month") val month: Int?,

    @SerializedName("status") private val _status: Int?,

    @SerializedName("subOrderStatus") private val subOrderStatus: String?,

    @SerializedName("isRenewable") private val isRenewable: String?,
    @SerializedName("isNeedPay") private val isNeedPay: Boolean?,

    @SerializedName("subOrderStatusName") val subOrderStatusName: String?,
) {
    //结束日期
    val endDate: Long?
        get() = _endDate ?: expectEndDate

    //开始日期
    val startDate: Long?
        get() = _startDate ?: expectStartDate

    // 是否需要支付
    val needPay: Boolean
        get() = isNeedPay ?: false

    //可否续费状态
    val renew: SubscribeRenewType?
        get() = SubscribeRenewType.values()
            .firstOrNull { it.serverValue.equals(isRenewable, true) }

    //当前订单状态
    val status: SubscribeOrderStatusType?
        get() = SubscribeOrderStatusType.values()
            .firstOrNull { it.serverValue.equals(subOrderStatus, true) }
}

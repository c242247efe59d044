/*
 * Gson-mapped order summary for lists, whose raw server fields stay private behind derived
 * getters. Dates prefer actual over expected values. Status and renewal strings are matched
 * case-insensitively against enum serverValues, fees become display strings, and needPay defaults
 * to false. Nothing is cached, so each read of status or renew rescans the enum constants.
 */
package com.wellerix.goSmart.api.gateway.response

import com.selvotor.commonbase.util.extension.formatDecimalDefault
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.formatNumber
import com.google.gson.annotations.SerializedName

/** 訂閱合約訂單簡易資料，用於清單等顯示摘要訊息 */

data class SubscribeOrderModel(

    /** 訂閱合約訂單編號 */
    @SerializedName("orderNo")
    val orderNo: String,

    /** 訂閱合約編號 */
    @SerializedName("contractNo")
    val contractNo: String,

    @SerializedName("status")
    private val _status: Int?,

    @SerializedName("orderStatusName")
    val orderStatusName: String?,

    @SerializedName("subOrderStatus")
    private val _subOrderStatus: String?,

    @SerializedName("subOrderStatusName")
    val subOrderStatusName: String?,

    // 預定起租日
    @SerializedName("expectStartDate")
    private val expectStartDate: Long?,

    // 實際起租日
    @SerializedName("startDate")
    private val _startDate: Long?,

    // 預定還車日
    @SerializedName("expectEndDate")
    private val expectEndDate: Long?,

    // 實際還車日
    @SerializedName("endDate")
    private val _endDate: Long?,

    @SerializedName("contract")
    private val contract: SubscribeOrderContractModel?,

    @SerializedName("month")
    val month: Int?,

    /** 是否可續約 */
    @SerializedName("isRenewable")
    private val isRenewable: String?,

    /** 是否 需要付款 */
    @SerializedName("isNeedPay")
    private val isNeedPay: Boolean?,

    // 里程費
    @SerializedName("mileageFee")
    private val _mileageFee: Double?,

    // 保額
    @SerializedName("insuranceFee")
    private val _insuranceFee: Int?,

    @SerializedName("replacementCarFee")
    private val _replacementCarFee: Int?,

    // 免賠費用
    @SerializedName("disclaimerFee")
    private val _disclaimerFee: Int?,
) {

    /**
     * The actual start date if present, otherwise the expected one; for example, startDate null
     * with expectStartDate set returns the expected date.
     */
    val startDate: Long?
        get() = _startDate ?: expectStartDate

    /**
     * Same fallback for the return date.
     */
    val endDate: Long?
        get() = _endDate ?: expectEndDate

    // 先以子訂單狀態比對，找不到再以狀態碼比對
    val status: SubscribeOrderStatusType?
        get() {

            var detail: SubscribeOrderStatusType? = null

            for (type in SubscribeOrderStatusType.values()) {
                // The match ignores case, and the scan stops at the first match in declaration
                // order, so duplicate serverValues resolve to the earliest constant.
                if (type.serverValue.equals(_subOrderStatus, true)) {
                    detail = type
                    break
                }
            }

            // Reached only when no serverValue matched the sub-status string.
            if (detail == null) {
                for (type in SubscribeOrderStatusType.values()) {
                    val code = type.code
                    // Again the first constant in declaration order with an equal code wins.
                    if (code == _status) {
                        detail = type
                        break
                    }
                }
            }

            // Null when neither the sub-status string nor the code matched any constant.
            return detail
        }

    /**
     * Uses the same case-insensitive first-match scan as status but has no numeric fallback, so an
     * unrecognised isRenewable gives null.
     */
    val renew: SubscribeRenewType?
        get() {
            for (type in SubscribeRenewType.values()) {
                if (type.serverValue.equals(isRenewable, true)) {
                    return type
                }
            }
            return null
        }

    // 月租
    val monthlyFee: String?
        get() = contract?.monthlyFee?.formatNumber(true)

    // 車輛押金
    val securityDeposit: String?
        get() = contract?.securityDeposit?.formatNumber(true)

    // 保額
    val insuranceFee: String?
        get() = _insuranceFee?.formatIntCurrency(true)

    /**
     * Null when the server omits the field, otherwise formatted like the other Int fees.
     */
    val replacementCarFee: String?
        get() = _replacementCarFee?.formatIntCurrency(true)

    // 免賠費用
    val disclaimerFee: String?
        get() = _disclaimerFee?.formatIntCurrency(true)

    // 里程費
    val mileageFee: String?
        get() = _mileageFee?.formatDecimalDefault(true)

    /**
     * A missing isNeedPay is treated as no payment needed.
     */
    val needPay: Boolean
        get() = isNeedPay ?: false
}

/*
 * Gson-mapped response holding the main subscription contract behind an order. Raw server fields
 * stay private, and public getters derive display values from them: dates take the actual value
 * over the expected one, and fees are read from the nested price info and formatted into strings
 * by the shared extensions. A null anywhere along a price chain yields null instead of a string.
 */
package com.wellerix.goSmart.api.gateway.response

import com.selvotor.commonbase.util.extension.formatDecimalDefault
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.google.gson.annotations.SerializedName

/** 訂單對應的主訂閱合約 */
data class SubscribeOrderMainContractModel(

    /** 編號 */
    @SerializedName("mainContractNo")
    val mainContractNo: String,

    // 起租日
    @SerializedName("expectStartDate")
    private val expectStartDate: Long?,

    @SerializedName("startDate")
    private val _startDate: Long?,

    // 還車日
    @SerializedName("expectEndDate")
    private val expectEndDate: Long?,

    @SerializedName("endDate")
    private val _endDate: Long?,

    @SerializedName("originalPriceInfo")
    private val originalPriceInfo: SubscribePriceInfoModel?,

    ) {

    /**
     * The actual start date wins, and the expected date is used only when startDate is null; both
     * null gives null.
     */
    val startDate: Long?
        get() = _startDate ?: expectStartDate

    /**
     * Same fallback for the return date: endDate first, then expectEndDate.
     */
    val endDate: Long?
        get() = _endDate ?: expectEndDate

    // 免賠費用
    val disclaimerFee: String?
        get() = originalPriceInfo?.disclaimerFee?.formatIntCurrency(true)

    // 車輛押金
    val securityDeposit: String?
        get() = originalPriceInfo?.securityDepositInfo?.securityDeposit?.formatIntCurrency(true)

    /**
     * Goes through the integer currency formatter like the other Int fees, whereas mileageFee uses
     * the decimal formatter.
     */
    val replacementCarFee: String?
        get() = originalPriceInfo?.replacementCarFee?.formatIntCurrency(true)

    // 基本月租
    val monthlyFee: String?
        get() = originalPriceInfo?.monthlyFee?.formatIntCurrency(true)

    // 里程費
    val mileageFee: String?
        get() = originalPriceInfo?.originalMileageFee?.formatDecimalDefault(true)

}

/*
 * Holds subscription price details parsed from a JSON response, with each field bound to its JSON
 * key through Gson's SerializedName. Most fields are private, so callers read only a few
 * insurance, mileage and deposit values directly. The one computed value, monthlyFee, decides
 * which of two stored monthly fees to report.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

/**
 * monthlyFee returns the discounted fee only when monthlyDiscounted is exactly true. A null
 * discounted fee falls back to the base fee. Example: with monthlyFee 50000 and discountMonthlyFee
 * 45000, a true flag gives 45000, while a false or absent flag gives 50000.
 */
data class SubscribePriceInfoModel(
    @SerializedName("amount")
    private val amount: Int?,

    @SerializedName("securityDepositInfo")
    val securityDepositInfo: SubscribeSecurityDepositInfoModel?,

    // 기본 월 요금
    @SerializedName("monthlyFee")
    private val _monthlyFee: Int?,

    // 할인 적용된 월 요금
    @SerializedName("discountMonthlyFee")
    private val discountMonthlyFee: Int?,

    @SerializedName("originalMileageFee")
    val originalMileageFee: Double?,

    @SerializedName("mileageFee")
    private val mileageFee: Double?,

    @SerializedName("totalMonthlyFee")
    private val totalMonthlyFee: Int?,

    @SerializedName("monthlyDiscounted")
    private val monthlyDiscounted: Boolean?,

    @SerializedName("levelDiscounted")
    private val levelDiscounted: Boolean?,

    @SerializedName("month")
    private val month: Int?,

    @SerializedName("renewDiscountTotalMonthlyFee")
    private val renewDiscountTotalMonthlyFee: Int?,

    @SerializedName("mileageDiscount")
    private val mileageDiscount: List<SubscribeMileageDiscountModel>?,

    @SerializedName("disclaimerFee")
    val disclaimerFee: Int?,

    @SerializedName("premiumFee")
    private val premiumFee: Int?,

    @SerializedName("insuranceFee")
    val insuranceFee: Int?,

    @SerializedName("replacementCarFee")
    val replacementCarFee: Int?,

    @SerializedName("allInsuranceFee")
    private val allInsuranceFee: Int?,

    @SerializedName("dispatchFee")
    private val dispatchFee: Int?,

    @SerializedName("carState")
    private val carState: String?,

    @SerializedName("version")
    private val version: Int?,

    @SerializedName("useMonthlyFee")
    private val useMonthlyFee: Int?
) {
    // 월 요금
    val monthlyFee: Int?
        get() = if (monthlyDiscounted == true) discountMonthlyFee ?: _monthlyFee else _monthlyFee
}

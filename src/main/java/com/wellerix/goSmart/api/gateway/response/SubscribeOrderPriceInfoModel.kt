/*
 * Gson-mapped price line of a subscription order; the raw fields stay private and the getters
 * derive a signed amount, case-insensitive status and category flags, and values read from the
 * nested detail object, all tolerating nulls.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class SubscribeOrderPriceInfoModel(
    @SerializedName("id") val id: Int?,
    @SerializedName("orderNo") val orderNo: String?,
    @SerializedName("stage") val stage: Int?,
    @SerializedName("category") val category: String?,
    @SerializedName("categoryName") val categoryName: String?,
    @SerializedName("formulaDescription") private val formulaDescription: String?,
    @SerializedName("memo") val memo: String?,

    @SerializedName("type") private val type: Int?,
    @SerializedName("amount") private val _amount: Int?,

    @SerializedName("payStatus") private val payStatus: String?,

    @SerializedName("infoDetail") private val infoDetail: SubscribeOrderPriceInfoDetailModel?,
) {
    // type 0 is a charge (positive), 1 and 2 are deductions (negative)
    val amount: Int?
        get() = _amount?.let {
            // abs discards whatever sign the server sent, so amount -300 with type 0 gives 300 and
            // 300 with type 1 gives -300; a null or unknown type yields null even when an amount
            // is present.
            when (type) {
                0 -> kotlin.math.abs(it)
                1, 2 -> -kotlin.math.abs(it)
                else -> null
            }
        }

    //是否待支付
    val isPendingPay: Boolean
        get() = payStatus?.equals("PENDING", true) == true

    //描述
    val desc: String?
        get() = formulaDescription

    //是否里程计费
    val isMileageFee: Boolean
        get() = category?.equals("MileageFee", true) == true

    //是否空结束里程
    val emptyEndMileage: Boolean
        get() = infoDetail?.endMileage == null

    //理由
    val reason: String?
        get() = infoDetail?.reason

    //优惠券名称
    val couponName: String?
        get() = infoDetail?.couponName
}

/*
 * Order payload that DispatchOrderRequest sends under its Order key. It holds customer details,
 * the booking time, an Address and an optional target Address, payment and coupon data, and
 * special-order options.
 */
package com.wellerix.goSmart.api.weltavan.request

import com.wellerix.goSmart.api.weltavan.response.CouponToken
import com.google.gson.annotations.SerializedName

/**
 * Callers must pass the customer fields, bookTime, address, targetAddr, memo and specOrder. Every
 * other field has a default, and couponToken, normalFee and creditAuthCheck default to null.
 */
data class DispatchOrder(
    @SerializedName("CustPhone")
    val custPhone: String,
    @SerializedName("CustName")
    val custName: String,
    @SerializedName("CustTitle")
    val custTitle: String,
    @SerializedName("SvcType")
    val svcType: String = "0",
    @SerializedName("Amount")
    val amount: Int = 1,
    @SerializedName("BookTime")
    val bookTime: String,
    @SerializedName("Address")
    val address: Address,
    @SerializedName("TargetAddr")
    val targetAddr: Address?,
    @SerializedName("Memo")
    val memo: String?,
    @SerializedName("PaidType")
    val paidType: Int = 0,
    @SerializedName("SpecOrder")
    val specOrder: SpecialOrder,
    @SerializedName("CouponToken")
    val couponToken: CouponToken? = null,
    @SerializedName("NormalFee")
    val normalFee: Int? = null,
    @SerializedName("CustomPilotID")
    val customPilotID: Int = 4306,
    @SerializedName("CreditAuthCheck")
    val creditAuthCheck: Boolean? = null
)

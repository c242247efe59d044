/*
 * Gson maps the JSON keys named in SerializedName onto this response model for returning a car. It
 * holds the return window, the reservation and rental periods as Long timestamps, plus the order
 * identifiers, amount and payment details.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only orderNo is non-nullable. The two Boolean flags take their Kotlin defaults when the object
 * is built in code.
 */
data class ReturnCar(
    @SerializedName("startReturnCarTime") val startReturnCarTime: Long?, //开始还车时间
    @SerializedName("returnCarExpireTime") val returnCarExpireTime: Long?,//结束时间
    @SerializedName("orderNo") val orderNo: String,//订单id
    @SerializedName("externalOrderNo") val externalOrderNo: String?, //外部订单号
    @SerializedName("orderAmount") val orderAmount: Int?,//金额
    @SerializedName("paymentOrder") val paymentOrder: PaymentOrder?,
    @SerializedName("reservationStart") val reservationStart: Long?,//预订租车开始
    @SerializedName("reservationEnd") val reservationEnd: Long?, //预订租车结束
    @SerializedName("rentStart") val rentStart: Long?, //租车开始时间
    @SerializedName("rentEnd") val rentEnd: Long?, //租车结束时间
    @SerializedName("paymentUrl") val paymentUrl: String?,//支付地址
    @SerializedName("isBypass3DSecure") val isBypass3DSecure: Boolean = false,//是否跳过3ds验证
    @SerializedName("isPaymentRequired") val isPaymentRequired: Boolean = true,//是否需要支付
): Serializable

/*
 * Holds one payment record read from JSON through Gson, with each property bound to the key named
 * in its SerializedName annotation. Every property is nullable, so a key missing from the response
 * shows up as null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets a whole instance go through Java serialization, since every
 * property type here (Int, String and Long) is itself serializable.
 */
data class PaymentOrder(
    @SerializedName("paymentId")
    val paymentId: Int?,
    @SerializedName("orderNo")
    val orderNo: String?,
    @SerializedName("tradeId")
    val tradeId: String?,
    @SerializedName("orderFrom")
    val orderFrom: String?,
    @SerializedName("authCode")
    val authCode: String?,
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("paymentType")
    val paymentType: String?,
    @SerializedName("paymentCategory")
    val paymentCategory: String?,
    @SerializedName("cardNumber")
    val cardNumber: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("msg")
    val msg: String?,
    @SerializedName("acquirer")
    val acquirer: String?,
    @SerializedName("payFor")
    val payFor: String?,
    @SerializedName("refundId")
    val refundId: String?,
    @SerializedName("payFrom")
    val payFrom: String?,
    @SerializedName("additionalData")
    val additionalData: String?,
    @SerializedName("payId")
    val payId: String?,
    @SerializedName("transactionNumber")
    val transactionNumber: String?,
    @SerializedName("prePayRefundDateTime")
    val prePayRefundDateTime:Long?,
    @SerializedName("bankResultCode")
    val bankResultCode: String?,
    @SerializedName("bankResultMsg")
    val bankResultMsg: String?,
) : Serializable

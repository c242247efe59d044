/*
 * Payment details of one charge, mapped from JSON by Gson and Serializable so Java serialization
 * can write it whole.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * amount is the only field declared non-nullable; all the rest may be absent.
 */
data class PaymentInfo(
    @SerializedName("accountType")
    val accountType: String?,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("authCode")
    val authCode: String?,
    @SerializedName("cardNumber")
    val cardNumber: String?,
    @SerializedName("chargeType")
    val chargeType: Int?,
    @SerializedName("payFor")
    val payFor: String?,
    @SerializedName("tradeId")
    val tradeId: String?,
    @SerializedName("transactionNumber")
    val transactionNumber: String?


) : Serializable

/*
 * Gson maps a JSON reply on an authorised card payment: acquirer, amount, auth code, card details,
 * order number and trade ids.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

/**
 * Only bankTransactionId, paymentUrl and payId are declared nullable.
 */
data class PayAuthResponse(
    @SerializedName("acquirer")
    val acquirer: String,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("authCode")
    val authCode: String,
    @SerializedName("bankTransactionId")
    val bankTransactionId: String?,
    @SerializedName("cardInfo")
    val cardInfo: CardInfo,
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("paymentUrl")
    val paymentUrl: String?,
    @SerializedName("recTradeId")
    val recTradeId: String,
    @SerializedName("payId")
    val payId: String?
)

/*
 * Gson-serialized request body for a payment authorization that sends a prime token with
 * cardholder details instead of a card key. Callers must also set remember, and the remaining
 * defaults are the same as in PayAuthByCardRequestBody.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class PayAuthRequestBody(
    @SerializedName("amount") val amount: Int,
    @SerializedName("businessType") val businessType: String = "GOSMART",
    @SerializedName("cardholder") val cardholder: CardHolder,
    @SerializedName("delayCaptureInDays") val delayCaptureInDays: Int = 0,
    @SerializedName("orderNo") val orderNo: String,
    @SerializedName("paymentType") val paymentType: String,
    @SerializedName("prime") val prime: String,
    @SerializedName("payFor") val payFor: String = "Depart",
    @SerializedName("payFrom") val payFrom: String = "Internet",
    @SerializedName("remember") val remember: Boolean,
    @SerializedName("resultUrl") val resultUrl: ResultUrl = ResultUrl(),
    @SerializedName("threeDomainSecure") val threeDomainSecure: Boolean = true,
)

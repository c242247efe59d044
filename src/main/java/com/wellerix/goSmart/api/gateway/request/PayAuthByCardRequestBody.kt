/*
 * Gson-serialized request body for a payment authorization that refers to the card by cardKey
 * rather than a prime and cardholder. Defaults fill businessType, payFor, payFrom, a default
 * ResultUrl, zero delayCaptureInDays and threeDomainSecure set to true, so callers supply only
 * amount, cardKey, orderNo and paymentType.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * fraudId is the one optional field; with Gson's default settings a null value is left out of the
 * JSON rather than written as null.
 */
data class PayAuthByCardRequestBody(
    @SerializedName("amount") val amount: Int,
    @SerializedName("businessType") val businessType: String = "GOSMART",
    @SerializedName("cardKey") val cardKey: String,
    @SerializedName("delayCaptureInDays") val delayCaptureInDays: Int = 0,
    @SerializedName("orderNo") val orderNo: String,
    @SerializedName("paymentType") val paymentType: String,
    @SerializedName("payFor") val payFor: String = "Depart",
    @SerializedName("payFrom") val payFrom: String = "Internet",
    @SerializedName("resultUrl") val resultUrl: ResultUrl = ResultUrl(),
    @SerializedName("threeDomainSecure") val threeDomainSecure: Boolean = true,
    @SerializedName("fraudId") val fraudId: String? = null,
)

/*
 * Gson request body for binding a credit card; callers supply only the cardholder and prime, and
 * each other field takes its default.
 */
package com.wellerix.goSmart.api.gateway.request

import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.google.gson.annotations.SerializedName

/**
 * Unless overridden, threeDomainSecure is sent as true and defaultCard as "N".
 */
data class BindCreditCardRequestBody(
    @SerializedName("businessType")
    val businessType: String = "GOSMART",
    @SerializedName("cardholder")
    val cardholder: CardHolder,
    //CreditCard
    @SerializedName("paymentType")
    val paymentType: String = PaymentMethod.CreditCard.requestServerValue,
    @SerializedName("prime")
    val prime: String,
    @SerializedName("resultUrl")
    val resultUrl: ResultUrl = ResultUrl(),
    @SerializedName("threeDomainSecure")
    val threeDomainSecure: Boolean = true,

    @SerializedName("defaultCard")
    val defaultCard: String = "N"
)

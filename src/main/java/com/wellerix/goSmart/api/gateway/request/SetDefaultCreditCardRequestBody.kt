/*
 * Gson-mapped request body that names a stored card by its key so it can be set as the default
 * payment.
 */
package com.wellerix.goSmart.api.gateway.request

import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.google.gson.annotations.SerializedName

/**
 * paymentType defaults to the credit-card enum's server value, so callers normally pass only
 * cardKey.
 */
data class SetDefaultCreditCardRequestBody(
    @SerializedName("cardKey") val cardKey: String,
    @SerializedName("paymentType") val paymentType: String = PaymentMethod.CreditCard.requestServerValue
)

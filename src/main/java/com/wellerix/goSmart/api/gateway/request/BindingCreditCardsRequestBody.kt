/*
 * Holds the payment type that Gson serializes under the paymentType key.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class BindingCreditCardsRequestBody(
    @SerializedName("paymentType")
    val paymentType: String
)

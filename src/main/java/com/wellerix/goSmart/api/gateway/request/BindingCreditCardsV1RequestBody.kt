/*
 * Gson request body naming a single payment type, serialized under key paymentType.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class BindingCreditCardsV1RequestBody(
    @SerializedName("paymentType")
    val paymentType: String
)

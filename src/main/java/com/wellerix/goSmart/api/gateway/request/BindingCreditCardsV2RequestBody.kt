/*
 * Gson request body carrying a list of payment types under paymentTypes.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class BindingCreditCardsV2RequestBody(
    @SerializedName("paymentTypes")
    val paymentTypes: List<String>,
)

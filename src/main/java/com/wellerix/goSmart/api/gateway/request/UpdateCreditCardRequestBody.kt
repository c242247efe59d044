/*
 * Gson request body that sends a card key, business type and English name to update a credit card.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class UpdateCreditCardRequestBody(
    @SerializedName("businessType")
    val businessType: String,
    @SerializedName("cardKey")
    val cardKey: String,
    @SerializedName("englishName")
    val englishName: String,
)

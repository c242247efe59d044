/*
 * Gson response with cardKey and memberId strings and a returnDate read as a Long.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class UpdateCreditCardResponse(
    @SerializedName("cardKey")
    val cardKey : String,
    @SerializedName("memberId")
    val memberId : String,
    @SerializedName("returnDate")
    val returnDate : Long,
)

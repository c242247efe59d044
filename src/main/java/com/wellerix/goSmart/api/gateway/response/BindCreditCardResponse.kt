/*
 * Gson model of a card-binding reply holding the member id and a payment URL, both declared
 * non-null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class BindCreditCardResponse(
    @SerializedName("memberId")
    val memberId: String,
    @SerializedName("paymentUrl")
    val paymentUrl: String
)

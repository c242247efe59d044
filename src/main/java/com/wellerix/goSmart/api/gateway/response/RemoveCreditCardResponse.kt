/*
 * Gson reads a card key and member id from a card removal response.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class RemoveCreditCardResponse (
        @SerializedName("cardKey") val cardKey: String,
        @SerializedName("memberId") val memberId: String
)

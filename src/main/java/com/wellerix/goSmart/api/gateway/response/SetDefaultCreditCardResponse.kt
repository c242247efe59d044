/*
 * Describes the card returned after it becomes the default, identified by key and shown only by
 * bin code and last four digits.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class SetDefaultCreditCardResponse(
    @SerializedName("binCode")
    val binCode: String,
    @SerializedName("cardKey")
    val cardKey: String,
    @SerializedName("cardName")
    val cardName: String,
    @SerializedName("lastFour")
    val lastFour: String,
    @SerializedName("memberId")
    val memberId: String
)

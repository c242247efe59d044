/*
 * Gson model for one payment card's details; each field is filled from the JSON key named in its
 * annotation, and a key missing from the JSON is not rejected here, so non-null fields can still
 * arrive empty.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class CardInfo (
    @SerializedName("bankCode")
    val bankCode :String,
    @SerializedName("binCode")
    val binCode :String,
    @SerializedName("cardCategory")
    val cardCategory: Int,
    @SerializedName("cardName")
    val cardName: String,
    @SerializedName("cardType")
    val cardType: Int,
    @SerializedName("country")
    val country: String,
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("expiryDate")
    val expiryDate: String,
    @SerializedName("issuer")
    val issuer: String,
    @SerializedName("lastFour")
    val lastFour: String,
    @SerializedName("level")
    val level: String
)

/*
 * Holds a Gson request body with a single eventCode string, which is required and non-null.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class RedeemRequest(
    @SerializedName("eventCode")
    val eventCode: String,
)

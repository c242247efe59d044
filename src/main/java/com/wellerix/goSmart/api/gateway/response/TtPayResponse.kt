/*
 * Gson response with a payment URL and a transNo that may be null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class TtPayResponse(
    @SerializedName("paymentUrl")
    val paymentUrl: String,
    @SerializedName("transNo")
    val transNo: String?,
)

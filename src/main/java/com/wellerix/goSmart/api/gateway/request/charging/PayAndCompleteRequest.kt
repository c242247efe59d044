/*
 * Carries the two nullable URLs for payment success and failure, sent as paymentSuccessUrl and
 * paymentFailUrl.
 */
package com.wellerix.goSmart.api.gateway.request.charging

import com.google.gson.annotations.SerializedName

data class PayAndCompleteRequest(
    @SerializedName("paymentSuccessUrl")
    val paymentSuccessUrl: String?,
    @SerializedName("paymentFailUrl")
    val paymentFailUrl: String?
)

/*
 * Holds the payment URL returned for a replenishment payment and a nullable flag saying whether
 * 3-D Secure is bypassed.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class ReplenishmentPayResponse(
    @SerializedName("paymentUrl")
    val paymentUrl: String?,
    @SerializedName("isByPass3DSecure")
    val isByPass3DSecure: Boolean?
)

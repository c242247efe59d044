/*
 * Gson-bound payment process result whose only non-nullable property is orderStatus; paymentUrl
 * and isBypass3DSecure may be null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class PaymentProcessResponse(
    @SerializedName("orderStatus")
    val orderStatus: Int,
    @SerializedName("paymentUrl")
    val paymentUrl: String?,
    @SerializedName("isBypass3DSecure")
    val isBypass3DSecure: Boolean?,
)

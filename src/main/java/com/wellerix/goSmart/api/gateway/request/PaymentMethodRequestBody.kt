/*
 * Gson-serialized request body carrying the business type and payFor when requesting payment
 * methods.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * payFor has no default here, unlike in the auth bodies.
 */
data class PaymentMethodRequestBody(
    @SerializedName("businessType") val businessType: String = "GOSMART",
    @SerializedName("payFor") val payFor: String,
)

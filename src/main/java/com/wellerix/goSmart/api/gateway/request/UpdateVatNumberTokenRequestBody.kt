/*
 * Gson request body that pairs a token with a VAT number; email and mobilephone are optional and
 * default to null.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class UpdateVatNumberTokenRequestBody(
    @SerializedName("email")
    val email: String? =null,
    @SerializedName("mobilephone")
    val mobilephone: String? =null,
    @SerializedName("token")
    val token: String,
    @SerializedName("vatNumber")
    val vatNumber: String,
)

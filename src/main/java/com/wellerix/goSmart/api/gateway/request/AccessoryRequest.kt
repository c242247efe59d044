/*
 * Gson body pairing an accessory code with its quantity.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class AccessoryRequest(
    @SerializedName("code")
    val code: String,
    @SerializedName("qty")
    val qty: Int
)

/*
 * JSON body pairing a code with the service names to exchange it for.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class UserCodeExchangeRequest(
    @SerializedName("services") val services: List<String>,
    @SerializedName("code") val code: String
)

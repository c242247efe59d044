/*
 * Carries a nullable result flag that Gson reads from the JSON key result.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class CheckPasswordResponse(
    @SerializedName("result")
    val result: Boolean?
)

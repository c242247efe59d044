/*
 * Gson request body that sends a token; createuser and source default to the same fixed label
 * unless the caller overrides them.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class UpdateTokenRequestBody(
    @SerializedName("createuser") val createuser: String = "GOSMART",
    @SerializedName("source") val source: String = "GOSMART",
    @SerializedName("token") val token: String,
)

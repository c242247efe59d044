/*
 * Token-cancel request body; callers pass only token, while source keeps its default.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class CancelTokenRequestBody(
    @SerializedName("source")
    val source: String = "GOSMART",
    @SerializedName("token")
    val token: String
)

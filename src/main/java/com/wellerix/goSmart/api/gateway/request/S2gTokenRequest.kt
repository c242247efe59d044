/*
 * Request body that pairs a non-null integer account ID with a token string.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class S2gTokenRequest(
    @SerializedName("acctId") val acctId: Int,
    @SerializedName("token") val token: String
)

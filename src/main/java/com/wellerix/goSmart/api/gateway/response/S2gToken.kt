/*
 * Holds a JSON access token and token type; both may be null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class S2gToken(
    @SerializedName("access_token")
    val access_token: String?,
    @SerializedName("token_type")
    val token_type: String?
)

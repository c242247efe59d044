/*
 * Gson fills this pair: an access token and its refresh value.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class RefreshToken(
        @field:SerializedName("token") val token: String,
        @field:SerializedName("refresh") val refresh: String
)

/*
 * Gson-parsed state and URL pair, both of which may be null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class GenerateThirdPartyStateResponse(
    @SerializedName("state")
    val state: String?,
    @SerializedName("url")
    val url: String?,
)

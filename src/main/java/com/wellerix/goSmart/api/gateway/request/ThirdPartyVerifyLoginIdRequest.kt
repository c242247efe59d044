/*
 * Gson-mapped body that pairs a loginId with a certificate string, with corporation defaulting to
 * "WELLERIX" as in the other login requests.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class ThirdPartyVerifyLoginIdRequest(
    @SerializedName("loginId") val loginId: String,
    @SerializedName("certificate") val certificate: String,
    @SerializedName("corporation") val corporation: String = "WELLERIX"
)

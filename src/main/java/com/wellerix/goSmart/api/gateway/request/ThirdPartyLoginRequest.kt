/*
 * Gson-mapped body that forwards the state and code from a third-party login to the server.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName
import app.prefs.PrefKeys

/**
 * redirectUri defaults to PrefKeys.THIRD_PARTY_LOGIN_URL and corporation defaults to "WELLERIX",
 * so callers usually supply only state and code.
 */
data class ThirdPartyLoginRequest(
    @SerializedName("state") val state: String,
    @SerializedName("code") val code: String,
    @SerializedName("redirectUri") val redirectUri: String = PrefKeys.THIRD_PARTY_LOGIN_URL,
    @SerializedName("corporation") val corporation: String = "WELLERIX"
)

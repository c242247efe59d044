package com.wellerix.goSmart.api.gateway.request

import app.prefs.PrefKeys
import com.google.gson.annotations.SerializedName

/**
 * 生成第三方登录 state 参数的请求
 */
data class GenerateThirdPartyStateRequest(
    @SerializedName("provider")
    val provider: String,

    @SerializedName("redirectUri")
    val redirectUri: String = PrefKeys.THIRD_PARTY_LOGIN_URL,

    @SerializedName("corporation")
    val corporation: String = "WELLERIX"
)

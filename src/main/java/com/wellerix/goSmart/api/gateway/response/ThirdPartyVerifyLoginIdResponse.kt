/*
 * Carries the reply to a third-party login-id check, with the account id, the token, the refresh
 * value and isRegister, each left null when its key is absent.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class ThirdPartyVerifyLoginIdResponse(
    @SerializedName("acctId")
    val acctId: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("refresh")
    val refresh: String?,
    @SerializedName("isRegister")
    val isRegister: Boolean?
)

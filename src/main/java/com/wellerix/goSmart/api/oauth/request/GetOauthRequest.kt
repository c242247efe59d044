/*
 * Carries the OAuth password-grant body for Gson, mapping account to the "username" key, with
 * every field defaulted.
 */
package com.wellerix.goSmart.api.oauth.request

import com.google.gson.annotations.SerializedName

data class GetOauthRequest(
    @SerializedName("username") val account : String = "S2G",
    @SerializedName("password") val password : String = "YOUR_PASSWORD",
    @SerializedName("grant_type") val grantType : String = "password"
)

/*
 * JSON body carrying the code that verifies an account deletion request.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class VerifyCodeDeleteAccountRequest(
    @SerializedName("code")
    val code: String
)

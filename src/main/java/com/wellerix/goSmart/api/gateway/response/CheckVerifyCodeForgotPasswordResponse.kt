/*
 * Pairs a certificate string with a valid flag, both read by Gson from JSON.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class CheckVerifyCodeForgotPasswordResponse(
    @SerializedName("certificate")
    val certificate: String,
    @SerializedName("valid")
    val valid: Boolean
)

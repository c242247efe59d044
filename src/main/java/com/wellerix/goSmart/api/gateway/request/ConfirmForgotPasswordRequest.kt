package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * Body for confirming a password reset; only loginId may be null, and corporation defaults to
 * WELLERIX.
 */
data class ConfirmForgotPasswordRequest(
    @SerializedName("certificate")
    val certificate: String,
    @SerializedName("loginId")
    val loginId: String?,
    @SerializedName("mainCell")
    val mainCell: String,
    @SerializedName("nationalCode")
    val nationalCode: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("corporation")
    val corporation: String = "WELLERIX"
)

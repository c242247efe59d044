package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * 檢查密碼 Request
 */
data class CheckPasswordRequest(
    @SerializedName("password")
    val password: String,
    @SerializedName("corporation")
    val corporation: String = "WELLERIX"
)

package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * 檢查驗證碼 Request
 */
data class CheckVerifyCodeRequest(
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("code")
    val code: String
)

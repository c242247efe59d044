package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

// 忘記密碼驗證 Code Request

data class CheckVerifyCodeForgotPasswordRequest(
    @SerializedName("code")
    val code: String,
    @SerializedName("nationalCode")
    val nationalCode: String,
    @SerializedName("mainCell")
    val mainCell: String,
)

package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

// 檢查驗證碼 Request (註冊用)
data class CheckVerifyCodeRegisterRequest(
    @SerializedName("nationalCode")
    val nationalCode: String,
    @SerializedName("mainCell")
    val mainCell: String,
    @SerializedName("code")
    val code: String,
)

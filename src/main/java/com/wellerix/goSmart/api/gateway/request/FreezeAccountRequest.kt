package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * 【冻结用户信息】请求参数
 */
data class FreezeAccountRequest(
    @SerializedName("certificate")
    val certificate: String,       // 证件号

    @SerializedName("nationalCode")
    val nationalCode: String,      // 国家代码

    @SerializedName("mainCell")
    val mainCell: String           // 手机号
)

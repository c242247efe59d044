package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * 【还车增加时间】请求参数
 */
data class ExtendReturnTimeRequest(
    @SerializedName("orderNo")
    val orderNo: String,

    @SerializedName("extendMinute")
    val extendMinute: Int,

    @SerializedName("appInfos")
    val appInfos: AppInfo = AppInfo()
)

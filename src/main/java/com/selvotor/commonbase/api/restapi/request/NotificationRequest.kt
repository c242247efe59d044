package com.selvotor.commonbase.api.restapi.request

import com.google.gson.annotations.SerializedName

/**
 * 通知请求参数
 */
data class NotificationRequest(
    @SerializedName("token") val token: String
)

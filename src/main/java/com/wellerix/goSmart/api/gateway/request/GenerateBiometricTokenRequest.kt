package com.wellerix.goSmart.api.gateway.request

import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.util.DeviceIdUtils
import com.google.gson.annotations.SerializedName

/**
 * 生物识别Token请求参数
 *
 * 设备哈希码默认从 DeviceIdUtils 获取
 */
data class GenerateBiometricTokenRequest(
    @SerializedName("deviceHashCode")
    val deviceHashCode: String = DeviceIdUtils.getAndroidId(LocationApplication.getInstance())
)

/*
 * Gson body describing the running app and device. Every field has a default, so AppInfo() fills
 * itself from the application instance, Build and helper functions.
 */
package com.wellerix.goSmart.api.gateway.request

import android.os.Build
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.util.AppVersionUtil
import com.google.gson.annotations.SerializedName

/**
 * Version code and name fall back to an empty string when AppVersionUtil returns null, so neither
 * field is null. Defaults are computed anew on each construction.
 */
data class AppInfo(
    @SerializedName("appBuildVersion") val appBuildVersion: String = AppVersionUtil.getVersionCode(LocationApplication.getInstance3())?.toString() ?: "",// 应用构建版本
    @SerializedName("appVersion") val appVersion: String  = AppVersionUtil.getVersionName(LocationApplication.getInstance3()) ?: "",    // 应用版本
    @SerializedName("deviceModel") val deviceModel: String = getDeviceModel(), // 设备模型
    @SerializedName("osVersion") val osVersion: String = Build.VERSION.RELEASE.toString(),          // 操作系统版本
    @SerializedName("platform") val platform: String = "Android",            // 平台
    @SerializedName("uniqueId") val uniqueId: String = getAndroidId(),           // 唯一标识
)

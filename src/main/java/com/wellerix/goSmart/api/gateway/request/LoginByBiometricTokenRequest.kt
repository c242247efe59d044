/*
 * Login payload carrying a biometric token. The device hash defaults to the Android ID read
 * through the application instance. Both SMS fields default to null and can be supplied when
 * needed.
 */
package com.wellerix.goSmart.api.gateway.request

import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.util.DeviceIdUtils
import com.google.gson.annotations.SerializedName

data class LoginByBiometricTokenRequest(
    @SerializedName("deviceHashCode")
    val deviceHashCode: String = DeviceIdUtils.getAndroidId(LocationApplication.getInstance()),
    @SerializedName("bioToken")
    val bioToken: String,
    @SerializedName("smsType")
    val smsType: String? = null,
    @SerializedName("smsVerifyCode")
    val smsVerifyCode: String? = null
)

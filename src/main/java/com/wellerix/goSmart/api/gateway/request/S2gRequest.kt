/*
 * Device helpers that read the Android ID through the application's content resolver and build a
 * display model name from Build values.
 */
package com.wellerix.goSmart.api.gateway.request

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings

import com.wellerix.goSmart.application.LocationApplication

@SuppressLint("HardwareIds")
internal fun getAndroidId(): String = Settings.Secure.getString(LocationApplication.getInstance().contentResolver,Settings.Secure.ANDROID_ID)


internal fun getDeviceModel(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    // startsWith is case-sensitive and keeps the brand from appearing twice. For example, "Google"
    // with "Google Pixel" gives "Google Pixel", while "samsung" with "SM-G991B" gives "Samsung
    // SM-G991B".
    return if (model.startsWith(manufacturer)) {
        model.capitalize()
    } else {
        "${manufacturer.capitalize()} $model"
    }
}

package com.wellerix.goSmart.util.extension

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * True when the active network can reach the internet (Wi-Fi, cellular or ethernet).
 */
fun Context.isNetworkAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/** The same check for callers holding a context that may be null (false then). */
@JvmName("isNetworkAvailableFor")
fun isNetworkAvailable(context: Context?): Boolean = context?.isNetworkAvailable() ?: false

fun Context.isNetworkConnected(): Boolean = isNetworkAvailable()

/** A short buzz confirming a press (the offline lock and unlock buttons). */
fun Context.vibrate(millis: Long = 80L) {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    if (!vibrator.hasVibrator()) return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(millis)
    }
}

package com.selvotor.commonbase.util

import android.content.Context
import android.content.Intent
import android.os.Build

/** The installed app's version, read from the package manager; null when it can't be read. */
object AppVersionUtil {
    @JvmStatic
    fun getVersionName(context: Context?): String? = try {
        context?.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName }
    } catch (e: Exception) {
        null
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun getVersionCode(context: Context?): Long? = try {
        context?.let {
            val info = it.packageManager.getPackageInfo(it.packageName, 0)
            if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
        }
    } catch (e: Exception) {
        null
    }

    /** Starts the app again from its launcher activity, clearing the task. */
    @JvmStatic
    fun restartApp(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}

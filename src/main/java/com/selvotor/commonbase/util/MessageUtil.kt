package com.selvotor.commonbase.util

import android.content.Context

object MessageUtil {
    /** A short message to the user, as ToastUtils shows it. */
    @JvmStatic
    fun showMessage(context: Context?, message: String?) = ToastUtils.showMessage(context, message)
}

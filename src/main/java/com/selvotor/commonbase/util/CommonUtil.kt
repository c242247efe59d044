/*
 * A static shortcut, callable from Java, to ToastUtils.showToast.
 */
package com.selvotor.commonbase.util

import android.content.Context

object CommonUtil {
    @JvmStatic
    fun showToast(context: Context?, message: String?) = ToastUtils.showToast(context, message)
}

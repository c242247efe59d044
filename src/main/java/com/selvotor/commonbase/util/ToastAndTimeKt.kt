package com.selvotor.commonbase.util

import android.content.Context
import androidx.annotation.DrawableRes

// ToastUtils' messages and DateUtils' display format as the top-level calls some screens make.

fun showLongBackgroundToast(context: Context?, msg: String?) = ToastUtils.showLongBackgroundToast(context, msg)

fun showIconMessage(context: Any, @DrawableRes iconRes: Int, message: String) = ToastUtils.showIconToast(context, iconRes, message)

/** "yyyy/MM/dd HH:mm". */
fun Long.formatDisplayTime(): String = DateUtils.formatSlashDateTime(this)

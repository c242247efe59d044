/*
 * String helpers: cutting a string just after the first match of a target, spacing 10- or
 * 16-character numbers into groups, and copying text to the clipboard. RouteSuffixFinder exposes
 * the spacing to Java callers as a static method.
 */
package com.wellerix.goSmart.util.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * 找出第一個出現的目標字串，並回傳從 0 到該字串結尾的子字串
 * @param by 目標字串
 */
fun String.substringThrough(by: String): String? {
    val index = indexOf(by)

    // "a/b/c".substringThrough("/b") gives "a/b". An empty target matches at 0 and gives "".
    return if (index >= 0) substring(0, index + by.length) else null
}

/**
 * 格式化手機號碼/手機條碼的顯示方式
 */
fun String.formatSpacedNumber(): String {
    // "0912345678" becomes "091 234567 8". Any length other than 10 or 16 is returned unchanged.
    return when (length) {
        10 -> {
            // 3-6-1 分組
            listOf(
                substring(0, 3),
                substring(3, 9),
                substring(9, 10)
            ).joinToString(" ")
        }

        16 -> {
            // 四位一組
            (0 until this.length step 4)
                .map { i -> substring(i, i + 4) }
                .joinToString(" ")
        }

        else -> {
            this
        }
    }
}

fun CharSequence.copyToClipboard(context: Context?): Boolean {
    if (context == null) {
        return false
    }
    // Returns true even when the clipboard service is unavailable and nothing was copied; only a
    // null context gives false.
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    val clipData: ClipData = ClipData.newPlainText("Label", this)
    clipboardManager?.setPrimaryClip(clipData)
    return true
}

/** The card-number display its callers reach through this file's name. */
object RouteSuffixFinder {
    /** A 16-digit card number in groups of four, e.g. "1234 5678 9012 3456". */
    @JvmStatic
    fun formatCardNumber(number: String): String = number.formatSpacedNumber()
}

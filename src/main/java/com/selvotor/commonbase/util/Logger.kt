/*
 * Gates Logcat output behind a flag computed once on first use; computeEnabled returns false, so
 * every method returns before logging.
 */
package com.selvotor.commonbase.util

import android.util.Log

object Logger {
    private val enabled = lazy {
        computeEnabled()
    }

    // Logging is switched off
    private fun computeEnabled() = false

    val isEnabled get() = enabled.value

    fun warn(tag: String, vararg messages: Any?) {
        if (!isEnabled) return
        // Arguments are joined with no separator and nulls become "null", so warn("T", "id=", 5)
        // logs "id=5".
        val msg = StringBuilder()
        messages.forEach {
            msg.append(it)
        }

        Log.w(tag, msg.toString())
    }

    fun debug(tag: String, msg: String) {
        if (!isEnabled) return

        Log.d(tag, msg)
    }

    fun debugMessages(tag: String, vararg messages: Any?) {
        if (!isEnabled) return

        val msg = StringBuilder()
        messages.forEach { o -> msg.append(o) }

        Log.d(tag, msg.toString())
    }

}

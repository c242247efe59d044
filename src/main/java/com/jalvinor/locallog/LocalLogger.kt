package com.jalvinor.locallog

import android.util.Log

/** The process-wide local log of service events (HTTP errors, API failures), written to logcat under their type. */
class LocalLogger private constructor() {

    fun logService(type: String, message: String?) {
        Log.i(TAG, "$type: $message")
    }

    /** Called by a screen as it is destroyed: the logger holds no reference to it, so nothing to release. */
    fun deStroy(owner: Any?) {
    }

    companion object {
        private const val TAG = "LocalLogger"
        private val instance by lazy { LocalLogger() }

        @JvmStatic
        fun getLogger(): LocalLogger = instance
    }
}

/*
 * Holds audit settings that switch OCR and detection on or off and set recording and OCR time
 * limits in seconds. Kotlin defaults fill in any value that is not passed.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import util.DistanceFormatter

data class AuditConfig(
    @SerializedName("ocrEnable")
    val ocrEnable: Boolean = true,
    @SerializedName("detectEnable")
    val detectEnable: Boolean = true,
    @SerializedName("recordBufferSeconds")
    val recordBufferSeconds: Float = 1.5f,
    @SerializedName("recordMinSeconds")
    val recordMinSeconds: Float = 3f,
    @SerializedName("ocrTimeoutSeconds")
    val ocrTimeoutSeconds: Float = 15f,
    @SerializedName("recordMaxSeconds")
    val recordMaxSeconds: Float = 6f
) {
    // Whole numbers are shown without a decimal part.
    fun getMinSecondsString(): String {
        val minSeconds = DistanceFormatter.roundToInt(recordMinSeconds)
        // The value is compared with its rounded Int. For example, the default 3f gives "3", while
        // 3.5f does not match its rounded value and stays "3.5".
        return if (minSeconds.toFloat() == recordMinSeconds) minSeconds.toString() else recordMinSeconds.toString()
    }
}

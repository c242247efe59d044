/*
 * Holds one expiry bucket of points from JSON, with a description, an expiry timestamp and an
 * amount. It formats the amount the same way as PointsAvailable and builds a one-line alert from
 * it.
 */
package com.wellerix.goSmart.api.gateway.response

import com.selvotor.commonbase.util.extension.formatFloat
import com.selvotor.commonbase.util.extension.formatIntCurrencyDefault
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PointsAvailableExpire(
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("expiredAt")
    val expiredAt: Long?,
    @SerializedName("points")
    val points: Float?
): Serializable {
    fun getPointsString(): String?{
        return points?.let {
            if (it == it.toInt().toFloat()) {
                it.toInt().formatIntCurrencyDefault()
            } else {
                it.formatFloat()
            }
        }
    }

    /**
     * A missing description leaves an empty prefix, and missing points show as 0.
     */
    fun getAlertMessage() = "${desc ?: ""}：${getPointsString() ?: 0}點"
}

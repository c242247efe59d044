/*
 * Holds a points balance parsed from JSON under its Gson keys, with display and expiry helpers.
 * The valid balance is formatted for display, and the first expiry bucket that still holds points
 * is chosen in quarter, year, then next-year order.
 */
package com.wellerix.goSmart.api.gateway.response

import com.selvotor.commonbase.util.extension.formatFloat
import com.selvotor.commonbase.util.extension.formatIntCurrencyDefault
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PointsAvailable(
    @SerializedName("expiredPoints")
    val expired: Float?,
    @SerializedName("validPoints")
    val valid: Float?,
    @SerializedName("nextYearEnd")
    val nextYearExpire: PointsAvailableExpire?,
    @SerializedName("quarterEnd")
    val quarterExpire: PointsAvailableExpire?,
    @SerializedName("yearEnd")
    val yearExpire: PointsAvailableExpire?
): Serializable{

    fun getAvailablePointsString(): String?{
        return valid?.let {
            // A whole value like 120.0 survives the Int round trip and is shown as an integer,
            // while 12.5 does not and goes to formatFloat.
            if (it == it.toInt().toFloat()) {
                it.toInt().formatIntCurrencyDefault()
            } else {
                it.formatFloat()
            }
        }
    }

    fun getFirstAvailableExpire(): PointsAvailableExpire? {
        return when {
            // Elvis binds tighter than the comparison, so null or zero points count as empty.
            quarterExpire?.points ?: 0f > 0f -> quarterExpire
            yearExpire?.points ?: 0f > 0f -> yearExpire
            nextYearExpire?.points ?: 0f > 0f -> nextYearExpire
            else -> null
        }
    }
}

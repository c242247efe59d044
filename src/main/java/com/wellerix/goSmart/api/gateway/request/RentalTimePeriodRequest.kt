package com.wellerix.goSmart.api.gateway.request

import com.selvotor.commonbase.util.extension.DurationFormatKt.splitDuration
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class RentalTimePeriodRequest(
    @SerializedName("from") val from: Long,
    @SerializedName("to") val to: Long
) : Serializable {
    // Shifts by the local time zone offset and back by 8 hours (28800000 ms).
    val fromTimeWithTimeZone get() = from - Date().timezoneOffset * 60000 - 28800000L

    /**
     * In UTC+8 the offset is -480, so both shifts cancel and the value is unchanged.
     */
    val toTimeWithTimeZone get() = to - Date().timezoneOffset * 60000 - 28800000L

    /**
     * Exactly seven days does not count as exceeding.
     */
    val isExceedSevenDays get() = to - from > 7 * 24 * 60 * 60 * 1000L

    fun timeDuring(): Triple<Long, Long, Long>? = if (from > to) {
        null
    } else {
        splitDuration(to - from)
    }

    /**
     * @return the number of minutes of the period. [from, to]
     * */
    fun timeDuringInMinutes(): Long? {
        val (day, hour, minute) = this.timeDuring() ?: return null
        // For example, day 1, hour 2, minute 3 gives 1563.
        return (day * 24 + hour) * 60 + minute
    }

}

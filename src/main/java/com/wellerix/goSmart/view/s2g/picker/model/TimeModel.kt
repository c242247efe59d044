/*
 * Holds an hour, minute and second, clamping each assignment into 0..23 or 0..59. It also offers
 * zero-padded text, a total in seconds and equality checks on single fields.
 */
package com.wellerix.goSmart.view.s2g.picker.model

import java.util.Locale

class TimeModel(hour: Int = 0, minute: Int = 0, second: Int = 0) {

    companion object {
        /**
         * Each call returns a new instance, so callers may change it freely.
         */
        fun getDefaultMaxTimeModel(): TimeModel {
            return TimeModel(23, 59, 59)
        }

        fun getDefaultMinTimeModel(): TimeModel {
            return TimeModel(0, 0, 0)
        }
    }

    /**
     * The initializer writes the backing field without calling the setter, so constructor values
     * are not clamped. Later writes are clamped, e.g. 25 becomes 23 and -1 becomes 0.
     */
    var hour = hour
        set(value) {
            if (value > 23) {
                field = 23
                return
            }
            if (value < 0) {
                field = 0
                return
            }
            field = value
        }

    val hourString: String
        get() = String.format(Locale.getDefault(), "%02d", hour)

    var minute = minute
        set(value) {
            if (value > 59) {
                field = 59
                return
            }
            if (value < 0) {
                field = 0
                return
            }
            field = value
        }

    val minuteString: String
        get() = String.format(Locale.getDefault(), "%02d", minute)

    var second = second
        set(value) {
            if (value > 59) {
                field = 59
                return
            }
            if (value < 0) {
                field = 0
                return
            }
            field = value
        }

    fun getTimeInSecond(): Long {
        // E.g. 01:02:03 gives 3600 + 120 + 3 = 3723; the 3600L literal makes the sum a Long.
        return hour * 3600L +
                minute * 60 +
                second
    }

    fun sameHour(timeModel: TimeModel): Boolean {
        return hour == timeModel.hour
    }

    fun sameMinute(timeModel: TimeModel): Boolean {
        return minute == timeModel.minute
    }

    /**
     * Seconds are ignored, so 10:30:05 and 10:30:40 count as the same time.
     */
    fun sameTime(timeModel: TimeModel): Boolean {
        return sameHour(timeModel) && sameMinute(timeModel)
    }

    override fun toString(): String {
        return "TimeModel{" +
                "hour=" + hour +
                ", minute=" + minute +
                ", second=" + second +
                '}'
    }
}

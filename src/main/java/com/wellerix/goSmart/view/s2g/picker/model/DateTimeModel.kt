/*
 * Combines a DateModel for the calendar day and a TimeModel for hour, minute and second, both
 * split from one epoch value in the Asia/Taipei zone. Each setter writes through to the part that
 * holds the field and raises needUpdate. getDate() then parses all six fields back into
 * milliseconds once and caches the result. The comparison methods either cut both values to whole
 * minutes or call the single-field checks of the two parts.
 */
package com.wellerix.goSmart.view.s2g.picker.model

import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.parseDateTaipei

class DateTimeModel(date: Long = 0L) {

    private val dateModel = DateModel(date)
    private val timeModel = TimeModel(
        date.formatDateTaipei("HH").toIntOrNull() ?: 0,
        date.formatDateTaipei("mm").toIntOrNull() ?: 0,
        date.formatDateTaipei("ss").toIntOrNull() ?: 0
    )

    var year: Int
        get() = dateModel.year
        set(value) {
            dateModel.year = value
            needUpdate = true
        }
    var month: Int
        get() = dateModel.month
        set(value) {
            dateModel.month = value
            needUpdate = true
        }
    var day: Int
        get() = dateModel.day
        set(value) {
            dateModel.day = value
            needUpdate = true
        }
    /**
     * TimeModel clamps what is written here, so hour 25 is stored as 23 and -3 as 0. Day values
     * reach the parse unchecked.
     */
    var hour: Int
        get() = timeModel.hour
        set(value) {
            timeModel.hour = value
            needUpdate = true
        }
    var minute: Int
        get() = timeModel.minute
        set(value) {
            timeModel.minute = value
            needUpdate = true
        }
    var second: Int
        get() = timeModel.second
        set(value) {
            timeModel.second = value
            needUpdate = true
        }

    /**
     * Starts as the constructor's millis and is returned unchanged until a setter runs; after that
     * it holds the parse result. A null parse, e.g. for fields that do not form a valid date,
     * throws RuntimeException.
     */
    private var cachedDate: Long = date
        get() {
            if (needUpdate) {
                val date =
                    "$year/${(month + 1)}/$day $hour:$minute:$second".parseDateTaipei("yyyy/MM/dd HH:mm:ss")
                        ?: throw RuntimeException("$year/${(month + 1)}/$day $hour:$minute:$second 格式錯誤")
                field = date.time
                needUpdate = false
            }
            return field
        }

    private var needUpdate = false

    fun getDate(): Long {
        return cachedDate

    }

    /**
     * Every assignment goes through the setters, so getDate() afterwards returns the value parsed
     * back from the six fields, not the argument itself.
     */
    fun setDate(date: Long) {
        year = date.formatDateTaipei("yyyy").toIntOrNull() ?: 0
        month = date.formatDateTaipei("MM").toIntOrNull()?.minus(1) ?: 0
        day = date.formatDateTaipei("dd").toIntOrNull() ?: 0
        hour = date.formatDateTaipei("HH").toIntOrNull() ?: 0
        minute = date.formatDateTaipei("mm").toIntOrNull() ?: 0
        second = date.formatDateTaipei("ss").toIntOrNull() ?: 0
    }

    fun getTimeModel(): TimeModel {
        // Returns a new copy, so changing it leaves this model untouched.
        return TimeModel(hour, minute, second)
    }

    fun setYMD(year: Int, month: Int, day: Int) {
        this.year = year
        this.month = month
        this.day = day
    }

    fun setHMS(hour: Int, minute: Int, second: Int = 0) {
        this.hour = hour
        this.minute = minute
        this.second = second
    }

    override fun toString(): String {
        return "TimeModel{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", hour=" + hour +
                ", minute=" + minute +
                ", second=" + second +
                ", date=" + getDate() +
                '}'
    }

    /**
     * Both values are cut to whole minutes by formatting and re-parsing, so 10:30:59 and 10:30:00
     * compare equal and this returns false. A failed parse also gives false.
     */
    fun afterWithoutSecond(dateTimeModel: DateTimeModel): Boolean {
        val currentModelByMinute =
            getDate().formatDateTaipei("yyyyMMddHHmm").parseDateTaipei("yyyyMMddHHmm")
        if (currentModelByMinute != null) {
            val timeModelA = currentModelByMinute.time
            val oldModelByMinute =
                dateTimeModel.getDate().formatDateTaipei("yyyyMMddHHmm").parseDateTaipei("yyyyMMddHHmm")

            if (oldModelByMinute != null) {
                val timeModelB = oldModelByMinute.time
                return timeModelA > timeModelB
            }
        }
        return false
    }

    /**
     * Same steps as afterWithoutSecond with the comparison reversed; equal minutes or a failed
     * parse give false.
     */
    fun beforeWithoutSecond(dateTimeModel: DateTimeModel): Boolean {
        val currentModelByMinute =
            getDate().formatDateTaipei("yyyyMMddHHmm").parseDateTaipei("yyyyMMddHHmm")
        if (currentModelByMinute != null) {
            val timeModelA = currentModelByMinute.time
            val oldModelByMinute =
                dateTimeModel.getDate().formatDateTaipei("yyyyMMddHHmm").parseDateTaipei("yyyyMMddHHmm")
            if (oldModelByMinute != null) {
                val timeModelB = oldModelByMinute.time
                return timeModelA < timeModelB
            }
        }
        return false
    }

    fun sameDate(dateModel: DateModel): Boolean {
        return this.dateModel.sameDate(dateModel)
    }

    fun sameDate(dateTimeModel: DateTimeModel): Boolean {
        return dateModel.sameDate(dateTimeModel.dateModel)
    }

    /**
     * Compares only the hour field, so 09:10 today and 09:50 next week count as the same hour.
     */
    fun sameHour(timeModel: TimeModel): Boolean {
        return this.timeModel.sameHour(timeModel)
    }

    fun sameHour(dateTimeModel: DateTimeModel): Boolean {
        return timeModel.sameHour(dateTimeModel.timeModel)
    }

    /**
     * Compares only the minute field, ignoring hour and date: 09:15 and 14:15 match.
     */
    fun sameMinute(timeModel: TimeModel): Boolean {
        return this.timeModel.sameMinute(timeModel)
    }

    fun sameMinute(dateTimeModel: DateTimeModel): Boolean {
        return timeModel.sameMinute(dateTimeModel.timeModel)
    }
}

/*
 * Holds one day as year, zero-based month and day fields plus epoch milliseconds, both read in the
 * Asia/Taipei zone. Assigning a field only raises needUpdate, and the next read of date parses the
 * fields back into milliseconds. Assigning date splits it into fields again. The display text and
 * weekday label build on these values, while sameDate looks only at the three fields.
 */
package com.wellerix.goSmart.view.s2g.picker.model

import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.parseDateTaipei
import java.util.Calendar
import java.util.TimeZone

/**
 * 存放年月日，星期以台北時區計算
 */
class DateModel(date: Long = 0L) {

    var year = 0
        set(value) {
            field = value
            needUpdate = true
        }
    /**
     * Zero-based, as in Calendar, so March is stored as 2; 1 is added back whenever a date string
     * is built.
     */
    var month = 0
        set(value) {
            field = value
            needUpdate = true
        }
    var day = 0
        set(value) {
            field = value
            needUpdate = true
        }

    var date = date
        get() {
            if (needUpdate) {
                // The fields are parsed back into millis here. A null result, e.g. from fields
                // that do not form a parseable date, throws instead of returning the old value.
                val date = "$year/${(month + 1)}/$day".parseDateTaipei("yyyy/MM/dd")
                    ?: throw RuntimeException("$year/${(month + 1)}/$day 格式錯誤")
                field = date.time
                needUpdate = false
            }
            return field
        }
        set(value) {
            field = value
            // These field setters raise needUpdate, so the next read re-derives date by parsing
            // the fields rather than returning the value just stored.
            year = field.formatDateTaipei("yyyy").toIntOrNull() ?: 0
            month = field.formatDateTaipei("MM").toIntOrNull()?.minus(1) ?: 0
            day = field.formatDateTaipei("dd").toIntOrNull() ?: 0
        }

    private var needUpdate = false

    init {
        year = date.formatDateTaipei("yyyy").toIntOrNull() ?: 0
        month = date.formatDateTaipei("MM").toIntOrNull()?.minus(1) ?: 0
        day = date.formatDateTaipei("dd").toIntOrNull() ?: 0
        // The setters above raised the flag, so it is cleared here and the constructor's millis
        // are returned as given. The default 0L reads in Taipei as year 1970, month 0, day 1.
        needUpdate = false
    }

    private val weekdayString: String
        get() {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Taipei"))
            calendar.timeInMillis = date
            when (calendar[Calendar.DAY_OF_WEEK]) {
                Calendar.SUNDAY -> {
                    return "(日)"
                }
                Calendar.MONDAY -> {
                    return "(一)"
                }
                Calendar.TUESDAY -> {
                    return "(二)"
                }
                Calendar.WEDNESDAY -> {
                    return "(三)"
                }
                Calendar.THURSDAY -> {
                    return "(四)"
                }
                Calendar.FRIDAY -> {
                    return "(五)"
                }
                Calendar.SATURDAY -> {
                    return "(六)"
                }
            }
            return ""
        }


    val dateString: String
        get() {
            val now = DateTimeModel(System.currentTimeMillis())
            // Compared field by field with the current time, so only the calendar day matters, not
            // the hour.
            if (year == now.year
                && month == now.month
                && day == now.day
            ) {
                return "今日"
            }
            // E.g. month 2 and day 5 give "3月5日 " followed by the weekday label.
            return (month + 1).toString() + "月" + day + "日 " + weekdayString
        }

    fun sameDate(dateModel: DateModel): Boolean {
        return year == dateModel.year && month == dateModel.month && day == dateModel.day
    }

    override fun toString(): String {
        return "DateModel{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", date=" + date +
                '}'
    }
}

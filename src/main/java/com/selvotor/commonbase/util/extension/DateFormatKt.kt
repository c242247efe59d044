/*
 * Converts between timestamps, Date, Calendar and strings, and formats elapsed time as hh:mm:ss,
 * with shortcuts for the Asia/Taipei zone. Parsing and formatting both get their SimpleDateFormat
 * from getDateFormat, which keeps one instance per pattern and locale in the shared formatCache
 * map. A cached instance keeps the last zone it was given, so each caller sets the zone again
 * right before parsing or formatting.
 */
@file:JvmName("DateFormatKt")

package com.selvotor.commonbase.util.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * DateFormat Ext.
 *
 */

val formatCache = hashMapOf<String, SimpleDateFormat>()

/**
 * 日期轉換
 *
 * @param timeZone 默認 TimeZone.getDefault()
 * @param locale 默認 Locale.getDefault()
 */
fun Date.toCalendar(
    timeZone: TimeZone = TimeZone.getDefault(),
    locale: Locale = Locale.getDefault()
): Calendar {
    val calendar = Calendar.getInstance(timeZone, locale)
    calendar.time = this
    return calendar
}

/**
 * 時間戳 To Date
 */
fun Long.toDate(): Date = Date(this)

/**
 * 字串轉換時間
 */
fun String.parseDate(
    pattern: String,
    locale: Locale = Locale.getDefault(),
    timezone: TimeZone = TimeZone.getDefault()
): Date? {
    // Any exception, including text that does not match the pattern or an invalid pattern, yields
    // null instead of propagating.
    return try {
        val format = getDateFormat(pattern, locale)
        format.timeZone = timezone
        format.parse(this)
    } catch (e: Exception) {
        null
    }
}

// 台北時間
fun String.parseDateTaipei(pattern: String): Date? {
    return parseDate(
        pattern, Locale.TAIWAN,
        TimeZone.getTimeZone("Asia/Taipei")
    )
}

/**
 * 距離現在多少時間 hh:mm:ss
 */
fun Long.formatElapsedSince(): String {
    // Hours are not capped at 24, so 90061 seconds ago gives 25:01:01. A timestamp in the future
    // makes the parts negative.
    val diffSeconds = (System.currentTimeMillis() - this) / 1000
    return String.format(
        "%02d:%02d:%02d",
        diffSeconds / 60 / 60,
        diffSeconds / 60 % 60,
        diffSeconds % 60
    )
}

/**
 * 時間轉換
 */
fun Long.formatDate(
    pattern: String,
    locale: Locale,
    zone: TimeZone
): String {
    val format = getDateFormat(pattern, locale)
    format.timeZone = zone
    return format.format(this.toDate())
}

// 格式化台北時間
fun Long.formatDateTaipei(pattern: String): String {
    return formatDate(
        pattern,
        Locale.TAIWAN,
        TimeZone.getTimeZone("Asia/Taipei")

    )
}


/**
 * Formats a Date rather than a millisecond value, through the same cached format and Taipei zone
 * as formatDateTaipei.
 */
fun Date.formatDateObjectTaipei(pattern: String): String {
    val format = getDateFormat(
        pattern,
        Locale.TAIWAN
    )
    format.timeZone = TimeZone.getTimeZone("Asia/Taipei")
    return format.format(this)
}

/**
 * 判斷兩個時間戳是否為同一天。
 */
fun Date.isSameDay(
    date: Date,
    timeZone: TimeZone = TimeZone.getDefault(),
    locale: Locale = Locale.getDefault()
): Boolean {
    val calendar1 = Calendar.getInstance(timeZone, locale).apply {
        time = this@isSameDay
    }
    val calendar2 = Calendar.getInstance(timeZone, locale).apply {
        time = date
    }

    // Both calendars use the same zone, so two instants near midnight can count as the same day in
    // one zone but not in another.
    return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
            && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)
}

fun Date.isSameMonth(
    date: Date,
    timeZone: TimeZone = TimeZone.getDefault(),
    locale: Locale = Locale.getDefault()
): Boolean {
    val calendar1 = Calendar.getInstance(timeZone, locale).apply {
        time = this@isSameMonth
    }
    val calendar2 = Calendar.getInstance(timeZone, locale).apply {
        time = date
    }

    // Compares only year and month in the given zone. Days and times are ignored.
    return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
            && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
}

/**
 * The receiver is in seconds, so 3725 gives 01:02:05.
 */
fun Long.formatHms(): String {
    return String.format(
        "%02d:%02d:%02d",
        this / 60 / 60,
        this / 60 % 60,
        this % 60
    )
}

/**
 * The receiver is in milliseconds, and the sub-second remainder is dropped, so 3725999 also gives
 * 01:02:05.
 */
fun Long.formatSeconds(): String = (this / 1000).formatHms()

fun getDateFormat(pattern: String, locale: Locale): SimpleDateFormat {
    // The key joins the pattern and the locale's display name. Each new pair creates one
    // SimpleDateFormat, which the map then holds for as long as the map lives.
    val key = "${pattern}||||||||||||${locale.displayName}"
    return formatCache[key] ?: run {
        val format = SimpleDateFormat(pattern, locale)
        formatCache[key] = format
        format
    }
}

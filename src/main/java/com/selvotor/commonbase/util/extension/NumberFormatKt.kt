/*
 * Formats numbers as grouped display strings. It covers doubles with fixed or up to three
 * decimals, floats, ints as optionally dollar-signed amounts, and distances in meters shown as
 * meters or kilometers. formatDecimal and formatIntCurrency get their DecimalFormat from
 * decimalFormat, which can force English symbols. The float and distance formatters use the device
 * locale. The closing functions only forward, either with default arguments or to
 * DurationFormatKt.
 */
@file:JvmName("NumberFormatKt")

package com.selvotor.commonbase.util.extension

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * NumberFormat Ext.
 *
 */

// 123,456.789
// 123,456,789
// forEnglishDigits formats with Latin digits and separators whatever the device locale.
fun Double.formatDecimal(dollar: Boolean = false, decimals: Int = -1, forEnglishDigits: Boolean = false): String {
    // A positive decimals value pads to exactly that many places: 2 gives "#,###.00", so 1.5 shows
    // as "1.50". Zero or a negative value falls back to at most three optional places.
    val replacePattern = if (decimals > 0) {
        val builder = StringBuilder("#,###.")
        (0 until decimals).forEach { _ ->
            builder.append("0")
        }
        builder.toString()
    } else {
        "#,###.###"
    }

    // The dollar sign is prefixed to the whole formatted text, so -5.0 gives "$-5".
    return if (dollar) {
        ("$" + decimalFormat(replacePattern, forEnglishDigits).format(this))
    } else {
        decimalFormat(replacePattern, forEnglishDigits).format(this)
    }
}

// 123,456.789
// 123,456,789
fun Float.formatFloat(dollar: Boolean = false): String {
    return if (dollar) {
        ("$" + DecimalFormat("#,###.###").format(this))
    } else {
        DecimalFormat("#,###.###").format(this)
    }
}

// 123,456.0 -> 123,456
fun Float.formatFloatTrimmed(): String {
    // Whole values take the int formatter, so 123456.0f gives "123,456". Other values keep up to
    // three decimals. A value beyond Int range saturates in toInt, no longer compares equal, and
    // takes the float path.
    val valueInt = this.toInt()
    return if (this == valueInt.toFloat()) {
        valueInt.formatIntCurrency()
    } else {
        this.formatFloat()
    }
}

// 123,456.789
// 123,456,789
fun Int.formatIntCurrency(dollar: Boolean = false, forEnglishDigits: Boolean = false): String {
    return if (dollar) {
        // The minus sign goes before the dollar sign, so -1500 gives "-$1,500" and 1500 gives
        // "$1,500".
        val price = abs(this)
        if (price == this) {
            "$" + decimalFormat("#,###.###", forEnglishDigits).format(price)
        } else {
            "-$" + decimalFormat("#,###.###", forEnglishDigits).format(price)
        }
    } else {
        decimalFormat("#,###.###", forEnglishDigits).format(this)
    }
}

/**
 * A new DecimalFormat is built on each call. With forEnglishDigits, English symbols fix the digits
 * and separators; otherwise the device locale's symbols apply.
 */
private fun decimalFormat(pattern: String, forEnglishDigits: Boolean): DecimalFormat =
    if (forEnglishDigits) DecimalFormat(pattern, DecimalFormatSymbols(Locale.ENGLISH)) else DecimalFormat(pattern)

/**
 * 公尺 To 公里
 */
fun Float.formatKilometers(decimals: Int = 2): String {
    // The meter-or-kilometer choice uses the rounded value, so 999.6 rounds to 1000 and shows as
    // "1 公里". The kilometer figure divides the unrounded value and allows up to decimals optional
    // places.
    val km = this.roundToInt()
    return if (km >= 1000) {
        val builder = StringBuilder("#,##0")
        if (decimals > 0) {
            builder.append(".")
            for (i in 0 until decimals) {
                builder.append("#")
            }
        }
        DecimalFormat(builder.toString()).format(this / 1000.0) + " 公里"
    } else {
        DecimalFormat("#,##0").format(km) + " 公尺"
    }
}

// The formatters under the names their callers give them, each with its default arguments.
fun Int.formatIntCurrencyDefault(dollar: Boolean = false): String = formatIntCurrency(dollar)

fun formatIntCurrencyDefault(value: Int): String = value.formatIntCurrency()

fun Double.formatDecimalDefault(dollar: Boolean = false): String = formatDecimal(dollar)

/**
 * JvmName keeps this top-level function apart from the extension above it, which would otherwise
 * compile to the same JVM signature.
 */
@JvmName("formatDecimalDefaultOf")
fun formatDecimalDefault(value: Double, dollar: Boolean = false): String = value.formatDecimal(dollar)

fun formatFloatDefault(value: Float): String = value.formatFloat()

/** DurationFormatKt's helpers on a span of milliseconds, as its Kotlin callers call them. */
fun Long.formatDuration(): String = DurationFormatKt.formatDuration(this)

fun Long.splitDuration(): Triple<Long, Long, Long> = DurationFormatKt.splitDuration(this)

/**
 * Renamed for the same reason: Long.splitDuration compiles to a static splitDuration(long).
 */
@JvmName("splitDurationOf")
fun splitDuration(milliSecond: Long): Triple<Long, Long, Long> = DurationFormatKt.splitDuration(milliSecond)

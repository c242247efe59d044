package util

import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Rounds measured values (metres, amounts, seconds, pixels) to whole numbers for display:
 * half-way values go up (2.5 -> 3, -2.5 -> -2), as kotlin.math rounding does.
 */
object DistanceFormatter {
    @JvmStatic fun format(value: Double): Int = value.roundToInt()
    @JvmStatic fun format(value: Float): Int = value.roundToInt()
    @JvmStatic fun round(value: Float): Int = value.roundToInt()
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
    @JvmStatic fun roundToLong(value: Float): Long = value.roundToLong()
    @JvmStatic fun toDp(value: Float): Int = value.roundToInt()
}

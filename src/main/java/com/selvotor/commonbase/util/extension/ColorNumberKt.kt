/*
 * Extension helpers for color ints and numbers. They scale a color's alpha, blend two colors
 * channel by channel, trim and round doubles, map 1–10 to Chinese numerals, and convert dp to px
 * through the application's display density. Each function stands alone and keeps no state.
 */
package com.selvotor.commonbase.util.extension

import android.graphics.Color
import com.ixvito.library.AWTApplication
import java.text.DecimalFormat
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Color Ext.
 *
 */

////////////////////////////////////////////////////////////////////////////////////////////////////
// Color
////////////////////////////////////////////////////////////////////////////////////////////////////

/**
 * 给 Color Int 加上透明度。
 *
 * @param alpha 透明度。 0.0f 到 1.0f，影响颜色为原来的颜色*alpha。
 */
fun Int.withAlpha(alpha: Float): Int {
    // Only alpha is scaled and rounded, so alpha 128 with 0.5f becomes 64. Red, green and blue are
    // copied as they are.
    return Color.argb(
        (Color.alpha(this) * alpha).roundToInt(),
        Color.red(this),
        Color.green(this),
        Color.blue(this)
    )
}


////////////////////////////////////////////////////////////////////////////////////////////////////
// Number
////////////////////////////////////////////////////////////////////////////////////////////////////

/**
 * 格式化 Number
 * 最多到小数点第五位
 */
fun Double.formatDoubleTrim(): String = DecimalFormat("#,###.#####").format(this)


/**
 * 顏色過渡
 *
 * @param fromColor 來源顏色
 * @param toColor 目標顏色
 * @param percent 過度程度 0 < percent < 1; 0 - 100%
 *
 */
fun transitionColor(fromColor: Int, toColor: Int, percent: Float): Int {
    var color = fromColor
    // Outside 0..100 the source color is returned unchanged. Inside that range, percent is used
    // directly as the blend factor.
    if (percent.toDouble() in 0.0..100.0) {
        val fromAlpha = Color.alpha(fromColor)
        val fromRed = Color.red(fromColor)
        val fromGreen = Color.green(fromColor)
        val fromBlue = Color.blue(fromColor)
        val toAlpha = Color.alpha(toColor)
        val toRed = Color.red(toColor)
        val toGreen = Color.green(toColor)
        val toBlue = Color.blue(toColor)
        // Each channel moves linearly from source toward target. For example, red going from 0 to
        // 200 at percent 0.25f gives 50, after rounding.
        color = Color.argb(
            (fromAlpha + (toAlpha - fromAlpha) * percent).roundToInt(),
            (fromRed + (toRed - fromRed) * percent).roundToInt(),
            (fromGreen + (toGreen - fromGreen) * percent).roundToInt(),
            (fromBlue + (toBlue - fromBlue) * percent).roundToInt()
        )
    }
    return color
}

/**
 * 小數位計算
 * ex: 8.234 round 1 == 8.2
 */
fun Double.roundToDecimals(decimals: Int): Double {
    if (decimals < 0) throw IllegalArgumentException("小數位數不可為負數")
    // The multiplier is 10^decimals. Rounding happens through roundToLong on the scaled value, so
    // 8.256 with 2 decimals becomes 825.6, then 826, then 8.26.
    val multiplier = 10.0.pow(decimals * 1.0)
    return (this * multiplier).roundToLong() / multiplier
}

/**
 * Int -> 中文數字.
 */
fun Int.toChineseNumeral(): String {
    // Only 1 through 10 map to a Chinese character. Zero, negatives and values of 11 or more fall
    // back to decimal digits, so 11 gives "11".
    return when (this) {
        1 -> "一"
        2 -> "二"
        3 -> "三"
        4 -> "四"
        5 -> "五"
        6 -> "六"
        7 -> "七"
        8 -> "八"
        9 -> "九"
        10 -> "十"
        else -> this.toString()
    }
}

/**
 * dp to px
 */
fun Int.dpToPx(): Float {
    // densityDpi / 160 is the scale factor, so 10 dp at 480 dpi gives 30 px. The AWTApplication
    // instance must exist when this is called.
    return this * (AWTApplication.getInstance().resources.displayMetrics.densityDpi / 160f)
}

package com.selvotor.commonbase.util.extension

import android.widget.HorizontalScrollView
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import java.util.TimeZone

// Formatters and view helpers of this package under the names other versions of the screens call
// them by.

/** An amount with thousands separators ("12,345"), or the bare digits. */
fun Int.toAmountString(isFormat: Boolean = true): String = if (isFormat) formatIntCurrency() else toString()

fun Int.toPriceText(dollar: Boolean = false): String = formatIntCurrency(dollar)

fun Float.toFeeText(dollar: Boolean = false): String = formatFloat(dollar)

/** The date in the pattern, in the Taipei zone. */
fun Long.toDateString(pattern: String): String = formatDateTaipei(pattern)

fun Date.isSameDayDefault(date: Date, timeZone: TimeZone): Boolean = isSameDay(date, timeZone)

fun Int.blendColor(toColor: Int, percent: Float): Int = transitionColor(this, toColor, percent)

val Int.dp: Float get() = dpToPx()

fun View.getAbsoluteTop(): Int = getTopInRoot()

fun HorizontalScrollView.scrollRight() = scrollRightDelayed()

fun RecyclerView.bindScrollShadow(shadow: View) = bindRecyclerScrollVisibility(shadow)

/** Keeps the content clear of the navigation bar by padding the bottom with its inset. */
fun NestedScrollView.applyBottomInset() {
    val bottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val inset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom + inset)
        insets
    }
}

/** A country code without its "+" ("+886" gives "886"). */
fun normalizeCountryCode(code: String): String = code.stripPlusSign()

/** A phone number without dashes. */
fun normalizePhone(phone: String): String = phone.stripDashes()

package com.selvotor.commonbase.util.extension

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.TextView

/**
 * Styles the first occurrence of each target. A text that is already Spannable is styled in place
 * and returned, so calls chain ("AC and DC".createBoldSpannable("AC").createBoldSpannable("DC")).
 * A target that is empty or not found is skipped.
 */
private fun CharSequence.styleTargets(targets: Array<out String>, span: () -> CharacterStyle): Spannable {
    val spannable = this as? Spannable ?: SpannableStringBuilder(this)
    for (target in targets) {
        if (target.isEmpty()) continue
        val start = spannable.indexOf(target)
        if (start < 0) continue
        spannable.setSpan(span(), start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

fun CharSequence.createBoldSpannable(vararg targets: String): Spannable =
    styleTargets(targets) { StyleSpan(Typeface.BOLD) }

fun createBoldSpannable(message: String, vararg targets: String): Spannable = message.createBoldSpannable(*targets)

/** Colours the first occurrence of searchKey. */
fun CharSequence.createColorSpannable(searchKey: String, color: Int): Spannable =
    styleTargets(arrayOf(searchKey)) { ForegroundColorSpan(color) }

fun createColorSpannable(source: String, colorTarget: String, color: Int): Spannable =
    source.createColorSpannable(colorTarget, color)

/** The whole text underlined. */
fun CharSequence.createUnderlineSpannable(): Spannable =
    styleTargets(arrayOf(toString())) { UnderlineSpan() }

/** Underlines all of the view's text, whatever text it is given later. */
fun TextView.setUnderlineAll() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

package com.selvotor.commonbase.util.extension

import android.text.Spannable
import android.view.View
import android.widget.TextView

// The text styling of ViewExtensionsKt under the names other versions of the screens call it by.
// A text that is already Spannable is styled in place, so calls chain:
// "AC and DC".createBoldSpannable("AC").createBoldSpannable("DC").

/** Bolds the first occurrence of each target. */
fun CharSequence.createBoldSpannable(vararg targets: String): Spannable =
    targets.fold(toSpannable()) { text, target -> text.toBoldSpannable(target) }

fun createBoldSpannable(message: String, vararg targets: String): Spannable = message.createBoldSpannable(*targets)

/** Colours the first occurrence of searchKey. */
fun CharSequence.createColorSpannable(searchKey: String, color: Int): Spannable = toColorSpannable(searchKey, color)

fun createColorSpannable(source: String, colorTarget: String, color: Int): Spannable =
    source.toColorSpannable(colorTarget, color)

/** The whole text underlined. */
fun CharSequence.createUnderlineSpannable(): Spannable = toUnderlineSpannable()

/** The whole text struck through. */
fun CharSequence.createStrikethroughSpannable(): Spannable = toStrikethroughSpannable()

@JvmName("createStrikethroughSpannableOf")
fun createStrikethroughSpannable(text: CharSequence): Spannable = text.toStrikethroughSpannable()

/** The first occurrence of target as a link in color; the view needs a LinkMovementMethod. */
fun CharSequence.createLinkSpannable(
    target: String,
    color: Int,
    isUnderLine: Boolean,
    isBold: Boolean,
    listener: (() -> Unit)?,
): Spannable = toLinkSpannable(target, color, isUnderLine, isBold, listener)

fun createLinkSpannable(
    fullText: String,
    linkText: String,
    linkColor: Int,
    underLine: Boolean,
    bolder: Boolean,
    onClick: (() -> Unit)?,
): Spannable = fullText.toLinkSpannable(linkText, linkColor, underLine, bolder, onClick)

fun TextView.setUnderlineAll() = setUnderlineText()

fun TextView.setUnderline() = setUnderlineText()

fun TextView.setStrikethroughAll() = strikethroughAll()

fun TextView.setStrikethroughWhole() = setStrikethroughText()

fun TextView.emphasizeText(target: String) = setBoldText(target)

fun TextView.setTextColorSpan(target: String, color: Int) = setColorText(target, color)

fun TextView.setClickableText(target: String, color: Int, isUnderline: Boolean, isBold: Boolean, onClick: () -> Unit) =
    setLinkText(target, color, isUnderline, isBold, onClick)

/** Click handlers that ignore a second tap within a second, under their other names. */
fun View.onSingleClick(action: () -> Unit) = setThrottledClickListener(action = action)

fun View.onThrottledClicked(action: () -> Unit) = setThrottledClickListener(action = action)

fun View.setDebounceClickListener(action: () -> Unit) = setThrottledClickListener(action = action)

fun View.setOnSingleClickListener(action: () -> Unit) = setThrottledClickListener(action = action)

/** The tappable-text style (underlined whole), as the other version's setUnderlineAll() gives it. */
fun TextView.applyTextStyle() = setUnderlineText()

/** A tappable text (e.g. the baggage count that opens its notice), underlined. */
fun CharSequence.toStyledText(): Spannable = toUnderlineSpannable()

/** A tappable amount (e.g. the estimate that opens its detail), underlined like the other tappable prices. */
fun CharSequence.toPriceSpan(): Spannable = toUnderlineSpannable()

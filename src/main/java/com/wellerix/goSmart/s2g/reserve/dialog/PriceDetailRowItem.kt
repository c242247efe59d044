/*
 * A table row that shows a label, an optional tappable info icon right after it, and a
 * right-aligned value that fills the remaining width. Both constructors run init to build and
 * style the child views. The attribute-set constructor then runs applyAttributes, so values from
 * XML override the code defaults. The title, text and showInfo properties read and write the child
 * views directly rather than keeping their own state. Taps on the icon go to onClickedInfo before
 * being reported to SensorsDataAutoTrackHelper.
 */
package com.wellerix.goSmart.s2g.reserve.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TableRow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.selvotor.commonbase.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import ui.ViewSpacingHelper

class PriceDetailRowItem : TableRow {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
        applyAttributes(attrs)
    }

    /**
     * These views are initialized right after the super call, before either constructor body runs,
     * so init can already use them.
     */
    private val titleView = AppCompatTextView(context)
    private val textView = AppCompatTextView(context)
    private val infoIcon = AppCompatImageView(context)

    var title: String
        get() = titleView.text?.toString().orEmpty()
        set(value) { titleView.text = value }

    var text: String
        get() = textView.text?.toString().orEmpty()
        set(value) { textView.text = value }

    /**
     * Backed by the icon's visibility. The icon starts visible, so a row built in code shows it
     * unless this is set to false, while the XML constructor defaults it to false.
     */
    var showInfo: Boolean
        get() = infoIcon.isVisible
        set(value) { infoIcon.isVisible = value }

    /**
     * Recolors only the value view; the title keeps the gray set in init.
     */
    fun setTextColor(color: Int) {
        textView.setTextColor(color)
    }

    fun setTextColor(colors: ColorStateList) {
        textView.setTextColor(colors)
    }

    var onClickedInfo: (() -> Unit)? = null

    private fun init(context: Context) {
        // These are pixel values, so the text sizes below use COMPLEX_UNIT_PX to avoid scaling
        // them a second time.
        val iconSize = context.resources.getDimensionPixelOffset(R.dimen.dp_24)
        val textSize = context.resources.getDimensionPixelOffset(R.dimen.dp_14)
        val spacing = context.resources.getDimensionPixelOffset(R.dimen.dp_6)
        val infoPadding = context.resources.getDimensionPixelOffset(R.dimen.dp_4)

        titleView.apply {
            includeFontPadding = false
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            setTextColor(ContextCompat.getColor(context, R.color.gray_80))
        }

        textView.apply {
            includeFontPadding = false
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            setTextColor(ContextCompat.getColor(context, com.wellerix.goSmart.R.color.black))
            gravity = Gravity.END
        }

        infoIcon.apply {
            setImageResource(com.wellerix.goSmart.R.drawable.ic_info_blue)
            setPadding(infoPadding, infoPadding, infoPadding, infoPadding)
        }

        val table = LinearLayoutCompat(context).apply {
            orientation = LinearLayoutCompat.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(
                titleView,
                LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )
            )
            addView(
                infoIcon,
                LinearLayoutCompat.LayoutParams(
                    iconSize, iconSize
                )
            )
        }

        addView(
            table, LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        )
        // Zero width with weight 1 gives the value cell all the width left after the label group;
        // with END gravity the value sits at the row's right edge.
        addView(
            textView, LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT,
                1F
            )
        )

        ViewSpacingHelper.applySpacing(this, spacing)
        gravity = Gravity.CENTER_VERTICAL

        infoIcon.setOnClickListener { clicked ->
            onClickedInfo?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(clicked)
        }
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        attrs ?: return
        val typedArray = context.obtainStyledAttributes(attrs, com.wellerix.goSmart.R.styleable.PriceDetailRowItem)
        title = typedArray.getString(com.wellerix.goSmart.R.styleable.PriceDetailRowItem_android_title).orEmpty()
        text = typedArray.getString(com.wellerix.goSmart.R.styleable.PriceDetailRowItem_android_text).orEmpty()
        showInfo = typedArray.getBoolean(com.wellerix.goSmart.R.styleable.PriceDetailRowItem_showInfo, false)
        // A color state list wins. Only when none is given does getColor run, with a black
        // default, because also returns the non-null list and so skips the elvis branch.
        typedArray.getColorStateList(com.wellerix.goSmart.R.styleable.PriceDetailRowItem_android_textColor)?.also { setTextColor(it) }
            ?: setTextColor(
                typedArray.getColor(
                    com.wellerix.goSmart.R.styleable.PriceDetailRowItem_android_textColor,
                    ContextCompat.getColor(context, com.wellerix.goSmart.R.color.black)
                )
            )
        // Recycle after the last read; the array must not be used afterwards.
        typedArray.recycle()
    }
}

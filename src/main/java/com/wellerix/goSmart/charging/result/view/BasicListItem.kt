/*
 * A compound list row that inflates its own layout and exposes an icon, an info button, a title
 * and a text line through properties that read and write the bound views directly. XML attributes
 * are applied once at construction through applyAttributes, which routes each value through the
 * same setters used from code, so later property writes simply overwrite the inflated state. Only
 * the constructors that receive an AttributeSet apply attributes; the single-argument one keeps
 * the layout's own defaults.
 */
package com.wellerix.goSmart.charging.result.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetBasicListItemBinding

class BasicListItem : FrameLayout {

    /**
     * Initialized before any secondary constructor body runs, so applyAttributes can already reach
     * the inflated views; attachToParent is true, so the layout becomes this frame's child.
     */
    @JvmField
    val binding: WidgetBasicListItemBinding =
        WidgetBasicListItemBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyAttributes(attrs)
    }

    /**
     * Does nothing for a null set. Drawable and string attributes left unset come back null and
     * clear the icon, title or text, while the info image falls back to the default info drawable.
     */
    fun applyAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BasicListItem)
            binding.icon.setImageDrawable(typedArray.getDrawable(R.styleable.BasicListItem_iconSrc))
            binding.info.setImageDrawable(typedArray.getDrawable(R.styleable.BasicListItem_infoSrc)
                ?: ContextCompat.getDrawable(context, R.drawable.ic_info_gs))
            title = typedArray.getString(R.styleable.BasicListItem_android_title)
            // A colour state list is tried first so per-state colours survive; when the attribute
            // is absent the title falls back to plain black.
            val titleColors = typedArray.getColorStateList(R.styleable.BasicListItem_android_titleTextColor)
            if (titleColors != null) {
                this.titleColors = titleColors
            } else {
                this.titleColor = typedArray.getColor(
                    R.styleable.BasicListItem_android_titleTextColor,
                    ContextCompat.getColor(context, R.color.black)
                )
            }

            text = typedArray.getString(R.styleable.BasicListItem_android_text)
            val textColors = typedArray.getColorStateList(R.styleable.BasicListItem_android_textColor)
            if (textColors != null) {
                this.textColors = textColors
            } else {
                this.textColor = typedArray.getColor(
                    R.styleable.BasicListItem_android_textColor,
                    ContextCompat.getColor(context, R.color.black)
                )
            }
            setTextBold(
                typedArray.getBoolean(
                    R.styleable.BasicListItem_isBoldText,
                    false
                )
            )

            // When the attributes are omitted, the icon defaults to shown and the info button to
            // hidden.
            showIcon = typedArray.getBoolean(R.styleable.BasicListItem_showIcon, true)
            showInfo = typedArray.getBoolean(R.styleable.BasicListItem_showInfo, false)

            // Must stay after the last read, because the array is invalid once recycled.
            typedArray.recycle()
        }
    }

    var title: CharSequence?
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    /**
     * Reads the colour for the view's current state, not the whole list kept by titleColors.
     */
    var titleColor: Int
        get() = binding.title.currentTextColor
        set(value) {
            binding.title.setTextColor(value)
        }

    var titleColors: ColorStateList
        get() = binding.title.textColors
        set(value) {
            binding.title.setTextColor(value)
        }

    var text: CharSequence?
        get() = binding.text.text
        set(value) {
            binding.text.text = value
        }

    var textColor: Int
        get() = binding.text.currentTextColor
        set(value) {
            binding.text.setTextColor(value)
        }

    var textColors: ColorStateList
        get() = binding.text.textColors
        set(value) {
            binding.text.setTextColor(value)
        }

    /**
     * Hiding uses INVISIBLE so the icon's space is kept and the row's text stays aligned, unlike
     * showInfo, which collapses the info view to GONE.
     */
    var showIcon: Boolean
        get() = binding.icon.visibility == View.VISIBLE
        set(value) {
            binding.icon.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    var showInfo: Boolean
        get() = binding.info.isVisible
        set(value) {
            binding.info.isVisible = value
        }

    fun setTextBold(isBold: Boolean) {
        binding.text.typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    fun setOnClickShowMoreInfo(listener: OnClickListener?) {
        binding.info.setOnClickListener(listener)
    }
}

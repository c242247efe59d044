/*
 * Shows a title line above a value line. Both text views come from an inflated binding layout, and
 * every setter writes to them directly. XML attributes are read once, by applyAttributes, from the
 * two constructors that take an attribute set. The context-only constructor skips it, so such
 * views keep the layout's own sizes, colors and margin until callers set them. Sizes are passed as
 * pixels, colors may be a state list or a single int, and setTextShader paints the value text with
 * a gradient instead of a flat color.
 */
package com.wellerix.goSmart.charging.observe.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetVerticalInfoItemBinding

class VerticalInfoItemView : FrameLayout {
    /**
     * Inflated and attached here as a property initializer, which runs after the super constructor
     * and before any secondary constructor body, so binding is ready when applyAttributes runs.
     */
    val binding = WidgetVerticalInfoItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Backed only by the title view, so a read returns whatever that view shows, including text
     * applied from XML.
     */
    var title: CharSequence?
        get() = binding.verticalInfoItemTitle.text
        set(value) { binding.verticalInfoItemTitle.text = value }

    var text: CharSequence?
        get() = binding.verticalInfoItemText.text
        set(value) { binding.verticalInfoItemText.text = value }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    /**
     * Each missing attribute falls back to a default: the 14 dp resource for title size, 20 dp for
     * text size and 4 dp for the text margin. A null set changes nothing. getDimension yields
     * pixels, which is why the setters use COMPLEX_UNIT_PX and the defaults are converted from
     * pixel offsets.
     */
    fun applyAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerticalInfoItemView)
            title = typedArray.getString(R.styleable.VerticalInfoItemView_android_title)
            text = typedArray.getString(R.styleable.VerticalInfoItemView_android_text)
            val titleTextSize = typedArray.getDimension(
                R.styleable.VerticalInfoItemView_titleSize,
                context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_14).toFloat()
            )
            setTitleSize(titleTextSize)
            val textSize = typedArray.getDimension(
                R.styleable.VerticalInfoItemView_android_textSize,
                context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_20).toFloat()
            )
            setTextSize(textSize)

            // A color attribute may point to a selector, so the state list is tried first; when it
            // is null the attribute is absent and getColor returns the gray fallback.
            val titleColorStateList = typedArray.getColorStateList(R.styleable.VerticalInfoItemView_android_titleTextColor)
            if (titleColorStateList != null) {
                setTitleColor(titleColorStateList)
            }
            else {
                val titleTextColor = typedArray.getColor(
                    R.styleable.VerticalInfoItemView_android_titleTextColor,
                    ContextCompat.getColor(context, R.color.gray_6d)
                )
                setTitleColor(titleTextColor)
            }

            val textColorStateList = typedArray.getColorStateList(R.styleable.VerticalInfoItemView_android_textColor)
            if (textColorStateList != null) {
                setTextColor(textColorStateList)
            } else {
                val textColor = typedArray.getColor(
                    R.styleable.VerticalInfoItemView_android_textColor,
                    ContextCompat.getColor(context, com.selvotor.commonbase.R.color.blue_1a)
                )
                setTextColor(textColor)
            }

            // The default false still sets Typeface.DEFAULT explicitly, replacing any typeface the
            // layout gave these views.
            setTitleBold(typedArray.getBoolean(R.styleable.VerticalInfoItemView_isBoldTitle, false))
            setTextBold(typedArray.getBoolean(R.styleable.VerticalInfoItemView_isBoldText, false))
            val textMarginTop = typedArray.getDimension(
                R.styleable.VerticalInfoItemView_textMarginTop,
                context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_4).toFloat()
            )
            setTextMarginTop(textMarginTop.toInt())
            // Recycled only after every value has been read, since the array must not be used
            // afterwards.
            typedArray.recycle()
        }
    }

    /**
     * Returns pixels, the same unit setTitleSize takes, so a read value can be passed back
     * unchanged.
     */
    fun getTitleSize() = binding.verticalInfoItemTitle.textSize
    fun setTitleSize(size: Float) {
        binding.verticalInfoItemTitle.setTextSize(COMPLEX_UNIT_PX, size)
    }

    fun getTextSize() = binding.verticalInfoItemText.textSize
    fun setTextSize(size: Float) {
        binding.verticalInfoItemText.setTextSize(COMPLEX_UNIT_PX, size)
    }

    fun setTitleColor(colors: ColorStateList) {
        binding.verticalInfoItemTitle.setTextColor(colors)
    }

    fun setTitleColor(color: Int) {
        binding.verticalInfoItemTitle.setTextColor(color)
    }

    fun setTitleBold(bold: Boolean) {
        if (bold) {
            binding.verticalInfoItemTitle.typeface = Typeface.DEFAULT_BOLD
        } else {
            binding.verticalInfoItemTitle.typeface = Typeface.DEFAULT
        }
    }

    fun setTextColor(colors: ColorStateList) {
        binding.verticalInfoItemText.setTextColor(colors)
    }

    fun setTextColor(color: Int) {
        binding.verticalInfoItemText.setTextColor(color)
    }

    fun setTextBold(bold: Boolean) {
        if (bold) {
            binding.verticalInfoItemText.typeface = Typeface.DEFAULT_BOLD
        } else {
            binding.verticalInfoItemText.typeface = Typeface.DEFAULT
        }
    }

    /**
     * Takes effect only when the text view sits in a LinearLayoutCompat; for other parents the
     * cast yields null and only a relayout is requested. Left, right and bottom margins are reset
     * to 0.
     */
    fun setTextMarginTop(margin: Int) {
        val textLayoutParams = binding.verticalInfoItemText.layoutParams
        (textLayoutParams as? LinearLayoutCompat.LayoutParams)?.setMargins(0, margin, 0, 0)
        // Editing the params object in place does not trigger layout by itself, so it is requested
        // here.
        binding.verticalInfoItemText.requestLayout()
    }

    /**
     * With autoWidth true the gradient runs vertically from y 0 to the text size in pixels, so a
     * 60 px size spans (0,0) to (0,60). With false it runs horizontally across the measured width
     * of the current text, so the text should be set first. Colors are spaced evenly, end colors
     * extend past the range, and LinearGradient needs at least two colors.
     */
    fun setTextShader(autoWidth: Boolean, vararg colors: Int) {
        val measureWidth = if (autoWidth) {
            getTextSize()
        } else {
            // Null text is measured as an empty string, which gives a width of 0.
            binding.verticalInfoItemText.paint.measureText(binding.verticalInfoItemText.text?.toString() ?: "")
        }
        val textShader = LinearGradient(
            0f, 0f, if (autoWidth) 0f else measureWidth, if (autoWidth) measureWidth else 0f,
            colors, null, Shader.TileMode.CLAMP
        )
        binding.verticalInfoItemText.paint.shader = textShader
    }
}

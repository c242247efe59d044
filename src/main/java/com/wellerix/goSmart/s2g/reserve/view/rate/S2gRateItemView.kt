/*
 * Shows a horizontal row made of an icon, a title and a text, each settable from XML attributes or
 * through properties. The properties keep no state of their own; they read and write the bound
 * views directly. The constructor inflates the layout first and then reads the styled attributes.
 * For the two colours it uses the views' current colours as defaults, so an absent colour
 * attribute keeps the colour from the layout.
 */
package com.wellerix.goSmart.s2g.reserve.view.rate

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.S2gRateItemViewBinding

class S2gRateItemView : LinearLayoutCompat {
    private val binding: S2gRateItemViewBinding
    var title: CharSequence?
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }
    var titleColor: Int
        get() = binding.title.currentTextColor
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

    /**
     * Passing null attrs means every attribute is absent. As a result the title and text are set
     * to null, and the colours keep their layout values.
     */
    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        // Inflating with `this` as the parent attaches the layout under this view. This must
        // happen before any property access, because every property reads `binding`.
        binding = S2gRateItemViewBinding.inflate(LayoutInflater.from(context), this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.S2gRateDescriptionRateItemView,
                0,
                0,
            )
        // `getString` returns null for an absent attribute, so any title text from the inflated
        // layout is replaced with null.
        title = typedArray.getString(R.styleable.S2gRateDescriptionRateItemView_android_title)
        // The default argument is the colour currently on the view, so a missing attribute leaves
        // it unchanged.
        titleColor =
            typedArray.getColor(
                R.styleable.S2gRateDescriptionRateItemView_android_titleTextColor,
                titleColor,
            )
        text = typedArray.getString(R.styleable.S2gRateDescriptionRateItemView_android_text)
        textColor =
            typedArray.getColor(
                R.styleable.S2gRateDescriptionRateItemView_android_textColor,
                textColor,
            )
        // The icon keeps its layout drawable unless the attribute supplies one.
        typedArray.getDrawable(R.styleable.S2gRateDescriptionRateItemView_android_src)?.also {
            binding.icon.setImageDrawable(it)
        }
        // The typed array must not be read after it is recycled, so this comes after the last
        // lookup.
        typedArray.recycle()
    }
}

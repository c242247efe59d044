/*
 * A labelled row for bottom sheets. It inflates its layout into itself and exposes the title,
 * text, tip, colours and icon as properties that write straight to the bound child views, so each
 * getter reads back what the view shows now. XML attributes are applied once, during construction,
 * through those same setters, so the show/hide rules for text and tip also apply to inflated
 * values.
 */
package com.wellerix.goSmart.s2g.reserve.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetBottomSheetSelectionBinding

class BottomSheetSelectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayoutCompat(context, attrs) {

    /**
     * Property initializers and init blocks run in source order, so binding exists before init
     * calls applyAttributes, which writes through it.
     */
    val binding = WidgetBottomSheetSelectionBinding.inflate(LayoutInflater.from(context), this)

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // A view created in code has no attributes, so the layout's own defaults, including text
        // and tip visibility, stay as they are.
        if (attrs == null) return

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomSheetSelectionView)

        // A missing string becomes empty, so the text and tip setters hide their views instead of
        // showing layout placeholder text. Missing colours fall back to grays from the common
        // palette.
        title = typedArray.getString(R.styleable.BottomSheetSelectionView_android_title) ?: ""
        titleColor = typedArray.getColor(
            R.styleable.BottomSheetSelectionView_android_titleTextColor,
            ContextCompat.getColor(context, com.selvotor.commonbase.R.color.gray_06)
        )
        text = typedArray.getString(R.styleable.BottomSheetSelectionView_android_text) ?: ""
        textColor = typedArray.getColor(
            R.styleable.BottomSheetSelectionView_android_textColor,
            ContextCompat.getColor(context, com.selvotor.commonbase.R.color.gray_62)
        )

        setIcon(typedArray.getDrawable(R.styleable.BottomSheetSelectionView_android_src))

        tip = typedArray.getString(R.styleable.BottomSheetSelectionView_tipText) ?: ""

        // Recycle only after every read, because the TypedArray must not be used once it is
        // returned.
        typedArray.recycle()
    }

    @get:ColorInt
    @setparam:ColorInt
    var textColor: Int
        get() = binding.text.currentTextColor
        set(value) {
            binding.text.setTextColor(value)
        }

    var text: CharSequence?
        get() = binding.text.text
        set(value) {
            binding.text.setText(value)
            // Null or empty hides the view (text = "" collapses it), and any non-empty value shows
            // it again.
            binding.text.isVisible = !value.isNullOrEmpty()
        }

    /**
     * The resource-id overload. The Drawable overload below also accepts null, which clears the
     * icon.
     */
    fun setIcon(@DrawableRes icon: Int) {
        binding.icon.setImageResource(icon)
    }

    fun setIcon(icon: Drawable?) {
        binding.icon.setImageDrawable(icon)
    }

    @get:ColorInt
    @setparam:ColorInt
    var titleColor: Int
        get() = binding.title.currentTextColor
        set(value) {
            binding.title.setTextColor(value)
        }
    /**
     * Unlike text and tip, setting the title never changes its visibility, and the getter turns a
     * null view text into "".
     */
    var title: String
        get() = binding.title.text?.toString() ?: ""
        set(value) {
            binding.title.setText(value)
        }

    var tip: CharSequence?
        get() = binding.tip.text
        set(value) {
            binding.tip.setText(value)
            binding.tip.isVisible = !value.isNullOrEmpty()
        }
}

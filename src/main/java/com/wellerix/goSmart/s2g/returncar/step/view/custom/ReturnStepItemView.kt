/*
 * A settings-style row that wraps an inflated layout of icon, title, text, divider, loading
 * indicator and arrow. Every property reads and writes those views directly, so no state is kept
 * beyond the views themselves. Each constructor inflates the binding and sets showLoading to
 * false, which leaves the text shown and the spinner hidden. The two constructors that take
 * attributes then apply XML values through applyAttributes. showLoading swaps the spinner and the
 * text, and canClick ties isEnabled to the arrow's visibility.
 */
package com.wellerix.goSmart.s2g.returncar.step.view.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetS2gReturnStepItemBinding

class ReturnStepItemView : FrameLayout {

    constructor(context: Context) : super(context) {
        binding = WidgetS2gReturnStepItemBinding.inflate(LayoutInflater.from(context), this, true)
        showLoading = false
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WidgetS2gReturnStepItemBinding.inflate(LayoutInflater.from(context), this, true)
        showLoading = false
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = WidgetS2gReturnStepItemBinding.inflate(LayoutInflater.from(context), this, true)
        showLoading = false
        applyAttributes(attrs)
    }

    /**
     * No initializer: each constructor assigns it before the setters touch the views.
     */
    private val binding: WidgetS2gReturnStepItemBinding

    /**
     * A string attribute that is absent yields null, which clears that view's value. showDivider
     * defaults to true, and the TypedArray is recycled after all reads.
     */
    fun applyAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.ReturnStepItemView)
            hint = ta.getString(R.styleable.ReturnStepItemView_android_hint)
            title = ta.getString(R.styleable.ReturnStepItemView_android_title)
            text = ta.getString(R.styleable.ReturnStepItemView_android_text)
            textHint = ta.getString(R.styleable.ReturnStepItemView_textHint)
            setIcon(ta.getDrawable(R.styleable.ReturnStepItemView_android_src))
            showDivider = ta.getBoolean(R.styleable.ReturnStepItemView_showDivider, true)
            ta.recycle()
        }
    }

    /**
     * The getter reports VISIBLE only, so a divider made INVISIBLE elsewhere reads as false.
     */
    var showDivider: Boolean
        get() = binding.returnStepItemDivider.visibility == View.VISIBLE
        set(value) {
            binding.returnStepItemDivider.visibility = if (value) View.VISIBLE else View.GONE
        }

    var hint: CharSequence?
        get() = binding.returnStepItemTitle.hint
        set(value) {
            binding.returnStepItemTitle.hint = value
        }

    var title: CharSequence?
        get() = binding.returnStepItemTitle.text
        set(value) {
            binding.returnStepItemTitle.text = value
        }

    var text: CharSequence?
        get() = binding.returnStepItemText.text
        set(value) {
            binding.returnStepItemText.text = value
        }

    var textHint: CharSequence?
        get() = binding.returnStepItemText.hint
        set(value) {
            binding.returnStepItemText.hint = value
        }

    fun setIcon(icon: Drawable?) {
        binding.returnStepItemIcon.setImageDrawable(icon)
    }

    /**
     * The setter keeps the spinner and the text mutually exclusive: true hides the text and false
     * hides the spinner.
     */
    var showLoading: Boolean
        get() = binding.returnStepItemLoading.visibility == View.VISIBLE
        set(value) {
            binding.returnStepItemLoading.visibility = if (value) View.VISIBLE else View.GONE
            binding.returnStepItemText.visibility = if (!value) View.VISIBLE else View.GONE
        }

    /**
     * Disables the view together with hiding the arrow; the getter reads only the arrow's
     * visibility.
     */
    var canClick: Boolean
        get() = binding.returnStepItemArrow.visibility == View.VISIBLE
        set(value) {
            isEnabled = value
            binding.returnStepItemArrow.visibility = if (value) View.VISIBLE else View.GONE
        }
}

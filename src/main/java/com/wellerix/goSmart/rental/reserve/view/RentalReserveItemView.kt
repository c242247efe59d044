/*
 * A labelled row for the reservation form that shows an icon, a title, a value or hint, an
 * optional error, a divider and a loading indicator. The value text and the error are kept in
 * backing fields, and updateText decides which one the text view shows and in which color. XML
 * attributes are read once at construction through loadAttributes, and the row becomes
 * non-clickable when canClick is false.
 */
package com.wellerix.goSmart.rental.reserve.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetRentalReserveItemBinding

class RentalReserveItemView : FrameLayout {

    /**
     * Property initializers and the init block run before any secondary constructor body, so
     * binding exists and showLoading is already false when loadAttributes runs.
     */
    private val binding =
        WidgetRentalReserveItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This constructor has no attributes to read, so the row keeps the layout's own defaults until
     * the properties are set.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        loadAttributes(attrs)
    }

    /**
     * 是否可以点击
     */
    var canClick: Boolean
        get() = binding.rentalReserveItemArrow.isVisible
        set(value) {
            isEnabled = value
            binding.rentalReserveItemArrow.isVisible = value
        }

    var hint: CharSequence?
        get() = binding.rentalReserveItemText.hint
        set(value) {
            binding.rentalReserveItemText.hint = value
        }

    var title: CharSequence?
        get() = binding.rentalReserveItemTitle.text
        set(value) {
            binding.rentalReserveItemTitle.text = value
        }

    /**
     * 文本内容
     */
    var text: CharSequence? = null
        set(value) {
            field = value
            updateText()
        }

    /**
     * 错误信息
     */
    var error: CharSequence? = null
        set(value) {
            field = value
            updateText()
        }

    /**
     * 是否显示分割线
     */
    var showDivider: Boolean
        get() = binding.rentalReserveItemDivider.isVisible
        set(value) {
            binding.rentalReserveItemDivider.isVisible = value
        }

    /**
     * The loading indicator and the value text replace each other, so the two are never visible
     * together.
     */
    var showLoading: Boolean
        get() = binding.rentalReserveItemLoading.isVisible
        set(value) {
            binding.rentalReserveItemLoading.isVisible = value
            binding.rentalReserveItemText.isVisible = !value
        }

    fun setIcon(drawable: Drawable?) {
        binding.rentalReserveItemIcon.setImageDrawable(drawable)
    }

    private fun updateText() {
        // A non-null, non-empty error wins, e.g. text "A" with error "B" shows "B" in red; setting
        // error to null or "" shows "A" again in the normal color.
        if (!error.isNullOrEmpty()) {
            binding.rentalReserveItemText.setTextColor(ContextCompat.getColor(context, R.color.red_f5))
            binding.rentalReserveItemText.text = error
        } else {
            binding.rentalReserveItemText.setTextColor(ContextCompat.getColor(context, com.selvotor.commonbase.R.color.blue_1a))
            binding.rentalReserveItemText.text = text
        }
    }

    private fun loadAttributes(attrs: AttributeSet?) {
        // Without attributes there is nothing to read, and the current defaults remain.
        attrs ?: return
        val a = context.obtainStyledAttributes(attrs, R.styleable.RentalReserveItemView)
        hint = a.getString(R.styleable.RentalReserveItemView_android_hint)
        title = a.getString(R.styleable.RentalReserveItemView_title)
        text = a.getString(R.styleable.RentalReserveItemView_android_text)
        setIcon(a.getDrawable(R.styleable.RentalReserveItemView_android_src))
        // The divider is shown unless the attribute explicitly sets it to false; canClick and
        // error are never read from XML.
        showDivider = a.getBoolean(R.styleable.RentalReserveItemView_needDivider, true)
        // The typed array must be recycled after use, so every read is done before this call.
        a.recycle()
    }

    init {
        showLoading = false
    }
}

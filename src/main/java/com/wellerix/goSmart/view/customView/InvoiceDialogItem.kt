/*
 * Shows a titled row with a check mark, kept as the selected state of a child view, that also
 * shows or hides every view placed in bindingViews. The title comes from the title XML attribute
 * or from the property.
 */
package com.wellerix.goSmart.view.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetInvoiceDialogItemBinding

class InvoiceDialogItem : FrameLayout {
    private val binding = WidgetInvoiceDialogItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Callers fill this list, and the check setter only updates views that are already in it when
     * the setter runs.
     */
    val bindingViews = ArrayList<CommonInputView>()

    var title: CharSequence?
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    var check: Boolean
        get() = binding.check.isSelected
        set(value) {
            binding.check.isSelected = value
            bindingViews.forEach {
                it.visibility = if (value) VISIBLE else GONE
            }
        }

    /**
     * No AttributeSet is given here, so no title is read.
     */
    constructor(context: Context): super(context)
    constructor(context: Context, attr: AttributeSet?): super(context, attr) {
        applyAttributes(attr)
    }
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int): super(context, attr, defStyleAttr) {
        applyAttributes(attr)
    }

    private fun applyAttributes(attr: AttributeSet?) {
        attr?.let {
            val typedArray = context.obtainStyledAttributes(attr, R.styleable.InvoiceDialogItem)

            title = typedArray.getString(R.styleable.InvoiceDialogItem_title)

            typedArray.recycle()
        }
    }
}

/*
 * A titled text block that collapses to one line and expands to the full text when its arrow is
 * tapped. As in the connector row, the expanded state lives only in the arrow's rotation. The
 * constructors that receive attrs read title, text and the initial expansion from the
 * NGSChargingExpandView styleable. The context-only constructor never calls setExpand, so it keeps
 * the layout's own defaults.
 */
package com.wellerix.goSmart.charging.ngs.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetNgsChargingExpandBinding

class NGSChargingExpandView : ConstraintLayout {
    val binding: WidgetNgsChargingExpandBinding =
        WidgetNgsChargingExpandBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.widget_ngs_charging_expand, this, true)
        )

    /**
     * Fires only after a tap on the arrow, never when setExpand is called directly.
     */
    var onExpandChanged: (() -> Unit)? = null

    var title: CharSequence
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    var text: CharSequence
        get() = binding.text.text
        set(value) {
            binding.text.text = value
        }

    // The arrow's rotation reflects whether the view is expanded
    val isExpanded get() = binding.arrow.rotation == 180f


    constructor(context: Context) : super(context) {
        binding.arrow.setOnClickListener { onArrowClick() }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding.arrow.setOnClickListener { onArrowClick() }
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
            super(context, attrs, defStyle) {
        binding.arrow.setOnClickListener { onArrowClick() }
        applyAttributes(attrs)
    }

    /**
     * Disabling hides the arrow with GONE, so the user cannot toggle, while the current expansion
     * stays as it is.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.arrow.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Collapsed limits the text to one line; isExpanded depends on these exact rotation values.
     */
    fun setExpand(expanded: Boolean) {
        if (expanded) {
            binding.arrow.rotation = 180f
            binding.text.maxLines = Int.MAX_VALUE
        } else {
            binding.arrow.rotation = 0f
            binding.text.maxLines = 1
        }
    }

    private fun onArrowClick() {
        setExpand(!isExpanded)
        onExpandChanged?.invoke()
    }

    /**
     * Null attrs leave everything untouched. A missing title or text becomes empty, a missing
     * isExpand means collapsed, and the typed array is recycled once read.
     */
    private fun applyAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.NGSChargingExpandView)
            title = a.getString(R.styleable.NGSChargingExpandView_android_title) ?: ""
            text = a.getString(R.styleable.NGSChargingExpandView_android_text) ?: ""
            setExpand(a.getBoolean(R.styleable.NGSChargingExpandView_isExpand, false))
            a.recycle()
        }
    }


}

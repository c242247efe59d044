/*
 * Shows a titled value row by inflating widget_order_detail_info into this layout and forwarding
 * its properties to the title and text children. The two constructors that take attributes read
 * title, text, textSize, gravity and textColor from XML through the property setters. The
 * single-argument constructor keeps the layout's own defaults.
 */
package com.wellerix.goSmart.landing.myorder.detail.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetOrderDetailInfoBinding

class OrderDetailInfoView : LinearLayoutCompat {
    /**
     * Assigned in every constructor before applyAttributes, because the property setters that
     * applyAttributes calls write through this binding.
     */
    val binding: WidgetOrderDetailInfoBinding

    constructor(context: Context) : super(context) {
        binding = WidgetOrderDetailInfoBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.widget_order_detail_info, this, true)
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WidgetOrderDetailInfoBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.widget_order_detail_info, this, true)
        )
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        binding = WidgetOrderDetailInfoBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.widget_order_detail_info, this, true)
        )
        applyAttributes(attrs)
    }

    /**
     * A null AttributeSet leaves the layout's defaults unchanged. Attributes missing from the XML
     * fall back to an empty string, the dp_14 size in pixels, Gravity.END and black. The typed
     * array is recycled after all values are read.
     */
    private fun applyAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val a = context.obtainStyledAttributes(attrs, R.styleable.OrderDetailInfoView)
            title = a.getString(R.styleable.OrderDetailInfoView_android_title).orEmpty()
            text = a.getString(R.styleable.OrderDetailInfoView_android_text).orEmpty()
            textSize = a.getDimension(
                R.styleable.OrderDetailInfoView_android_textSize,
                context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_14).toFloat()
            )
            textGravity = a.getInt(
                R.styleable.OrderDetailInfoView_android_gravity,
                Gravity.END
            )
            textColor = a.getColor(
                R.styleable.OrderDetailInfoView_android_textColor,
                ContextCompat.getColor(context, R.color.black)
            )
            a.recycle()
        }
    }

    var title: String
        get() = binding.title.text?.toString().orEmpty()
        set(value) {
            binding.title.text = value
        }

    var text: String
        get() = binding.text.text?.toString().orEmpty()
        set(value) {
            binding.text.text = value
        }

    var textColor: Int
        get() = binding.text.currentTextColor
        set(value) {
            binding.text.setTextColor(value)
        }

    /**
     * Applies only to the value text; the title keeps its gravity from the layout.
     */
    var textGravity: Int
        get() = binding.text.gravity
        set(value) {
            binding.text.gravity = value
        }

    /**
     * The getter reports the title's size, and the setter applies the same pixel size to both
     * children. The unit is pixels because getDimension in applyAttributes already returns pixels.
     */
    var textSize: Float
        get() = binding.title.textSize
        set(value) {
            binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
            binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }
}

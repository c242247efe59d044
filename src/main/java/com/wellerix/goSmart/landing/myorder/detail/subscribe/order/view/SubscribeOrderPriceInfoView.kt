/*
 * A row view that inflates a title, text and amount label into itself and exposes them as
 * properties. The title and amount hide themselves when given empty values. When the view is built
 * from XML, layout attributes set the title and text. updateAmount formats an integer amount and
 * colours it by its sign.
 */
package com.wellerix.goSmart.landing.myorder.detail.subscribe.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetSubscribeOrderPriceInfoBinding
import com.selvotor.commonbase.util.extension.formatIntCurrency

class SubscribeOrderPriceInfoView : LinearLayoutCompat {

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this view. As a
     * property initializer it runs after the super constructor and before each constructor body,
     * so applyAttributes can already use the binding.
     */
    private val binding: WidgetSubscribeOrderPriceInfoBinding =
        WidgetSubscribeOrderPriceInfoBinding.bind(
            LayoutInflater
            .from(context)
            .inflate(R.layout.widget_subscribe_order_price_info,this,true))

    var text: String
        get() = binding.text.text?.toString() ?: ""
        set(value) = binding.text.setText(value)

    var amount: String?
        get() = binding.amount.text?.toString()
        set(value) {
            with(binding.amount){
                text = value
                // A null or empty value makes the amount label gone, so setting null hides it.
                isVisible = value?.isNotEmpty() == true
            }
        }

    var amountColor: Int
        get() = binding.amount.currentTextColor
        set(value) = binding.amount.setTextColor(value)

    var title: String
        get() = binding.title.text?.toString() ?: ""
        set(value) {
            with(binding.title){
                text = value
                // An empty title hides the label, while text has no such rule and stays visible
                // when empty.
                isVisible = value.isNotEmpty()
            }
        }

    var titleColor: Int
        get() = binding.title.currentTextColor
        set(value) = binding.title.setTextColor(value)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    fun applyAttributes(attrs: AttributeSet?){
        if (attrs == null) return
        // Reads android:title and android:text. A missing attribute becomes an empty string, which
        // hides the title.
        val a = context.obtainStyledAttributes(attrs, R.styleable.SubscribeOrderPriceInfoView)

        title = a.getString(R.styleable.SubscribeOrderPriceInfoView_android_title) ?: ""
        text = a.getString(R.styleable.SubscribeOrderPriceInfoView_android_text) ?: ""

        a.recycle()
    }

    fun updateAmount(amount: Int?) {
        this.amount = amount?.formatIntCurrency(true)
        // Null, zero and positive amounts are black, and negative amounts are red_f5. For example,
        // -300 turns red, while null also clears and hides the amount.
        amountColor = when{
            amount == null -> ContextCompat.getColor(context, R.color.black)
            amount >= 0 -> ContextCompat.getColor(context, R.color.black)
            else -> ContextCompat.getColor(context, R.color.red_f5)
        }
    }

}

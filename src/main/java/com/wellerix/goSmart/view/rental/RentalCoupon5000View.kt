/*
 * A compound widget that inflates a coupon row layout into itself and forwards its setters to
 * three child views: a label, an AmountCounter and a subtotal label. Each constructor inflates
 * first, and only the ones given attributes then read android:text into the label. Listeners
 * registered here are wrapped so that callbacks name this widget, not the inner counter, as the
 * changed view. Every child reference is nullable, and every setter uses a safe call, so if an id
 * is missing from the layout the setter silently does nothing.
 */
package com.wellerix.goSmart.view.rental

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.wellerix.goSmart.R
import com.selvotor.commonbase.util.extension.formatIntCurrency

class RentalCoupon5000View : RelativeLayout {

    private var priceValue: TextView? = null
    private var counter: AmountCounter? = null
    private var subtotalPrice: TextView? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        initViews()
        // Must follow initViews, because setName writes to priceValue, which stays null until
        // inflation binds it.
        applyAttributes(attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
        applyAttributes(attrs, defStyleAttr, 0)
    }

    private fun applyAttributes(
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        if (attrs !== null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.RentalCoupon5000View
            )
            // When android:text is present it becomes the label text. When it is absent, the label
            // keeps whatever the layout defines.
            typedArray.getString(R.styleable.RentalCoupon5000View_android_text)?.let { name ->
                setName(name)
            }
            // The TypedArray is returned to the system once the only attribute read here has been
            // consumed.
            typedArray.recycle()
        }
    }

    private fun initViews() {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(
            R.layout.widget_rental_coupon_5000,
            this, // root
            true // attachToRoot
        )
        priceValue = layout.findViewById(R.id.tv_coupon_5000_price_value)
        counter = layout.findViewById(R.id.ac_coupon_5000_counter)
        subtotalPrice = layout.findViewById(R.id.tv_subtotal_price)
        // The subtotal starts as zero formatted with formatIntCurrency(true) and keeps that text
        // until setPrice replaces it.
        subtotalPrice?.text = 0.formatIntCurrency(true)
    }

    fun setAmount(amount: Int) {
        counter?.setAmount(amount)
    }

    fun setName(name: String) {
        priceValue?.text = name
    }

    fun setOnValueChangeListener(listener: AmountCounter.OnValueChangeListener) {
        // The caller's listener is wrapped in a ValueChangeRelay that reports this widget as the
        // source.
        counter?.setOnValueChangeListener(ValueChangeRelay(listener, this))
    }

    /**
     * The text is shown exactly as given, so the caller formats the currency itself, unlike the
     * initial zero.
     */
    fun setPrice(price: String) {
        subtotalPrice?.text = price
    }

    fun setRestrictLimit(max: Int) {
        // Writes straight to the counter's limit property. How the counter enforces it lives in
        // AmountCounter.
        counter?.limit = max
    }

    private class ValueChangeRelay(
        private val listener: AmountCounter.OnValueChangeListener,
        private val owner: RentalCoupon5000View
    ) : AmountCounter.OnValueChangeListener {
        /**
         * The counter's own view argument is dropped and owner is passed in its place, along with
         * the unchanged value.
         */
        override fun onValueChanged(view: View, value: Int) {
            listener.onValueChanged(owner, value)
        }
    }
}

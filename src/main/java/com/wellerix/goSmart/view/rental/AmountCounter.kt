/*
 * Shows a whole-number counter with minus and plus buttons inside an inflated layout. Each button
 * click changes the amount by one and calls setAmount with notify on, so the text, the button
 * states and the listener are updated together. updateButtons keeps the amount in range by
 * disabling buttons: minus turns off at zero, and plus turns off at limit when limit is positive.
 */
package com.wellerix.goSmart.view.rental

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.wellerix.goSmart.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AmountCounter : RelativeLayout {

    interface OnValueChangeListener {
        fun onValueChanged(view: View, value: Int)
    }

    var amount = 0
        private set
    var limit = 1
    /**
     * The views are null until initView finds them, so every access uses a safe call.
     */
    private var minusButton: AppCompatImageView? = null
    private var plusButton: AppCompatImageView? = null
    private var amountText: AppCompatTextView? = null
    private var valueChangeListener: OnValueChangeListener? = null

    constructor(context: Context?) : super(context) {
        // This constructor skips initAttrs, which does nothing in the other constructors either.
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        initAttrs(attrs, 0, 0)
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs, defStyleAttr, 0)
        initView()
    }

    private fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    }

    private fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_rental_amount_counter, this, true)
        amountText = view.findViewById(R.id.tv_amount)

        minusButton = view.findViewById(R.id.counter_minus)
        // The decrement runs before setAmount, and setAmount stores whatever it gets; the disabled
        // minus button at zero is what stops the amount going negative.
        minusButton?.setOnClickListener {
            amount--
            setAmount(amount, true)

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        plusButton = view.findViewById(R.id.counter_plus)
        // For example, with limit 3 and amount 2, a click gives 3, and updateButtons then disables
        // plus because 3 < 3 is false.
        plusButton?.setOnClickListener {
            amount++
            setAmount(amount, true)

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // No listener can be registered yet during construction, so this call only sets the text
        // to 0 and disables minus.
        setAmount(0, true)
    }

    // A limit of zero or less means there is no upper bound.
    private fun updateButtons() {
        minusButton?.isEnabled = amount > 0
        plusButton?.isEnabled = limit <= 0 || amount < limit
    }

    /**
     * Callers that pass notify as false, the default, update the display without calling the
     * listener.
     */
    fun setAmount(value: Int, notify: Boolean = false) {
        amount = value
        amountText?.text = value.toString()
        // A zero or negative amount shows the text in its disabled state.
        amountText?.isEnabled = value > 0

        updateButtons()

        if (notify)
            valueChangeListener?.onValueChanged(this, value)
    }

    fun setOnValueChangeListener(listener: OnValueChangeListener) {
        valueChangeListener = listener
    }
}

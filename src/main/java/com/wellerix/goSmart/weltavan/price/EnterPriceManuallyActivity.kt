/*
 * Screen where the user types a price by hand and sends it on to payment. Every text change, and
 * focus leaving the input, parses the text into price and enables the confirm button only for a
 * positive whole number. Confirming starts TtPaymentActivity with that price and closes this
 * screen. The QR-code link just closes it.
 */
package com.wellerix.goSmart.weltavan.price

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.base.BaseActivity
import com.selvotor.commonbase.mvp.LifecycleListener
import com.wellerix.goSmart.weltavan.pay.TtPaymentActivity
import com.selvotor.commonbase.mvp.PageView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import app.rental.ui.StatusBarHelper

class EnterPriceManuallyActivity : BaseActivity<LifecycleListener>(), PageView, View.OnClickListener {
    private var priceInput: EditText? = null
    private var confirmButton: Button? = null
    private var qrCodeButton: TextView? = null
    /**
     * Last successfully parsed amount; a failed parse leaves it unchanged and only disables the
     * button.
     */
    private var price: Int = 0

    override fun getRootView(): View {
        return this.findViewById(R.id.rootView)
    }

    override fun onTitleBarClick(titleBar: BaseActivity.TitleBar, view: View) {
    }

    /**
     * Parses the whole input as an Int. For example, "120" sets price to 120 and enables the
     * button. "0" or "-5" parse but leave it disabled. "" or "99999999999" (beyond Int range)
     * throw NumberFormatException and disable it. A null priceInput yields the text "null", which
     * also fails.
     */
    private fun updateConfirmButton() {
        var enabled = false
        try {
            price = priceInput?.text.toString().toInt()
            enabled = price > 0
        } catch (e: NumberFormatException) {
            enabled = false
        }
        if (confirmButton != null) {
            confirmButton!!.isEnabled = enabled
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // v may be null; then no branch matches and only the click is tracked.
        val id = v?.id
        if (id == R.id.btn_send_taxi_price_amount) {
            // Checked again here so a non-positive amount never reaches payment.
            if (price > 0) {
                TtPaymentActivity.start(this, price)
                finish()
            }
        } else if (id == R.id.tv_enter_taxi_price_by_qr_code) {
            finish()
        }
        // Reported for every click, after the branch has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enter_taxi_price_manually)
        initViews()
        initData()
    }

    private fun initData() {

    }

    private fun initViews() {
        StatusBarHelper.setup(this)
        this.setTitleStyle(AWTApplication.getResourceString(R.string.enter_taxi_price_manually_title), ContextCompat.getColor(this, R.color.black), null)
        priceInput = this.findViewById(R.id.et_price_amount_charge)
        // Checks the input again when focus leaves, in addition to the per-keystroke check below.
        priceInput?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                updateConfirmButton()
            }
        }
        priceInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(content: Editable?) {
                updateConfirmButton()
            }

            override fun beforeTextChanged(content: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun onTextChanged(content: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        confirmButton = this.findViewById(R.id.btn_send_taxi_price_amount)
        if (confirmButton != null) {
            confirmButton!!.setOnClickListener(this)
        }
        qrCodeButton = this.findViewById(R.id.tv_enter_taxi_price_by_qr_code)
        if (qrCodeButton != null) {
            qrCodeButton!!.setOnClickListener(this)
        }
    }

    companion object {
        /**
         * Only an Activity context starts the screen; null or any other context does nothing.
         */
        fun start(context: Context?) {
            val activity = context
            if (activity is Activity) {
                activity.startActivity(Intent(activity, EnterPriceManuallyActivity::class.java))
            }
        }
    }
}

/*
 * Shows the payment settings screen, with rows that open the credit card screen and the invoice
 * settings screen. The other-payment section is hidden whenever the views are set up. Each row
 * asks the target screen's intent factory for an intent and starts it only when the intent is not
 * null. Clicks are throttled, and the navigation bar is bound to the page's scroll view.
 */
package com.wellerix.goSmart.payment

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.wellerix.goSmart.creditcard.CreditCardActivity
import com.wellerix.goSmart.databinding.ActivityPaymentSettingBinding
import com.wellerix.goSmart.payment.invoice.InvoiceSettingActivity
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import app.rental.ui.StatusBarHelper

class PaymentSettingActivity : BindingActivity<ActivityPaymentSettingBinding, Any>(), PageView {
    override fun inflateBinding(inflater: LayoutInflater): ActivityPaymentSettingBinding {
        return ActivityPaymentSettingBinding.inflate(inflater)
    }

    override fun initViews() {
        StatusBarHelper.setup(this)
        // Hidden in code on each setup, so the layout's own visibility for this section has no
        // effect.
        binding.llOtherPaymentSetting.visibility = View.GONE

        binding.llCreditCardBinding.setThrottledClickListener {
            val intent = CreditCardActivity.createIntent(this@PaymentSettingActivity)
            // A null intent is skipped, so a factory that refuses to build one leaves the tap
            // doing nothing.
            if(intent != null){
                startActivity(intent)
            }
        }

        binding.llEInvoiceBinding.setThrottledClickListener {
            val intent = InvoiceSettingActivity.createIntent(this@PaymentSettingActivity)
            if(intent != null){
                startActivity(intent)
            }
        }

        binding.navigation.bindScrollView(binding.scroll)
    }

    companion object Launcher {
        fun start(context: Context?) {
            when {
                // A null context returns quietly without starting anything.
                context == null -> return
                else -> context.startActivity(Intent(context, PaymentSettingActivity::class.java))
            }
        }
    }
}

/*
 * Shows the member invoice settings screen, backed by an InvoiceSettingView that does the editing
 * and saving. The navigation bar's end button calls the view's save with two callbacks. Only the
 * second one acts: it shows a success toast and closes the screen. The screen sets the view's mode
 * and supplies a way for the view to reach this activity.
 */
package com.wellerix.goSmart.payment.invoice

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.audit2.AuditPresenter
import audit.AuditView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.ActivityInvoiceSettingBinding
import com.wellerix.goSmart.payment.invoice.view.InvoiceSettingView
import com.selvotor.commonbase.util.ToastHelper
import com.selvotor.commonbase.util.binding.BindingActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class InvoiceSettingActivity: BindingActivity<ActivityInvoiceSettingBinding, Any>(), AuditView {
    override fun initViews() {
        setStatusBarTextBlack(ContextCompat.getColor(this, R.color.white))
        presenter = AuditPresenter(this)

        binding.navigation.setEndClick {
            // The first callback is empty, so that outcome leaves the screen open with no
            // feedback.
            binding.invoiceSettingView.save(
                {
                },
                {
                    ToastHelper.showToast(this, "修改成功")
                    finish()
                }
            )
            // The click is tracked right after save is called, before either callback has
            // necessarily run.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.invoiceSettingView.viewType = InvoiceSettingView.InvoiceViewType.Member
        // The lambda hands the view this activity each time the view asks for it.
        binding.invoiceSettingView.getActivity = { this }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityInvoiceSettingBinding {
        return ActivityInvoiceSettingBinding.inflate(inflater)
    }

    companion object IntentFactory{
        fun createIntent(context: Context?): Intent?{
            // Returns null for a null context, which the payment settings screen checks before
            // starting the activity.
            if(context == null){
                return null
            }
            return Intent(context, InvoiceSettingActivity::class.java)
        }
    }
}

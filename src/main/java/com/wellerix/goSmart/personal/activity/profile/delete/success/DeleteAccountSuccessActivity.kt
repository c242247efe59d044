/*
 * The final screen after an account deletion. It uses dark status-bar text on white and swallows
 * system back presses. The back button is the only exit, and it starts the landing page. initViews
 * wires both paths, and inflateBinding supplies the layout.
 */
package com.wellerix.goSmart.personal.activity.profile.delete.success

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat

import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.ActivityDeleteAccountSuccessBinding
import com.wellerix.goSmart.landing.LandingActivity
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.binding.BindingActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DeleteAccountSuccessActivity :
    BindingActivity<ActivityDeleteAccountSuccessBinding, Any>(), PageView {
    override fun initViews() {
        setStatusBarTextBlack(ContextCompat.getColor(this, R.color.white))

        // Registered with this activity as lifecycle owner and enabled from construction, so every
        // system back press lands in the empty handler.
        onBackPressedDispatcher.addCallback(this, BackPressCallback())
        binding.back.setOnClickListener { onBackClick(this, it) }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityDeleteAccountSuccessBinding =
        ActivityDeleteAccountSuccessBinding.inflate(inflater)

    // Swallows back presses; this screen is left only through the back button to the landing page.
    class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }

    companion object {

        fun createIntent(context: Context?): Intent? {
            // A null context yields null, so callers start it through a safe call.
            context ?: return null
            return Intent(context, DeleteAccountSuccessActivity::class.java)
        }

        fun onBackClick(activity: DeleteAccountSuccessActivity, it: View) {
            // If a landing instance already exists in the task, CLEAR_TOP removes the activities
            // above it, including this one. The click is tracked after the launch.
            Intent(activity.context, LandingActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                .also { activity.startActivity(it) }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}

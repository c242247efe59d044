/*
 * Shows a password field, enables Next once at least six characters are typed, and passes the text
 * to PasswordPresenter. The presenter answers through PasswordView. onPasswordChecked finishes
 * with RESULT_OK when the password passes, and a failure or showError puts error helper text on
 * the field. The navigation bar's start button finishes without setting a result.
 */
package com.wellerix.goSmart.biometric.password

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import app.password.PasswordPresenter
import app.password.PasswordView
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.wellerix.goSmart.databinding.ActivityBiometricPasswordBinding
import com.wellerix.goSmart.view.input.CPInputView

/**
 * Asks for the member's password before a protected page opens; answers RESULT_OK once the
 * server confirms it.
 */
class BiometricPasswordActivity : BindingActivity<ActivityBiometricPasswordBinding, PasswordPresenter>(), PasswordView {

    companion object {
        /**
         * Returns null when no context is given, so callers must handle the missing intent.
         */
        fun createIntent(context: Context?): Intent? =
            context?.let { Intent(it, BiometricPasswordActivity::class.java) }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityBiometricPasswordBinding =
        ActivityBiometricPasswordBinding.inflate(inflater)

    override fun initViews() {
        presenter = PasswordPresenter(this)
        binding.navigation.title = "輸入密碼"
        binding.navigation.setStartClick { finish() }
        binding.password.setupPasswordMode()
        // Checked on every text change: five characters keep Next disabled, six enable it.
        binding.password.setDoAfterTextChanged { binding.next.isEnabled = (it?.length ?: 0) >= 6 }
        binding.next.isEnabled = false
        binding.next.setThrottledClickListener { presenter?.submitPassword(binding.password.text) }
    }

    override fun showError(message: String?) {
        binding.password.helperType = CPInputView.HelperType.Error
        // Falls back to the fixed wrong-password text when the presenter passes no message.
        binding.password.helperText = message ?: "密碼錯誤"
    }

    override fun onPasswordChecked(passed: Boolean) {
        if (passed) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            showError("密碼錯誤")
        }
    }
}

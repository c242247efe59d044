/*
 * Reads the number and an SMS certificate from the intent. Without a certificate it hands off to
 * VerifyPhoneCodeActivity and closes, so everything after that check runs only with a certificate.
 * The two password fields drive updateNext, which gates the next button. submit sends either
 * register or resetPassword to LoginPresenterImpl, depending on the register extra. Success
 * callbacks log in with the new password through AuthFlowHelper and close the flow with
 * finishAffinity, and error callbacks show a dialog titled after the step that failed.
 */
package com.wellerix.goSmart.login.loginnew.password.set

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import app.login2.AuthFlowHelper
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.util.extension.stripDashes
import com.selvotor.commonbase.util.extension.stripPlusSign
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.wellerix.goSmart.api.gateway.response.ProfileBean
import com.wellerix.goSmart.databinding.ActivityLoginSetPasswordBinding
import com.wellerix.goSmart.verify.VerifyPhoneCodeActivity
import com.wellerix.goSmart.view.input.CPInputView
import login.LoginPresenterImpl
import login.LoginView

/**
 * Sets the password of a number confirmed by SMS: a new member's (register) or a forgotten one
 * (reset). Both log in with the new password when the server accepts it.
 */
class LoginSetPasswordActivity : BindingActivity<ActivityLoginSetPasswordBinding, LoginPresenterImpl>(), LoginView {

    companion object {
        private const val EXTRA_COUNTRY_CODE = "extra.key.country.code"
        private const val EXTRA_MAIN_CELL = "extra.key.main.cell"
        private const val EXTRA_CERTIFICATE = "extra.key.certificate"
        private const val EXTRA_REGISTER = "extra.key.register"
        private const val EXTRA_FIRST_PASSWORD = "extra.key.first.password"

        /** Without a certificate the number is confirmed by SMS first. */
        fun createIntent(
            context: Context?,
            countryCode: String,
            phone: String,
            certificate: String? = null,
            register: Boolean = false,
            firstPassword: Boolean = false
        ): Intent? {
            context ?: return null
            return Intent(context, LoginSetPasswordActivity::class.java).apply {
                // The country code is stored without its plus sign and the phone without dashes,
                // so every later call gets them in that form.
                putExtra(EXTRA_COUNTRY_CODE, countryCode.stripPlusSign())
                putExtra(EXTRA_MAIN_CELL, phone.stripDashes())
                // A null certificate is stored too; initViews treats null and empty alike.
                putExtra(EXTRA_CERTIFICATE, certificate)
                putExtra(EXTRA_REGISTER, register)
                putExtra(EXTRA_FIRST_PASSWORD, firstPassword)
            }
        }
    }

    private var countryCode = ""
    private var phone = ""
    private var certificate: String? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivityLoginSetPasswordBinding =
        ActivityLoginSetPasswordBinding.inflate(inflater)

    override fun initViews() {
        countryCode = intent.getStringExtra(EXTRA_COUNTRY_CODE) ?: ""
        phone = intent.getStringExtra(EXTRA_MAIN_CELL) ?: ""
        certificate = intent.getStringExtra(EXTRA_CERTIFICATE)
        if (certificate.isNullOrEmpty()) {
            VerifyPhoneCodeActivity.createSetPasswordIntent(this, countryCode, phone)?.let { startActivity(it) }
            finish()
            // return skips the presenter and view set-up, since this screen is closing.
            return
        }
        // The presenter is created only after the certificate check, so submit never runs without
        // a certificate.
        presenter = LoginPresenterImpl(this)
        val register = intent.getBooleanExtra(EXTRA_REGISTER, false)
        // Register or a first password gives the "set" title; a forgotten password gives "reset".
        binding.navigation.title = if (register || intent.getBooleanExtra(EXTRA_FIRST_PASSWORD, false)) "設定密碼" else "重設密碼"
        binding.navigation.setStartClick { finish() }
        // Panels of the layout that this flow does not use are hidden.
        binding.promotionPanel.visibility = View.GONE
        binding.alertView.visibility = View.GONE
        binding.alertViewMask.visibility = View.GONE
        binding.password.setupPasswordMode()
        binding.passwordAgain.setupPasswordMode()
        binding.password.setDoAfterTextChanged { updateNext() }
        binding.passwordAgain.setDoAfterTextChanged { updateNext() }
        binding.next.isEnabled = false
        binding.next.setThrottledClickListener { submit(register) }
    }

    private fun updateNext() {
        val password = binding.password.text
        val again = binding.passwordAgain.text
        // The mismatch error waits until the second field has text, so it does not show while only
        // the first field is being typed.
        if (again.isNotEmpty() && password != again) {
            binding.passwordAgain.helperType = CPInputView.HelperType.Error
            binding.passwordAgain.helperText = "兩次密碼輸入不一致"
        } else {
            binding.passwordAgain.helperType = CPInputView.HelperType.Normal
            binding.passwordAgain.helperText = null
        }
        // Example: "abc123" twice enables next; "abc12" twice does not, being under 6 characters;
        // "abc123" against "abc12" shows the error and leaves next disabled.
        binding.next.isEnabled = password.length >= 6 && password == again
    }

    private fun submit(register: Boolean) {
        // The loading dialog stays up through the request. Error callbacks and onSuccess dismiss
        // it, and the success paths hand it on to the login helper.
        loadingDialog.showLoading()
        val password = binding.password.text
        if (register) {
            // The certificate from the SMS step goes along with the new member's number and
            // password.
            presenter?.register(countryCode, phone, password, null, null, certificate, null, null, true, false)
        } else {
            // The certificate is non-null here because initViews closed the screen otherwise; the
            // fallback only satisfies the type.
            presenter?.resetPassword(certificate ?: "", countryCode, phone, password, null)
        }
    }

    /** The new password logs in: public key, encrypted login, agreement, profile. */
    private fun loginWithNewPassword(password: String) {
        // The loading dialog is passed on so the login steps keep using it. On completion,
        // finishAffinity closes this screen and the earlier login screens in the task.
        AuthFlowHelper.loginWithPhone(this, loadingDialog, countryCode, phone, password, null, null, false, false) {
            finishAffinity()
        }
    }

    private fun showFailure(title: String, message: String?) {
        loadingDialog.dismissLoading()
        AlertDialogBuilder2(this).createView()
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message ?: "請稍後再試")
            .setPositiveButton("我知道了", null)
            .show()
    }

    /**
     * Register's callback carries no password, so the one still in the field is used; reset's
     * callback returns the password it set.
     */
    override fun onRegisterSuccess(profile: ProfileBean?) = loginWithNewPassword(binding.password.text)

    override fun onRegisterError(message: String?) = showFailure("註冊失敗", message)

    override fun onResetSuccess(password: String, message: String?) = loginWithNewPassword(password)

    override fun onResetError(message: String?) = showFailure("設定密碼失敗", message)

    /**
     * onSuccess and onCheckPasswordSuccess only end the loading dialog; they start no login.
     */
    override fun onSuccess() {
        loadingDialog.dismissLoading()
    }

    override fun onError(message: String?) = showFailure("設定密碼失敗", message)

    override fun onAuthRejected(message: String?) = showFailure("設定密碼失敗", message)

    override fun onCheckPasswordSuccess(message: String?) {
        loadingDialog.dismissLoading()
    }

    override fun onCheckPasswordError(message: String?) = showFailure("密碼錯誤", message)
}

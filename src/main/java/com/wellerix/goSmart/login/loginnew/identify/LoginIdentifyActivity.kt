/*
 * Collects an ID number for a third-party login and hands it, with the certificate from the
 * intent, to ThirdPartyLoginPresenter, which answers through the AccountView callbacks. A passing
 * check arrives at showThirdPartyVerify, whose tokens go to AuthFlowHelper.requestLoginToken; on
 * success the login flow is closed with finishAffinity. Input errors from the presenter appear as
 * the ID field's helper text, while token and network failures show a dialog. Each of these paths
 * dismisses the loading dialog that the next button opened.
 */
package com.wellerix.goSmart.login.loginnew.identify

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import app.login.AccountView
import app.login.ThirdPartyLoginPresenter
import app.login2.AuthFlowHelper
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.wellerix.goSmart.api.gateway.response.ThirdPartyVerifyLoginIdResponse
import com.wellerix.goSmart.databinding.ActivityLoginIdentifyBinding
import com.wellerix.goSmart.model.config.ThirdPartyLoginType
import com.wellerix.goSmart.view.input.CPInputView

/**
 * A third-party login the server could not tie to a member asks for the member's ID number; with
 * the login's certificate it is checked (social/kyc) and the answer's tokens log in.
 */
class LoginIdentifyActivity : BindingActivity<ActivityLoginIdentifyBinding, ThirdPartyLoginPresenter>(), AccountView {

    companion object {
        private const val EXTRA_CERTIFICATE = "extra.key.certificate"
        private const val EXTRA_THIRD_PARTY_TYPE = "extra.key.third.party.type"

        fun createIntent(context: Context?, certificate: String, thirdPartyType: ThirdPartyLoginType?): Intent? {
            context ?: return null
            return Intent(context, LoginIdentifyActivity::class.java).apply {
                putExtra(EXTRA_CERTIFICATE, certificate)
                // The type is stored as its enum name, or null when none is given.
                putExtra(EXTRA_THIRD_PARTY_TYPE, thirdPartyType?.name)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityLoginIdentifyBinding =
        ActivityLoginIdentifyBinding.inflate(inflater)

    override fun initViews() {
        presenter = ThirdPartyLoginPresenter(this)
        binding.navigation.title = "身分驗證"
        binding.navigation.setStartClick { finish() }
        // Next stays disabled until the field has any text; no format check is made here.
        binding.identity.setDoAfterTextChanged { binding.next.isEnabled = binding.identity.text.isNotEmpty() }
        binding.next.isEnabled = false
        binding.next.setThrottledClickListener {
            // Any earlier error is cleared before each new attempt.
            binding.identity.helperType = CPInputView.HelperType.Normal
            binding.identity.helperText = null
            loadingDialog.showLoading()
            // The answer comes back through showThirdPartyVerify or one of the error callbacks
            // below.
            presenter?.showLoginError(binding.identity.text, intent.getStringExtra(EXTRA_CERTIFICATE) ?: "")
        }
    }

    override fun showThirdPartyVerify(response: ThirdPartyVerifyLoginIdResponse?) {
        // A null token or refresh is passed on as is; a failure reported by the helper shows the
        // failure dialog.
        AuthFlowHelper.requestLoginToken(this, response?.token, response?.refresh, { showFailure(it) }) {
            loadingDialog.dismissLoading()
            // Closes this screen and the activities below it in the task that share its affinity,
            // which ends the login flow.
            finishAffinity()
        }
    }

    private fun showIdentityError(message: String?) {
        loadingDialog.dismissLoading()
        binding.identity.helperType = CPInputView.HelperType.Error
        binding.identity.helperText = message ?: "身分證字號錯誤"
    }

    private fun showFailure(message: String?) {
        loadingDialog.dismissLoading()
        AlertDialogBuilder2(this).createView()
            .setCancelable(false)
            .setTitle("登入失敗")
            .setMessage(message ?: "請再試一次或嘗試其他方式")
            .setPositiveButton("我知道了", null)
            .show()
    }

    /**
     * All four field-level errors mark the ID field, since it is the only input here.
     */
    override fun showCaptchaError(msg: String?) = showIdentityError(msg)

    override fun showPasswordError(msg: String?) = showIdentityError(msg)

    override fun showPhoneError(msg: String?) = showIdentityError(msg)

    override fun showEmailError(msg: String?) = showIdentityError(msg)

    override fun showTokenError(s: String?) = showFailure(s)

    override fun showNetworkError(msg: String?) = showFailure(msg)

    override fun showVerifySuccess(msg: String?) {
        loadingDialog.dismissLoading()
    }
}

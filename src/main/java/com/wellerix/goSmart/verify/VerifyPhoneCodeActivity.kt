/*
 * Runs an SMS code check whose purpose is the integer type taken from the intent. initViews reads
 * the extras, wires two watchers per box, and then either starts the resend countdown or asks the
 * presenter to send a code. onCodeEntered joins the six boxes and sends the result to the
 * presenter call for that type. The presenter answers through the VerifyCodeView overrides: a sent
 * code restarts the countdown, a failed send re-enables sending, failures clear the boxes through
 * showCodeError, and successes open the next screen and finish. Each request shows the loading
 * dialog, and the callback that ends the request dismisses it.
 */
package com.wellerix.goSmart.verify

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.auth.AuthPresenter
import app.auth.VerifyCodeView
import app.login2.AuthFlowHelper
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.stripDashes
import com.selvotor.commonbase.util.extension.stripPlusSign
import com.wellerix.goSmart.api.gateway.request.SmsType
import com.wellerix.goSmart.api.gateway.response.CertificateResponse
import com.wellerix.goSmart.api.gateway.response.CheckVerifyCodeForgotPasswordResponse
import com.wellerix.goSmart.api.gateway.response.LoginDataBean
import com.wellerix.goSmart.databinding.ActivityVerifyPhoneCodeBinding
import com.wellerix.goSmart.login.loginnew.password.set.LoginSetPasswordActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.personal.activity.profile.delete.success.DeleteAccountSuccessActivity
import kotlin.jvm.internal.Ref

/**
 * The six-box SMS code screen. What the code is for comes with the intent: registering a new
 * number, setting a forgotten password, or confirming a login (new device, biometric token).
 */
open class VerifyPhoneCodeActivity : BindingActivity<ActivityVerifyPhoneCodeBinding, AuthPresenter>(),
    VerifyCodeView {

    /**
     * The builders below write these keys, and initViews and the reason and suggestion getters
     * read them, so a renamed key must change on both sides.
     */
    companion object {
        private const val EXTRA_TYPE = "extra.key.verify.type"
        private const val EXTRA_COUNTRY_CODE = "extra.key.country.code"
        private const val EXTRA_MAIN_CELL = "extra.key.main.cell"
        private const val EXTRA_PASSWORD = "extra.key.password"
        private const val EXTRA_TOKEN = "extra.key.biometric.token"
        private const val EXTRA_REASON = "extra.key.delete.reason"
        private const val EXTRA_SUGGESTION = "extra.key.delete.suggestion"
        private const val EXTRA_FIRST_PASSWORD = "extra.key.first.password"

        /** Register a new number; the code was sent by the terms screen. */
        const val TYPE_REGISTER = 0
        /** Register a new number; this screen sends the code. */
        const val TYPE_PHONE_VERIFY = 1
        /** Forgot or set password. */
        const val TYPE_SET_PASSWORD = 2
        /** Login that the server wants confirmed by SMS (new device / unverified phone). */
        const val TYPE_LOGIN = 3
        /** Biometric login from a new device. */
        const val TYPE_BIOMETRIC = 4
        /** Delete the account; the code was sent by the reason screen. */
        const val TYPE_DELETE_ACCOUNT = 5

        /**
         * startCountDown multiplies this by 1000 to get the timer's milliseconds, so sending is
         * locked for 60,000 ms.
         */
        private const val RESEND_SECONDS = 60L

        /**
         * Returns null when there is no context. The country code goes through stripPlusSign and
         * the phone through stripDashes, and a null value is stored as an empty string, so
         * initViews never reads a null number.
         */
        private fun build(context: Context?, type: Int, countryCode: String?, phone: String?): Intent? {
            context ?: return null
            return Intent(context, VerifyPhoneCodeActivity::class.java).apply {
                putExtra(EXTRA_TYPE, type)
                putExtra(EXTRA_COUNTRY_CODE, countryCode?.stripPlusSign() ?: "")
                putExtra(EXTRA_MAIN_CELL, phone?.stripDashes() ?: "")
            }
        }

        /**
         * With TYPE_REGISTER, initViews only starts the countdown and sends no code.
         */
        @JvmStatic
        fun createIntent(context: Context?, countryCode: String, phone: String): Intent? =
            build(context, TYPE_REGISTER, countryCode, phone)

        /** Delete account: the reason screen's choice and note go on to the apply request. */
        @JvmStatic
        @JvmName("createDeleteAccountIntent")
        fun createIntent(context: Context?, reason: String, suggestion: String?): Intent? =
            context?.let {
                // Opens VerifyPhoneCodeForDeleteAccountActivity, not this class, and carries no
                // country code or phone extras.
                Intent(it, VerifyPhoneCodeForDeleteAccountActivity::class.java).putExtra(EXTRA_TYPE, TYPE_DELETE_ACCOUNT)
                    .putExtra(EXTRA_REASON, reason).putExtra(EXTRA_SUGGESTION, suggestion)
            }

        @JvmStatic
        fun createPhoneVerifyIntent(context: Context?, countryCode: String, phone: String): Intent? =
            build(context, TYPE_PHONE_VERIFY, countryCode, phone)

        /**
         * EXTRA_FIRST_PASSWORD is what showCodeVerificationResult passes on as firstPassword.
         * intentWithPhone builds the same type without it, so firstPassword is false there.
         */
        @JvmStatic
        fun createSetPasswordIntent(context: Context?, countryCode: String, phone: String): Intent? =
            build(context, TYPE_SET_PASSWORD, countryCode, phone)?.putExtra(EXTRA_FIRST_PASSWORD, true)

        @JvmStatic
        fun intentWithPhone(context: Context?, countryCode: String, phone: String): Intent? =
            build(context, TYPE_SET_PASSWORD, countryCode, phone)

        /**
         * newVerifyIntent and newDeviceChangeIntent build identical intents. The password is kept
         * for AuthFlowHelper.loginWithPhone once the code has been typed.
         */
        @JvmStatic
        fun newVerifyIntent(context: Context?, countryCode: String, mainCell: String, password: String): Intent? =
            build(context, TYPE_LOGIN, countryCode, mainCell)?.putExtra(EXTRA_PASSWORD, password)

        @JvmStatic
        fun newDeviceChangeIntent(context: Context?, countryCode: String, mainCell: String, password: String): Intent? =
            build(context, TYPE_LOGIN, countryCode, mainCell)?.putExtra(EXTRA_PASSWORD, password)

        /**
         * Without a phone, the screen works from the token alone, and the subtitle shows the
         * generic text because phone is empty.
         */
        @JvmStatic
        fun createBiometricVerifyIntent(context: Context?, biometricToken: String): Intent? =
            build(context, TYPE_BIOMETRIC, null, null)?.putExtra(EXTRA_TOKEN, biometricToken)
    }

    /**
     * These are defaults only: initViews overwrites all three from the intent before anything uses
     * them.
     */
    private var type = TYPE_REGISTER
    private var countryCode = ""
    private var phone = ""
    private var timer: CountDownTimer? = null
    /**
     * Both are read from the intent on every access. reason falls back to an empty string, but
     * suggestion may stay null.
     */
    private val reason get() = intent.getStringExtra(EXTRA_REASON) ?: ""
    private val suggestion get() = intent.getStringExtra(EXTRA_SUGGESTION)
    /**
     * The list order sets the focus order and the order in which digits are joined, so reordering
     * it changes the code that is sent.
     */
    private val codeFields: List<AppCompatEditText>
        get() = listOf(binding.code1, binding.code2, binding.code3, binding.code4, binding.code5, binding.code6)

    override fun inflateBinding(inflater: LayoutInflater): ActivityVerifyPhoneCodeBinding =
        ActivityVerifyPhoneCodeBinding.inflate(inflater)

    override fun initViews() {
        type = intent.getIntExtra(EXTRA_TYPE, TYPE_REGISTER)
        countryCode = intent.getStringExtra(EXTRA_COUNTRY_CODE) ?: ""
        phone = intent.getStringExtra(EXTRA_MAIN_CELL) ?: ""
        // The presenter is created here, before sendCode runs at the end of initViews. If it were
        // created later, the presenter?. call there would do nothing.
        presenter = AuthPresenter(this)

        binding.navigation.title = "輸入驗證碼"
        binding.navigation.subtitle = if (phone.isEmpty()) "驗證碼已傳送至您的手機" else "驗證碼已傳送至 +$countryCode $phone"
        binding.navigation.setStartClick { finish() }
        binding.error.visibility = View.GONE
        // Each box gets its own before holder, shared by its two watchers. The snapshot watcher is
        // added first, so its callbacks run before PhoneCodeTextWatcher's for the same edit.
        codeFields.forEach { field ->
            val before = Ref.ObjectRef<String>().apply { element = "" }
            field.addTextChangedListener(PhoneCodeSnapshotWatcher(field, before))
            field.addTextChangedListener(PhoneCodeTextWatcher(field, before, this))
        }
        // The button stays disabled during the countdown and is enabled again by onFinish or
        // showPhoneInvalid.
        binding.send.setOnClickListener { sendCode() }

        // The terms screen sent the register code already; every other purpose sends it here.
        if (type == TYPE_REGISTER || type == TYPE_DELETE_ACCOUNT) startCountDown() else sendCode()
    }

    /**
     * indexOf returns -1 for a field that is not in the list, so this returns the first box in
     * that case. For the sixth box, getOrNull returns null.
     */
    fun findNextEditText(current: AppCompatEditText): AppCompatEditText? =
        codeFields.getOrNull(codeFields.indexOf(current) + 1)

    /**
     * Returns null for the first box, and also for a field that is not in the list (-1 - 1 = -2).
     */
    fun findPreviousEditText(current: AppCompatEditText): AppCompatEditText? =
        codeFields.getOrNull(codeFields.indexOf(current) - 1)

    /** Called by PhoneCodeTextWatcher once the last box is filled. */
    fun onCodeEntered() {
        val code = codeFields.joinToString("") { it.text?.toString() ?: "" }
        // A joined text shorter than six characters, such as "12345", returns here before any
        // request is made.
        if (code.length < codeFields.size) return
        binding.error.visibility = View.GONE
        loadingDialog.showLoading()
        when (type) {
            TYPE_REGISTER, TYPE_PHONE_VERIFY -> presenter?.checkVerifyCode(countryCode, phone, code)
            TYPE_SET_PASSWORD -> presenter?.userIdentity(countryCode, phone, code)
            // Login bypasses the presenter. The lambda handed over closes the whole task with
            // finishAffinity.
            TYPE_LOGIN -> AuthFlowHelper.loginWithPhone(
                this, loadingDialog, countryCode, phone, intent.getStringExtra(EXTRA_PASSWORD) ?: "",
                null, code, false, false
            ) { finishAffinity() }
            // This is the same presenter call that sendCode makes with null, now carrying the
            // typed code.
            TYPE_BIOMETRIC -> presenter?.sendVerifyCode(intent.getStringExtra(EXTRA_TOKEN) ?: "", code)
            // For deleting an account, showRegistrationResult continues with bindPhone when type
            // is TYPE_DELETE_ACCOUNT.
            TYPE_DELETE_ACCOUNT -> presenter?.showSmsError(code)
        }
    }

    private fun sendCode() {
        loadingDialog.showLoading()
        // Each purpose requests its code differently: SmsType.Master for setting a password and
        // for registering, SmsType.Backup for login, the token for biometric login, and
        // sendBackupRequest with the reason for deleting an account.
        when (type) {
            TYPE_SET_PASSWORD -> presenter?.sendSmsCodeByType(countryCode, phone, SmsType.Master)
            TYPE_BIOMETRIC -> presenter?.sendVerifyCode(intent.getStringExtra(EXTRA_TOKEN) ?: "", null)
            TYPE_LOGIN -> presenter?.verifySmsCode(countryCode, phone, SmsType.Backup)
            TYPE_DELETE_ACCOUNT -> presenter?.sendBackupRequest(reason, suggestion)
            else -> presenter?.verifySmsCode(countryCode, phone, SmsType.Master)
        }
    }

    private fun startCountDown() {
        // Cancelling first stops a resend from leaving two timers writing to the count label.
        timer?.cancel()
        binding.send.isEnabled = false
        timer = object : CountDownTimer(RESEND_SECONDS * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so 59,500 ms remaining shows as 59.
                binding.count.text = "${millisUntilFinished / 1000} 秒後可重新發送"
            }

            override fun onFinish() {
                binding.count.text = ""
                binding.send.isEnabled = true
            }
        }.start()
        // Each new countdown returns focus to the first box.
        codeFields.first().requestFocus()
    }

    /**
     * Every failure callback ends here. A null message shows the generic wrong-code text, and all
     * six boxes are emptied so the member types the whole code again.
     */
    private fun showCodeError(message: String?) {
        loadingDialog.dismissLoading()
        codeFields.forEach { it.setText("") }
        codeFields.first().requestFocus()
        binding.error.text = message ?: "驗證碼錯誤，請重新輸入"
        binding.error.visibility = View.VISIBLE
    }

    override fun onVerifyCodeSent() {
        loadingDialog.dismissLoading()
        startCountDown()
    }

    /**
     * A failed send enables the button at once, even while an earlier countdown is still ticking.
     */
    override fun showPhoneInvalid(message: String?) {
        loadingDialog.dismissLoading()
        binding.error.text = message ?: "發送驗證碼失敗，請稍後再試"
        binding.error.visibility = View.VISIBLE
        binding.send.isEnabled = true
    }

    /**
     * These failure callbacks all hand the server's text, or null for the default, to
     * showCodeError.
     */
    override fun showLoginFailure(code: String?) = showCodeError(code)

    override fun showCodeSentError(code: String?) = showCodeError(code)

    override fun showCodeExpired(code: String?) = showCodeError(code)

    override fun showCertificateError(code: String?) = showCodeError(code)

    override fun showRegisterError(result: String?) = showCodeError(result)

    override fun showAccountError(code: String?) = showCodeError(code)

    /** Register code answered "already registered". */
    override fun showResetError(code: String?) = showCodeError(code ?: "此手機號碼已註冊")

    /** Register code accepted: the number is confirmed, the member sets a password next. */
    override fun showCertificateResult(cert: CertificateResponse?) {
        loadingDialog.dismissLoading()
        // The certificate from the check goes to the password screen. This screen then finishes,
        // so back does not return to it.
        LoginSetPasswordActivity.createIntent(this, countryCode, phone, cert?.certificate, true)
            ?.let { startActivity(it) }
        finish()
    }

    /** Forgot-password code accepted (or a member without a password sets a first one). */
    override fun showCodeVerificationResult(response: CheckVerifyCodeForgotPasswordResponse?) {
        loadingDialog.dismissLoading()
        // firstPassword is true only when createSetPasswordIntent opened this screen.
        LoginSetPasswordActivity.createIntent(this, countryCode, phone, response?.certificate,
            firstPassword = intent.getBooleanExtra(EXTRA_FIRST_PASSWORD, false))
            ?.let { startActivity(it) }
        finish()
    }

    /** Biometric login confirmed. */
    override fun showAccountInfo(loginData: LoginDataBean?) {
        // Loading stays up through the token request. The error lambda ends it through
        // showCodeError, and the success lambda ends it before finishAffinity.
        AuthFlowHelper.requestLoginToken(this, loginData?.token, loginData?.refresh, {
            showCodeError(it)
        }) {
            loadingDialog.dismissLoading()
            finishAffinity()
        }
    }

    /** Account deleted: the session ends here and the success screen shows. */
    override fun showUserAccountResult(response: Any?) {
        loadingDialog.dismissLoading()
        if (type == TYPE_DELETE_ACCOUNT) {
            // finishAffinity below closes this activity and those beneath it in the task, leaving
            // only the success screen started just before.
            AccountManager.refreshAccount(false, false, false, false)
            DeleteAccountSuccessActivity.createIntent(this)?.let { startActivity(it) }
            finishAffinity()
        } else finish()
    }

    /** Delete-account code accepted: apply for the deletion with it. */
    override fun showRegistrationResult(result: Any?, loginId: String?) {
        // For deleting an account, loading stays up because bindPhone starts another request. A
        // null loginId is sent as an empty string.
        if (type == TYPE_DELETE_ACCOUNT) presenter?.bindPhone(loginId ?: "", reason, suggestion)
        else loadingDialog.dismissLoading()
    }

    override fun onDestroy() {
        // Cancelling here stops onTick and onFinish from touching the binding after the activity
        // is destroyed.
        timer?.cancel()
        super.onDestroy()
    }
}

/*
 * Handles the password step of phone login. The country code and phone number arrive as intent
 * extras from createIntent, and the next button is enabled only once the password has at least six
 * characters. Tapping next saves the shortcut checkbox state and calls
 * AuthFlowHelper.loginWithPhone. Its success callback, finishAfterLogin, reads that saved flag
 * back: if it is set, it clears it and opens biometric settings, then closes the whole task
 * affinity. The forgot-password dialog sends the user either to phone code verification or back to
 * the main login screen.
 */
package com.wellerix.goSmart.login.loginnew.password

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import app.login2.AuthFlowHelper
import authgate.AuthView
import authgate.GatewayAuthPresenter
import app.rental.ui.BiometricHelper
import com.wellerix.goSmart.biometric.BiometricSettingActivity
import com.wellerix.goSmart.databinding.ActivityLoginPasswordBinding
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.manager.SpManager
import com.wellerix.goSmart.util.BiometricStatus
import com.wellerix.goSmart.verify.VerifyPhoneCodeActivity
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.util.extension.setUnderlineText
import com.selvotor.commonbase.util.extension.stripDashes
import com.selvotor.commonbase.util.extension.stripPlusSign
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import consent.ConsentStore

/**
 * 登入功能: 密碼
 */
class LoginPasswordActivity : BindingActivity<ActivityLoginPasswordBinding, Any>(),
    AuthView {

    companion object {
        /**
         * Returns null when context is null, so callers must handle a missing intent. The plus
         * sign is stripped from the country code and dashes from the phone number before they are
         * stored under the keys that initViews reads back.
         */
        fun createIntent(context: Context?, countryCode: String, phone: String): Intent? {
            if (context == null) {
                return null
            }
            val intent = Intent(context, LoginPasswordActivity::class.java)
            intent.putExtra("extra.key.country.code", countryCode.stripPlusSign())
            intent.putExtra("extra.key.main.cell", phone.stripDashes())
            return intent
        }
    }

    /**
     * Set only in initViews, so any access before that would throw. A missing extra becomes an
     * empty string rather than null.
     */
    private lateinit var countryCode: String
    private lateinit var phone: String

    override fun inflateBinding(inflater: LayoutInflater): ActivityLoginPasswordBinding {
        return ActivityLoginPasswordBinding.inflate(inflater)
    }

    override fun initViews() {
        this.countryCode = intent.getStringExtra("extra.key.country.code")?: ""
        this.phone = intent.getStringExtra("extra.key.main.cell")?: ""

        // A tap outside the inputs hides the keyboard.
        binding.root.setOnClickListener { clearFocusAndHideKeyboard() }
        // Assigns the inherited presenter, with this activity acting as its AuthView.
        presenter = GatewayAuthPresenter(this)

        // 密碼欄位設定
        binding.password.setupPasswordMode()
        // A null editable counts as length zero. For example, five characters keep next disabled
        // and six enable it.
        binding.password.setDoAfterTextChanged { editable ->
            binding.next.isEnabled = (editable?.length ?: 0) >= 6
        }
        // 忘記密碼點擊
        binding.forget.text = "忘記密碼"
        binding.forget.setUnderlineText()
        binding.forget.setOnClickListener { showForgetPasswordDialog(it) }

        // 生物辨識相關
        val showBio = !SpManager.hasBiometricPhone() &&
            BiometricHelper.getBiometricStatus(this) == BiometricStatus.CanUse
        // The panel is shown only when no biometric phone is stored yet and the device reports
        // CanUse. When the panel is hidden, the check can't be toggled and stays unselected, so
        // false is saved on next.
        binding.checkPanel.visibility = if (showBio) View.VISIBLE else View.GONE
        binding.checkPanel.setOnClickListener {
            binding.check.isSelected = !binding.check.isSelected
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Starts disabled until the text watcher sees six or more characters.
        binding.next.isEnabled = false
        binding.next.setThrottledClickListener {
            // The flag is written on every tap, before the login result is known, and
            // finishAfterLogin later reads it back.
            SpManager.saveShortcutEnabled(binding.check.isSelected)
            goDoTask()
        }
    }

    override fun onKeyboardHidden() {
        super.onKeyboardHidden()
        binding.password.clearInputFocus()
        // The mark is visible only while the keyboard is hidden; onKeyboardShown hides it again.
        binding.yulonMark.visibility = View.VISIBLE
    }

    override fun onKeyboardShown() {
        super.onKeyboardShown()
        binding.yulonMark.visibility = View.GONE
    }

    /**
     * The dialog can't be cancelled, so the user must pick one of the two buttons. Neither button
     * finishes this activity, so back returns here.
     */
    private fun showForgetPasswordDialog(view: View) {
        AlertDialogBuilder2(this).createView()
            .setCancelable(false)
            .setTitle("忘記密碼了嗎？")
            .setMessage("接收驗證碼以重設密碼\n或以更多方式登入")
            .setPositiveButton("接收驗證碼") { p0: View ->
                VerifyPhoneCodeActivity.intentWithPhone(this, countryCode, phone)?.let { this.startActivity(it) }
            }
            .setNegativeButton("更多登入方式") { p0: View ->
                LoginActivity.newIntent(this)?.let { this.startActivity(it) }
            }
            .show()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 進行登入閘道作業
     */
    fun goDoTask() {
        // The callback runs only through loginWithPhone. The two nulls, the true flag and the
        // stored discount consent are passed through unchanged.
        AuthFlowHelper.loginWithPhone(
            this,
            loadingDialog,
            countryCode,
            phone,
            binding.password.text, null, null,
            true,
            ConsentStore.isDiscountConsented(),
        ) { finishAfterLogin(this) }
    }

    private fun finishAfterLogin(activity: LoginPasswordActivity) {
        // Resetting the flag to false means the biometric settings screen opens once for each time
        // the shortcut is checked.
        val needShowTurnOffBioDialog = SpManager.isShortcutEnabled()
        if (needShowTurnOffBioDialog) {
            SpManager.saveShortcutEnabled(false)
            val intent = BiometricSettingActivity.createIntent(activity)
            intent?.let { activity.startActivity(it) }
        }
        // Closes this activity and the login screens below it (their own affinity), so back from
        // biometric settings does not return to the login flow.
        activity.finishAffinity()
    }
}

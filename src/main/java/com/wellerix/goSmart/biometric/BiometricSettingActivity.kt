/*
 * Runs a settings screen where the user turns biometric quick login on or off and, once it is on,
 * enters the electronic signature flow. onResume sets the switch from the stored biometric phone
 * compared with the current account phone, and switchMask receives the taps. Turning the switch on
 * chains a presenter credential check, an optional password setup, the biometric prompt and a
 * token request whose hash is saved. The flags authSucceeded, biometricVerified and pendingEnable
 * carry state from the prompt callbacks to later steps, and signatureStatus decides whether the
 * signature panel opens the term page or the status page.
 */
package com.wellerix.goSmart.biometric

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import analytics.bundle.AnalyticsBundles
import app.rental.ui.BiometricHelper
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.api.gateway.GatewayAuthService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.CheckMainCellResponse
import com.wellerix.goSmart.api.gateway.response.GenerateBiometricTokenResponse
import com.wellerix.goSmart.api.gateway.response.SignatureReviewStatus
import com.wellerix.goSmart.api.gateway.response.SignatureStatusResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.biometric.signature.dialog.BottomSheetUserNameDialog
import com.wellerix.goSmart.biometric.signature.status.SignatureStatusActivity
import com.wellerix.goSmart.biometric.signature.term.SignatureTermActivity
import com.wellerix.goSmart.databinding.ActivityBiometricSettingBinding
import com.wellerix.goSmart.login.loginnew.password.set.LoginSetPasswordActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.SignatureManager
import com.wellerix.goSmart.manager.SpManager
import com.wellerix.goSmart.util.BiometricStatus
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.setLinkText
import com.selvotor.commonbase.util.extension.stripDashes
import com.selvotor.commonbase.util.extension.stripPlusSign
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import mvp.BiometricSettingPresenter
import mvp.BiometricSettingView
import mvp.ToolbarBackListener

/**
 * Implements BiometricSettingView, so the presenter's results for the credential check, password
 * setup and token request come back to the override methods below.
 */
class BiometricSettingActivity : BindingActivity<ActivityBiometricSettingBinding, BiometricSettingPresenter>(), BiometricSettingView {

    /**
     * Set by a successful prompt and reset once the token request answers; while it is true, a
     * failure callback does not uncheck the switch.
     */
    private var authSucceeded = false
    /**
     * Only ever set to true in this class, so after one successful prompt a tap on the signature
     * panel goes straight to startSignatureFlow for the rest of this activity's life.
     */
    private var biometricVerified = false
    /**
     * Set from showBiometricPrompt's argument before authenticating: true means a successful
     * prompt continues into the signature flow, false means it requests a biometric token.
     */
    private var pendingEnable = false
    /**
     * Stays NoSignature until loadSignatureStatus reports, so an early tap on the panel takes the
     * term-page branch.
     */
    private var signatureStatus: SignatureReviewStatus = SignatureReviewStatus.NoSignature

    /**
     * Result launchers are registered as fields so they exist before the activity starts, as the
     * Activity Result API requires; the enroll result only goes to logActivityResult.
     */
    private val enrollLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        logActivityResult(result)
    }

    /**
     * Only RESULT_OK from the term page moves on to the signature status page.
     */
    private val signatureTermLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        onSignatureTermResult(result)
    }

    /**
     * A successful password setup checks the switch, which restarts the enable chain through the
     * change listener.
     */
    private val setPasswordLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        onSetPasswordResult(result)
    }

    override fun inflateBinding(inflater: LayoutInflater) = ActivityBiometricSettingBinding.inflate(inflater)

    override fun showLoading() = loadingDialog.show()

    override fun hideLoading() = loadingDialog.dismiss()

    override fun initViews() {
        presenter = BiometricSettingPresenter(this)
        setToolbarColor(ContextCompat.getColor(this, com.wellerix.goSmart.R.color.white))
        setBackListener(ToolbarBackListener(this))

        binding.policy.text = "本人已閱讀並同意電子簽名保存同意書"
        // The linked phrase opens the term page with the agreed flag set to true, unlike
        // launchSignatureTerm.
        binding.policy.setLinkText(
            "電子簽名保存同意書",
            ContextCompat.getColor(this, R.color.blue_1a),
            true,
            false
        ) { launchSignatureTermAgreed() }

        // Only CanUseButNotEnroll and CanUse enable the mask; with any other status taps do
        // nothing, and NoHardware also shows an explanatory subtitle.
        val biometricStatus = BiometricHelper.getBiometricStatus(this)
        binding.switchMask.isEnabled = biometricStatus == BiometricStatus.CanUseButNotEnroll ||
            biometricStatus == BiometricStatus.CanUse
        if (biometricStatus == BiometricStatus.NoHardware) {
            binding.loginSubtitle.text = "當前硬體不支援生物辨識功能"
            binding.loginSubtitle.visibility = View.VISIBLE
        }

        // Set when the screen is opened through createIntent(..., true). Checking the switch is
        // posted to run after the current main-thread work, and the extra is removed from this
        // intent so later reads of it do not repeat this.
        if (intent.getBooleanExtra(EXTRA_KEY_SHOW_BIOMETRIC_VALIDATION, false)) {
            Handler(Looper.getMainLooper()).post { checkLoginSwitch() }
            intent.removeExtra(EXTRA_KEY_SHOW_BIOMETRIC_VALIDATION)
        }
        LocationApplication.getInstance().trackEventNameWithBundle(
            "Biometric_Setting_Page",
            AnalyticsBundles.buildTrackingBundle(false)
        )
    }

    override fun onResume() {
        super.onResume()
        // A non-empty stored phone that differs from the logged-in phone means biometrics belong
        // to another account: the switch is shown off, the panel is hidden, the mask only shows a
        // warning, and no change listener is added here.
        val biometricPhone = SpManager.getBiometricPhone()
        if (!TextUtils.isEmpty(biometricPhone) && biometricPhone != AccountManager.phone) {
            binding.loginSwitch.isChecked = false
            binding.signaturePanel.visibility = View.GONE
            binding.switchMask.setOnClickListener { onSwitchMaskWarningClick(it) }
        } else {
            // With a stored phone that belongs to this account, the switch is shown on. Otherwise
            // it is shown off and the signature texts are greyed and hidden.
            if (SpManager.hasBiometricPhone()) {
                binding.loginSwitch.isChecked = true
                binding.signaturePanel.visibility = View.VISIBLE
                binding.signatureTitle.setTextColor(ContextCompat.getColor(this, com.wellerix.goSmart.R.color.black))
                binding.signatureSubtitle.visibility = View.VISIBLE
            } else {
                binding.loginSwitch.isChecked = false
                binding.signaturePanel.visibility = View.GONE
                binding.signatureTitle.setTextColor(
                    ContextCompat.getColor(this, com.wellerix.goSmart.R.color.common_3e_60_percent)
                )
                binding.signatureSubtitle.visibility = View.GONE
            }

            // notify false only updates views; no prompt and no gateway call happen while the
            // screen is restored.
            updateLoginState(binding.loginSwitch.isChecked, false)
            // Added after isChecked is assigned, so the assignments above do not go through
            // onLoginSwitchChanged when no listener was set before.
            binding.loginSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                onLoginSwitchChanged(buttonView, isChecked)
            }
            binding.switchMask.setOnClickListener { onSwitchMaskClick(it) }
            binding.signaturePanel.setOnClickListener { onSignaturePanelClick(it) }
            // Reloads the signature review status on every resume, for example after returning
            // from the status or term pages.
            loadSignatureStatus()
        }
    }

    /**
     * Success callback for the biometric prompt. It marks both flags and then either continues
     * into the signature flow or asks the presenter for a token, depending on pendingEnable.
     */
    private fun encryptAndStoreLogin(result: BiometricPrompt.AuthenticationResult) {
        authSucceeded = true
        biometricVerified = true
        if (pendingEnable) startSignatureFlow() else requestBiometricToken()
    }

    private fun handleFailAuthentication() {
        LocationApplication.getInstance().trackEventNameWithBundle(
            "Biometric_Fail_Warning",
            AnalyticsBundles.buildTrackingBundle(false)
        )
        // Unchecks only when the prompt was opened to turn the switch on and no success was
        // recorded. Unchecking goes through the listener, which clears the stored biometric info.
        if (!pendingEnable && !authSucceeded) {
            bindingOrNull?.loginSwitch?.isChecked = false
        }
    }

    private fun requestBiometricToken() {
        presenter?.generateBiometricToken()
    }

    private fun checkLoginSwitch() {
        binding.loginSwitch.isChecked = true
    }

    private fun onSwitchMaskWarningClick(view: View) {
        LocationApplication.getInstance().trackEventNameWithBundle(
            "Biometric_Fail_Warning",
            AnalyticsBundles.buildTrackingBundle(false)
        )
        // The dialog only informs the user; the switch stays off and no state changes.
        com.selvotor.commonbase.view.dialog.AlertDialogBuilder2(this)
            .createView()
            .setMessage(getString(com.wellerix.goSmart.R.string.error_message_biometric_setting_by_another_account))
            .setPositiveButton(getString(com.selvotor.commonbase.R.string.common_i_know)) { }
            .setCancelable(false)
            .show()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Every change, from the user or from code, runs updateLoginState with notify true. For
     * example, the isChecked = false in onTestTokenFail leads to cleanBiometric and
     * clearBiometricInfo.
     */
    private fun onLoginSwitchChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        updateLoginState(isChecked, true)
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }

    private fun onSwitchMaskClick(view: View) {
        // If the switch is on, the user must confirm before it is unchecked, and unchecking turns
        // off quick login and signature. If it is off, the credentials are checked first; the
        // switch is turned on only from onResultCheckMainCellSuccess or after a password is set.
        if (binding.loginSwitch.isChecked) {
            com.selvotor.commonbase.view.dialog.AlertDialogBuilder2(this)
                .createView()
                .setCancelable(false)
                .setTitle("確認")
                .setMessage("關閉生物辨識，\n將關閉快速登入及電子簽名功能\n是否確認關閉？")
                .setPositiveButton("確認") { _ -> uncheckLoginSwitch(binding.loginSwitch) }
                .setNegativeButton("取消", null)
                .show()
        } else {
            loginWithStoredAccount()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun uncheckLoginSwitch(view: View) {
        binding.loginSwitch.isChecked = false
    }

    private fun onSignaturePanelClick(view: View) {
        LocationApplication.getInstance().trackEventNameWithBundle(
            "Signature_Setting_Entrance",
            AnalyticsBundles.buildTrackingBundle(false)
        )
        // If the switch is on but no prompt has succeeded yet, the user authenticates first with
        // pendingEnable true, and success then goes straight into startSignatureFlow.
        if (binding.loginSwitch.isChecked) {
            if (biometricVerified) {
                startSignatureFlow()
            } else {
                enableBiometricLogin(true)
            }
        } else {
            com.selvotor.commonbase.view.dialog.AlertDialogBuilder2(this)
                .createView()
                .setMessage("您必須啟用生物辨識快速登入，方能使用電子簽名功能")
                .setPositiveButton("我知道了", null)
                .setCancelable(false)
                .show()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun loadSignatureStatus() {
        // Dismissed in both the success and error callbacks.
        loadingDialog.show()
        SignatureManager.getSignatureStatus(
            { status -> handleSignatureStatus(status) },
            { err -> handleSignatureError(err) }
        )
    }

    private fun handleSignatureStatus(status: SignatureStatusResponse?) {
        loadingDialog.dismiss()
        // Both paths show SignatureManager.currentReviewStatus rather than the callback argument,
        // so an error still shows the last known status.
        updateSignatureStatus(SignatureManager.currentReviewStatus)
    }

    private fun handleSignatureError(msg: String?) {
        loadingDialog.dismiss()
        updateSignatureStatus(SignatureManager.currentReviewStatus)
    }

    private fun updateSignatureStatus(status: SignatureReviewStatus) {
        signatureStatus = status
        // title and textColor are resource ids, resolved by setText and ContextCompat.getColor.
        binding.signatureSubtitle.setText(status.title)
        binding.signatureSubtitle.setTextColor(ContextCompat.getColor(this, status.textColor))
    }

    override fun onResultCheckMainCellSuccess(response: CheckMainCellResponse) {
        loadingDialog.dismiss()
        // Checking the switch triggers onLoginSwitchChanged, then enableBiometricLogin(false),
        // then the biometric prompt.
        binding.loginSwitch.isChecked = true
    }

    override fun onResultPasswordNeedSettingSuccess(countryCode: String, phone: String, smsCode: String?) {
        loadingDialog.dismiss()
        // Choosing not to enable leaves the switch off. Choosing to set a password opens
        // LoginSetPasswordActivity, and RESULT_OK there turns the switch on.
        AlertDialogBuilder2(this)
            .createView()
            .setCancelable(false)
            .setTitle("請設定密碼")
            .setMessage("為保障您的資訊安全\n啟用前請先設定個人密碼")
            .setPositiveButton("設定密碼") { view ->
                LoginSetPasswordActivity.createIntent(this, countryCode, phone)?.let { intent ->
                    setPasswordLauncher.launch(intent)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            .setNegativeButton("暫不啟用", null)
            .show()
    }

    override fun onTestTokenSuccess(response: GenerateBiometricTokenResponse) {
        // An empty hash counts as a failure: the switch is unchecked, and through the listener the
        // stored info is cleared and the gateway is asked to clean it.
        if (!TextUtils.isEmpty(response.hash)) {
            SpManager.saveBiometricToken(response.hash)
            LocationApplication.getInstance().trackEventNameWithBundle(
                "Biometric_Login_On",
                AnalyticsBundles.buildTrackingBundle(false)
            )
            ToastUtils.showLongBackgroundToast(
                this,
                getString(com.wellerix.goSmart.R.string.biometric_setting_success_message)
            )
        } else {
            ToastUtils.showLongBackgroundToast(this, "設定失敗")
            binding.loginSwitch.isChecked = false
        }
        // Reset on both outcomes so a later failure callback can uncheck the switch again.
        authSucceeded = false
    }

    override fun onTestTokenFail(code: Int, msg: String?) {
        ToastUtils.showLongBackgroundToast(this, "設定失敗")
        binding.loginSwitch.isChecked = false
        authSucceeded = false
    }

    override fun onValidateFailed(msg: String?) {
        loadingDialog.dismiss()
        com.selvotor.commonbase.view.dialog.AlertDialogBuilder2(this)
            .createView()
            .setCancelable(false)
            .setTitle(msg ?: "電話驗證失敗，請稍後再試！")
            .setPositiveButton("我知道了", null)
            .show()
    }

    private fun enableBiometricLogin(startSignatureFlow: Boolean) {
        when (BiometricHelper.getBiometricStatus(this)) {
            // The switch is unchecked while the enroll dialog is shown, so after enrolling the
            // user must turn it on again.
            BiometricStatus.CanUseButNotEnroll -> {
                showEnrollPrompt()
                binding.loginSwitch.isChecked = false
            }

            BiometricStatus.CanUse -> {
                // Biometric info is saved right after the prompt is started, before the outcome is
                // known. Null codes or phones are stored as empty strings.
                showBiometricPrompt(startSignatureFlow)
                SpManager.saveBiometricInfo(
                    AccountManager.nationalCode ?: "",
                    AccountManager.phone ?: ""
                )
            }

            else -> binding.loginSwitch.isChecked = false
        }
    }

    private fun startSignatureFlow() {
        when (signatureStatus) {
            // Before the term page the account needs a username; if it is missing, the bottom
            // sheet asks for one and its callback opens the term page.
            SignatureReviewStatus.NoSignature -> {
                val username = AccountManager.username
                if (!username.isNullOrEmpty()) {
                    launchSignatureTerm()
                } else {
                    BottomSheetUserNameDialog().showWithCallback(supportFragmentManager) {
                        launchSignatureTerm()
                    }
                }
            }

            // Any status other than NoSignature goes to the status page instead of signing again.
            SignatureReviewStatus.ReviewPassed,
            SignatureReviewStatus.Reviewing,
            SignatureReviewStatus.ReviewFailed,
            SignatureReviewStatus.Invalid -> openSignatureStatus()
        }
    }

    private fun updateLoginState(enabled: Boolean, notify: Boolean) {
        if (enabled) {
            binding.hint.visibility = View.GONE
            binding.policy.visibility = View.VISIBLE
            // notify distinguishes user or code changes, which start the prompt or clean up on the
            // gateway, from the view refresh in onResume.
            if (notify) enableBiometricLogin(false)
            binding.signatureTitle.setTextColor(ContextCompat.getColor(this, com.wellerix.goSmart.R.color.black))
            binding.signatureSubtitle.visibility = View.VISIBLE
            binding.signaturePanel.visibility = View.VISIBLE
            updateSignatureStatus(SignatureManager.currentReviewStatus)
        } else {
            binding.hint.visibility = View.VISIBLE
            binding.policy.visibility = View.GONE
            if (notify) {
                // The gateway clean-up result is ignored and its errors go to
                // GatewayErrorObserver. Local info is cleared right away without waiting for the
                // response.
                val apiService = LocationApplication.getInstance().gatewayApiServiceManager.apiService
                GatewayAuthService(apiService)
                    .cleanBiometric()
                    .subscribe({ onLoginOffSuccess(it) }, GatewayErrorObserver())
                SpManager.clearBiometricInfo()
                LocationApplication.getInstance().trackEventNameWithBundle(
                    "Biometric_Login_Off",
                    AnalyticsBundles.buildTrackingBundle(false)
                )
            }
            binding.signatureTitle.setTextColor(
                ContextCompat.getColor(this, com.wellerix.goSmart.R.color.common_3e_60_percent)
            )
            binding.signatureSubtitle.visibility = View.GONE
            binding.signaturePanel.visibility = View.GONE
        }
    }

    private fun onLoginOffSuccess(response: BaseGatewayResponse<*>) = Unit

    /**
     * Strips the plus sign from the national code and dashes from the phone, and sends empty
     * strings when either is null.
     */
    private fun loginWithStoredAccount() {
        loadingDialog.show()
        presenter?.loginWithCredentials(
            AccountManager.nationalCode?.stripPlusSign().orEmpty(),
            AccountManager.phone?.stripDashes().orEmpty()
        )
    }

    private fun showBiometricPrompt(needSignatureFlow: Boolean) {
        val promptInfo = BiometricHelper.buildPromptInfo()
        val prompt = BiometricHelper.createBiometricPrompt(
            this,
            ::encryptAndStoreLogin,
            ::handleFailAuthentication
        )
        // Set before authenticate so the success and failure callbacks read the value for this
        // prompt.
        pendingEnable = needSignatureFlow
        prompt.authenticate(promptInfo)
    }

    private fun showEnrollPrompt() {
        com.selvotor.commonbase.view.dialog.AlertDialogBuilder2(this)
            .createView()
            .setTitle("您尚未設定任何生物辨識")
            .setMessage("請前往生物辨識設定頁面設定")
            .setPositiveButton("前往") { view ->
                openBiometricEnrollSettings(view)
            }
            .setNegativeButton(AWTApplication.getResourceString(com.wellerix.goSmart.R.string.cancel), null)
            .show()
    }

    private fun openBiometricEnrollSettings(view: View) {
        // From API 30 (R) the enroll screen is opened for strong biometrics through
        // enrollLauncher. Older versions open the general security settings with startActivity and
        // get no result back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val biometricEnrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
            biometricEnrollIntent.putExtra(
                Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            )
            enrollLauncher.launch(biometricEnrollIntent)
        } else {
            startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun openSignatureStatus() {
        // createIntent may return null, and then nothing is opened.
        SignatureStatusActivity.createIntent(this)?.let { intent ->
            startActivity(intent)
        }
    }

    private fun onSignatureTermResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            openSignatureStatus()
        }
    }

    private fun launchSignatureTerm() {
        // Opens the term page without the agreed flag. A RESULT_OK answer leads to
        // openSignatureStatus.
        SignatureTermActivity.createIntent(this)?.let(signatureTermLauncher::launch)
    }

    private fun launchSignatureTermAgreed() {
        SignatureTermActivity.createIntent(this, true)?.let(signatureTermLauncher::launch)
    }

    private fun onSetPasswordResult(result: ActivityResult) {
        when (result.resultCode) {
            // Cancelled or other results leave the switch as it is.
            Activity.RESULT_OK -> binding.loginSwitch.isChecked = true
            Activity.RESULT_CANCELED -> return
            else -> return
        }
    }

    private fun logActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> Unit
            Activity.RESULT_CANCELED -> Unit
            else -> Unit
        }
        val bundle = result.data?.extras
        val set = bundle?.keySet()
        if (set != null) {
            val iterator = set.iterator()
            if (iterator != null) {
                while (iterator.hasNext()) {
                    val key = iterator.next()
                }
            }
        }
    }

    companion object {
        private const val EXTRA_KEY_SHOW_BIOMETRIC_VALIDATION =
            "extra.key.show.biometric.validation"

        /**
         * Returns null for a null context, which callers must handle. fromBiometricValidation true
         * makes initViews check the switch once.
         */
        fun createIntent(context: Context?, fromBiometricValidation: Boolean = false): Intent? {
            return if (context != null) {
                Intent(context, BiometricSettingActivity::class.java).apply {
                    putExtra(EXTRA_KEY_SHOW_BIOMETRIC_VALIDATION, fromBiometricValidation)
                }
            } else {
                null
            }
        }
    }
}

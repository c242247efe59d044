/*
 * Runs a phone-number login screen with three ways in: a typed phone number, a biometric token
 * saved on the device, and third-party providers. Clicks show loadingDialog and call a
 * LoginPresenter method. The presenter answers through the LoginContractView overrides below,
 * which dismiss the dialog, most of them log an LR_Login_Result analytics event, and then show a
 * dialog, open the next screen, or close the login stack with finishAffinity on success.
 * thirdPartyType is the state shared across the third-party steps: it is set when an icon is
 * tapped, read for each analytics login_type, and cleared on most failures. A third-party login
 * can come back through webLauncher's result or through onNewIntent; both paths end in
 * handleThirdPartyCallback.
 */
package com.wellerix.goSmart.login.loginnew

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import app.login2.AuthFlowHelper
import app.rental.ui.BiometricHelper
import login2.LoginContractPresenter
import login2.LoginContractView
import login2.LoginPresenter

import com.wellerix.goSmart.api.gateway.response.CheckMainCellResponse
import com.wellerix.goSmart.api.gateway.response.GenerateThirdPartyStateResponse
import com.wellerix.goSmart.api.gateway.response.LoginDataBean
import com.wellerix.goSmart.api.gateway.response.NationalCode
import com.wellerix.goSmart.api.gateway.response.SSOAgreementResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.databinding.ActivityLoginBinding
import com.wellerix.goSmart.login.loginnew.bottomsheet.BottomSheetNationalDialog
import com.wellerix.goSmart.login.loginnew.error.LoginAccountErrorActivity
import com.wellerix.goSmart.login.loginnew.identify.LoginIdentifyActivity
import com.wellerix.goSmart.login.loginnew.password.LoginPasswordActivity
import com.wellerix.goSmart.login.loginnew.term.register.RegisterTermActivity
import com.wellerix.goSmart.manager.AbTestManager
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.AppConfig
import com.wellerix.goSmart.manager.NationalCodeManager
import com.wellerix.goSmart.manager.SpManager
import com.wellerix.goSmart.model.config.ThirdPartyLoginModel
import com.wellerix.goSmart.model.config.ThirdPartyLoginType
import com.wellerix.goSmart.verify.VerifyPhoneCodeActivity
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.CommonUtils
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.toLinkSpannable
import com.selvotor.commonbase.util.extension.createUnderlineSpannable
import com.selvotor.commonbase.util.extension.maskCardNumber
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.util.extension.stripDashes
import com.selvotor.commonbase.util.extension.stripPlusSign
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import constant.LoginConstant

import display.DisplayUtils

import analytics.bundle.AnalyticsBundles

/**
 * Calls on presenter use presenter?., so they do nothing until initViews assigns a LoginPresenter.
 */
class LoginActivity : BindingActivity<ActivityLoginBinding, LoginContractPresenter>(), LoginContractView {

    // for third party
    private var thirdPartyType: ThirdPartyLoginType? = null
    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is started. An OK result passes the web view's "state" and "code" extras to
     * handleThirdPartyCallback. Any other result drops the pending provider.
     */
    private val webLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { if (it.resultCode == Activity.RESULT_OK) handleThirdPartyCallback(it.data?.getStringExtra("state"), it.data?.getStringExtra("code")) else thirdPartyType = null }
    /**
     * An OK result from the registration terms screen resumes the provider saved in
     * thirdPartyType, and nothing runs if that is null. A cancel clears the provider, so a later
     * tap starts over from the terms check.
     */
    private val registerTermLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { if (it.resultCode == Activity.RESULT_OK) thirdPartyType?.let(::loginWithThirdParty) else thirdPartyType = null }

    /**
     * Starts on the first default code, so defaultNationalCodes() must not be empty, since first()
     * throws on an empty list. applyNationalCodes replaces it once the fetched list arrives. Its
     * code is sent with each phone check and passed to each follow-up screen.
     */
    private var nationalCode: NationalCode = NationalCodeManager.defaultNationalCodes().first()
    /**
     * Returns true unconditionally.
     */
    val isNavigationEnabled: Boolean
        get() {
            return true
        }

    override fun inflateBinding(inflater: LayoutInflater): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(inflater)
    }

    /**
     * Lets the layout draw under a transparent status bar. The statusBarHeight spacer below then
     * pushes the content back down by the real bar height, so it does not sit under the bar.
     */
    override fun initViews() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, com.wellerix.goSmart.R.color.transparent)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // outlineSpotShadowColor only exists from API 28 (P), so older devices keep the default
        // shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val shadowColor = Color.parseColor("#326BFF")
            binding.card.outlineSpotShadowColor = shadowColor
            binding.next.outlineSpotShadowColor = shadowColor
        }
        binding.statusBarHeight.layoutParams.height = DisplayUtils.getStatusBarHeight(this)
        binding.statusBarHeight.requestLayout()
        // The back arrow is hidden for AbTestType.Login, matching the back handler below, which
        // ignores back presses for that type.
        binding.loginBack.isVisible = AbTestManager.abTestType != AbTestManager.AbTestType.Login
        binding.loginBack.setOnClickListener(::onBackClick)
        // AbTestType.Login swallows back, so the screen cannot be left. ByPass closes only this
        // activity. Nothing closes the login stack (the screens of its own affinity), like the back
        // button in onBackClick.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when (AbTestManager.abTestType) {
                    AbTestManager.AbTestType.Login -> Unit
                    AbTestManager.AbTestType.ByPass -> finish()
                    AbTestManager.AbTestType.Nothing -> finishAffinity()
                }
            }
        })

        // Assigned before any click listener can fire, so the presenter?. calls in the click paths
        // reach a real presenter.
        presenter = LoginPresenter(this)

        setupPhoneInput()
        setupBiometricEntry()
        observeThirdPartyLogins()
        setupTermCheck()
        // Sets the first state of the Next button: disabled while the phone field is empty.
        updateNextButton()
        LocationApplication.instance.trackSensorsEventWithBundle(SensorsEvent.Login_Page, AnalyticsBundles.buildUserBundle(true, true, true))
    }

    /**
     * The terms panel is hidden, but checkTerm still starts selected, so the checkbox state does
     * not block anything on screen.
     */
    private fun setupTermCheck() {
        binding.termCheckPanel.visibility = View.GONE
        binding.textTerm.setText(
            "會員系統由星辰集團共用ID服務提供，我已詳閱並同意隱私權政策及服務條款".toLinkSpannable(
                target = "隱私權政策及服務條款",
                color = getColor(R.color.gray_62),
                isUnderline = true,
                isBold = false,
                onClick = { onTermLinkClick() }
            )
        )
        // LinkMovementMethod is needed for the ClickableSpan made by toLinkSpannable to receive
        // taps. Without it, the terms link text would not respond.
        binding.textTerm.movementMethod = LinkMovementMethod()
        binding.checkTerm.setThrottledClickListener { onTermCheckClick() }
        binding.checkTerm.isSelected = true
    }

    private fun observeThirdPartyLogins() {
        // The observer is tied to this activity's lifecycle. Each new provider list rebuilds the
        // whole icon panel.
        AppConfig.thirdPartyLogins.observe(this) { populateThirdPartyPanel(it) }
    }

    private fun observeNationalCodes() {
        // Fetches asynchronously. The result goes to applyNationalCodes, which picks the starting
        // code and turns the picker on or off.
        NationalCodeManager.fetchNationalCodes(::applyNationalCodes)
    }

    private fun setupBiometricEntry() {
        // The fast-login entry appears only when a biometric phone is stored. Error handlers below
        // hide it again after they clear that data.
        binding.biometrics.isVisible = SpManager.hasBiometricPhone()
        binding.fastLogin.text = "快速登入".createUnderlineSpannable()
        binding.biometrics.setThrottledClickListener { onBiometricLoginClick() }
    }

    /**
     * Each edit, whether typed or made through the phone setter, refreshes the masked overlay, the
     * clear button and the Next button together.
     */
    private fun setupPhoneInput() {
        observeNationalCodes()
        binding.clean.setOnClickListener(::onCleanClick)
        binding.phone.setOnFocusChangeListener(::onPhoneFocusChanged)
        // Starts GONE. Once there is text it toggles between VISIBLE and INVISIBLE, and INVISIBLE
        // keeps its layout space.
        binding.clean.isVisible = false
        binding.phone.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    binding.phoneMask.text = s?.toString()?.maskCardNumber() ?: ""
                    binding.clean.visibility = if (phone.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                    updateNextButton()
                }
            }
        )
        binding.next.setThrottledClickListener { onNextClick() }
    }

    /**
     * Clears the panel first so repeated LiveData emissions do not stack duplicate icons. Each
     * icon stores its type's firebaseKey in contentDescription. onThirdPartyIconClick reads that
     * key back to find the type, so the two must stay in step. Icons are 44dp squares with 12dp
     * side margins, which leaves 24dp between neighbours.
     */
    private fun populateThirdPartyPanel(list: ArrayList<ThirdPartyLoginModel>) {
        binding.thirdPanel.removeAllViews()
        val size = resources.getDimensionPixelOffset(R.dimen.dp_44)
        val spaceSize = resources.getDimensionPixelOffset(R.dimen.dp_12)
        list.forEach {
            binding.thirdPanel.addView(
                AppCompatImageView(this).apply {
                    setBackgroundResource(R.drawable.circle_white)
                    setImageResource(it.type.icon)
                    contentDescription = it.type.firebaseKey
                    id = View.generateViewId()
                    setThrottledClickListener { onThirdPartyIconClick(this) }
                },
                LinearLayoutCompat.LayoutParams(size, size).apply {
                    setMargins(spaceSize, 0, spaceSize, 0)
                }
            )
        }
        // An empty list hides the panel entirely instead of leaving a blank row.
        binding.thirdPanel.isVisible = binding.thirdPanel.childCount != 0
    }

    /**
     * Prefers the "+886" entry and falls back to the first default. For example, a list of [+81,
     * +886] selects +886, and a list without it selects defaultNationalCodes().first(). The picker
     * opens only when the fetched list has entries. An empty list removes both click listeners.
     */
    private fun applyNationalCodes(nationalCodeList: List<NationalCode>) {
        val defaultNationalCode = nationalCodeList.firstOrNull { it.code.equals("+886", ignoreCase = true) }
            ?: NationalCodeManager.defaultNationalCodes().first()
        setSelectedNationalCode(defaultNationalCode)
        if (nationalCodeList.isNotEmpty()) {
            binding.nationalNamePanel.setThrottledClickListener { onNationalPanelClick() }
            binding.nationalCode.setThrottledClickListener { onNationalCodeClick() }
        } else {
            binding.nationalNamePanel.setOnClickListener(null)
            binding.nationalCode.setOnClickListener(null)
        }
    }

    /**
     * Brings the third-party panel back only if it holds icons, using the same rule as
     * populateThirdPartyPanel.
     */
    override fun showLoginViews() {
        super.showLoginViews()
        binding.phone.clearFocus()
        binding.yulonMark.isVisible = true
        binding.thirdPanel.isVisible = binding.thirdPanel.childCount != 0
    }

    override fun hideLoginViews() {
        super.hideLoginViews()
        binding.yulonMark.isVisible = false
        binding.thirdPanel.isVisible = false
    }

    /**
     * Requests the agreement with termCheck true; the presenter's reply arrives in
     * showSsoAgreement.
     */
    override fun showTermsDialog() = requestTermsCheck(true, false)
    /**
     * Every failure handler from here down logs the same LR_Login_Result bundle shape with
     * is_success false. Only fail_reason, isSsoNew and login_type differ. "\$" escapes Kotlin
     * string templating, so the key is sent with a literal leading dollar sign.
     */
    override fun showSystemError(message: String?) {
        loadingDialog.dismiss()
        LocationApplication.instance.trackSensorsEventWithBundle(
            SensorsEvent.LR_Login_Result,
            Bundle().apply {
                putBoolean("\$is_first_time", true)
                putBoolean("is_success", false)
                putString("fail_reason", message)
                putBoolean("isSsoNew", false)
                putBoolean("is_kyc_verified", false)
                putString("login_type", "phone")
            }
        )
        // The span covers the customer-service number found by indexOf, and +12 is that number's
        // length in characters. The number inside the message and the searched literal must stay
        // identical. Otherwise indexOf returns -1 and the span range becomes invalid.
        val phoneCallIndex = "系統異常，請撥打客服專線\n0800-000-123，協助您處理相關問題。".indexOf("0800-000-123")
        val spannedMessage = SpannableString("系統異常，請撥打客服專線\n0800-000-123，協助您處理相關問題。")
        spannedMessage.setSpan(
            object : ClickableSpan() {
                // Tapping the number opens the dialer with it. The manual trackViewOnClick call
                // records the tap for the analytics library.
                override fun onClick(widget: View) {
                    SystemIntentUtils.dialPhone(this@LoginActivity, "0800-000-123")
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(this@LoginActivity, R.color.bluish)
                    ds.isUnderlineText = true
                }
            },
            phoneCallIndex,
            phoneCallIndex + 12,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        AlertDialogBuilder2(this).createView()
            .setCancelable(false)
            .setTitle("系統異常")
            .setMessageSpanned(spannedMessage)
            .setPositiveButton("關閉", null)
            .show()
    }

    /**
     * Shown when the presenter rejects the phone number. A null server message falls back to the
     * phone-format text.
     */
    override fun showPhoneError(message: String?) {
        loadingDialog.dismiss()
        LocationApplication.instance.trackSensorsEventWithBundle(
            SensorsEvent.LR_Login_Result,
            Bundle().apply {
                putBoolean("\$is_first_time", true)
                putBoolean("is_success", false)
                putString("fail_reason", message)
                putBoolean("isSsoNew", false)
                putBoolean("is_kyc_verified", false)
                putString("login_type", "phone")
            }
        )
        AlertDialogBuilder2(this).createView()
            .setCancelable(false)
            .setTitle("系統異常")
            .setMessage(message ?: "電話格式錯誤")
            .setPositiveButton("關閉", null)
            .show()
    }

    /**
     * login_type comes from thirdPartyType, but unlike the other third-party failure handlers,
     * this one leaves thirdPartyType set.
     */
    override fun showLoginError(message: String?) {
        LocationApplication.instance.trackSensorsEventWithBundle(
            SensorsEvent.LR_Login_Result,
            Bundle().apply {
                putBoolean("\$is_first_time", true)
                putBoolean("is_success", false)
                putString("fail_reason", message)
                putBoolean("isSsoNew", false)
                putBoolean("is_kyc_verified", false)
                putString("login_type", thirdPartyType?.eventValue ?: "unknown thirdParty")
            }
        )
        loadingDialog.dismiss()
        AlertDialogBuilder2(this).createView()
            .setCancelable(false)
            .setTitle("登入失敗")
            .setMessage(message ?: "請再試一次或嘗試其他方式")
            .setPositiveButton("我知道了", null)
            .show()
    }

    /**
     * The confirm button carries biometricToken to the verification screen through
     * onDeviceChangeVerifyClick.
     */
    override fun showDeviceChangeWarning(
        biometricToken: String,
        account: String?
    ) {
        loadingDialog.dismiss()
        AlertDialogBuilder2(this).createView()
            .setTitle("注意")
            .setMessage("因為偵測到您使用的手機異動，請輸入驗證碼後再次登入，謝謝")
            .setPositiveButton("確定") {
                onDeviceChangeVerifyClick(biometricToken, it)
            }.show()
    }

    /**
     * Lists the providers already linked to the number. For example, ["Google", "Apple"] becomes
     * "Google, Apple". A null response or an empty list gives the generic wording. "Set password"
     * opens phone verification for a new password, and the other button only closes the dialog.
     */
    override fun onAccountExists(response: CheckMainCellResponse?) {
        loadingDialog.dismiss()

        val providerString = response?.providers?.joinToString(", ")
        val message = if (!providerString.isNullOrEmpty()) {
            "繼續設定密碼或以 $providerString 登入星辰會員"
        } else {
            "繼續設定密碼或以其他方式登入星辰會員"
        }

        AlertDialogBuilder2(this).createView()
            .setCancelable(false)
            .setTitle("門號已註冊")
            .setMessage(message)
            .setPositiveButton("設定密碼", ::onSetPasswordClick)
            .setNegativeButton("更多登入方式", null)
            .show()
    }

    /**
     * Clears the stored biometric login only when it belongs to the number just typed. The
     * comparison strips dashes from the input first, so "0912-345-678" matches a stored
     * "0912345678". After that the account error screen opens with the current code and phone.
     */
    override fun onLoginPhoneAccountError(message: String?) {
        loadingDialog.dismiss()
        val spManager = SpManager
        if (spManager.hasBiometricPhone() && spManager.getBiometricPhone() == phone.stripDashes()) {
            spManager.clearBiometricInfo()
            spManager.saveBiometricToken("")
            binding.biometrics.isVisible = false
        }
        LocationApplication.instance.trackSensorsEventWithBundle(
            SensorsEvent.LR_Login_Result,
            Bundle().apply {
                putBoolean("\$is_first_time", true)
                putBoolean("is_success", false)
                putString("fail_reason", message)
                putBoolean("isSsoNew", false)
                putBoolean("is_kyc_verified", false)
                putString("login_type", "phone")
            }
        )
        val intent = LoginAccountErrorActivity.createIntent(this, nationalCode.code, phone)
        if (intent != null) startActivity(intent)
    }

    /**
     * Unlike onLoginPhoneAccountError, this clears the stored biometric data unconditionally,
     * because the failed attempt used that data.
     */
    override fun onLoginPhoneAccountErrorBiometric(message: String?) {
        loadingDialog.dismiss()
        SpManager.clearBiometricInfo()
        SpManager.saveBiometricToken("")
        binding.biometrics.isVisible = false
        LocationApplication.instance.trackSensorsEventWithBundle(
            SensorsEvent.LR_Login_Result,
            Bundle().apply {
                putBoolean("\$is_first_time", true)
                putBoolean("is_success", false)
                putString("fail_reason", message)
                putBoolean("isSsoNew", false)
                putBoolean("is_kyc_verified", false)
                putString("login_type", "biometric")
            }
        )
        val intent = LoginAccountErrorActivity.createIntent(this, nationalCode.code, phone)
        if (intent != null) startActivity(intent)
    }

    /**
     * Keeps the stored biometric data, so the fast-login entry stays available for another try.
     */
    override fun showBiometricLoginError(message: String?) {
        loadingDialog.dismiss()
        LocationApplication.instance.trackSensorsEventWithBundle(
            SensorsEvent.LR_Login_Result,
            Bundle().apply {
                putBoolean("\$is_first_time", true)
                putBoolean("is_success", false)
                putString("fail_reason", message)
                putBoolean("isSsoNew", false)
                putBoolean("is_kyc_verified", false)
                putString("login_type", "biometric")
            }
        )
        AlertDialogBuilder2(this).createView()
            .setCancelable(false)
            .setTitle("登入失敗")
            .setMessage(message ?: "生物辨識登入失敗，請改用電話登入或是其他方式登入！")
            .setPositiveButton("我知道了", null)
            .show()
    }

    /**
     * Clears the biometric data and always shows the fixed text. The server message only goes into
     * analytics.
     */
    override fun onBiometricLoginInvalid(message: String?) {
        loadingDialog.dismiss()
        SpManager.clearBiometricInfo()
        SpManager.saveBiometricToken("")
        binding.biometrics.isVisible = false
        LocationApplication.instance.trackSensorsEventWithBundle(
            SensorsEvent.LR_Login_Result,
            Bundle().apply {
                putBoolean("\$is_first_time", true)
                putBoolean("is_success", false)
                putString("fail_reason", message)
                putBoolean("isSsoNew", false)
                putBoolean("is_kyc_verified", false)
                putString("login_type", "biometric")
            }
        )
        AlertDialogBuilder2(this).createView()
            .setCancelable(false)
            .setTitle("登入失敗")
            .setMessage("生物辨識登入失敗，請改用電話登入或是其他方式登入！")
            .setPositiveButton("我知道了", null)
            .show()
    }

    /**
     * Opens the account error screen with an empty code and phone, because no typed number belongs
     * to this path.
     */
    override fun onBiometricAccountError(message: String?) {
        loadingDialog.dismiss()
        LocationApplication.instance.trackSensorsEventWithBundle(
            SensorsEvent.LR_Login_Result,
            Bundle().apply {
                putBoolean("\$is_first_time", true)
                putBoolean("is_success", false)
                putString("fail_reason", message)
                putBoolean("isSsoNew", false)
                putBoolean("is_kyc_verified", false)
                putString("login_type", thirdPartyType?.eventValue ?: "unknown thirdParty")
            }
        )
        thirdPartyType = null
        val intent = LoginAccountErrorActivity.createIntent(this, "", "")
        if (intent != null) startActivity(intent)
    }

    /**
     * Picks a failure text in three cases: a missing response or state shows the flag message; a
     * missing url, or a provider not found in AppConfig.thirdPartyLogins, shows the target
     * message. Otherwise thirdPartyType stays set, and the url opens either in the outside browser
     * or in the in-app web view through webLauncher. Only webLauncher returns a result to this
     * activity, so a login finished in the outside browser can only come back through onNewIntent.
     */
    override fun onThirdPartyStateReceived(
        response: GenerateThirdPartyStateResponse?,
        type: ThirdPartyLoginType
    ) {
        loadingDialog.dismiss()
        if (response != null && response.state != null) {
            val url = response.url
            if (url == null) {
                LocationApplication.instance.trackSensorsEventWithBundle(
                    SensorsEvent.LR_Login_Result,
                    Bundle().apply {
                        putBoolean("\$is_first_time", true)
                        putBoolean("is_success", false)
                        putString("fail_reason", "")
                        putBoolean("isSsoNew", false)
                        putBoolean("is_kyc_verified", false)
                        putString("login_type", thirdPartyType?.eventValue ?: "unknown thirdParty")
                    }
                )
                thirdPartyType = null
                AlertDialogBuilder2(this).createView()
                    .setCancelable(false)
                    .setTitle("登入失敗")
                    .setMessage("取得第三方登入目標失敗，請改用電話登入或是其他方式登入！")
                    .setPositiveButton("我知道了", null)
                    .show()
                return
            }
            AppConfig.thirdPartyLogins.value?.firstOrNull { it.type == type }
            val loginModel =
                AppConfig.thirdPartyLogins.value?.firstOrNull { it.type == type }
            if (loginModel != null) {
                if (loginModel.outerBrowser) {
                    SystemIntentUtils.openUrl(this, url)
                    return
                }
                val intent = CommonWebViewActivity.createIntent(this, "", url)
                if (intent != null) {
                    webLauncher.launch(intent)
                }
                return
            }
            LocationApplication.instance.trackSensorsEventWithBundle(
                SensorsEvent.LR_Login_Result,
                Bundle().apply {
                    putBoolean("\$is_first_time", true)
                    putBoolean("is_success", false)
                    putString("fail_reason", "")
                    putBoolean("isSsoNew", false)
                    putBoolean("is_kyc_verified", false)
                    putString("login_type", thirdPartyType?.eventValue ?: "unknown thirdParty")
                }
            )
            thirdPartyType = null
            AlertDialogBuilder2(this).createView()
                .setCancelable(false)
                .setTitle("登入失敗")
                .setMessage("取得第三方登入目標失敗，請改用電話登入或是其他方式登入！")
                .setPositiveButton("我知道了", null)
                .show()
            return
        }
        LocationApplication.instance.trackSensorsEventWithBundle(
            SensorsEvent.LR_Login_Result,
            Bundle().apply {
                putBoolean("\$is_first_time", true)
                putBoolean("is_success", false)
                putString("fail_reason", "")
                putBoolean("isSsoNew", false)
                putBoolean("is_kyc_verified", false)
                putString("login_type", thirdPartyType?.eventValue ?: "unknown thirdParty")
            }
        )
        thirdPartyType = null
        AlertDialogBuilder2(this).createView()
            .setCancelable(false)
            .setTitle("登入失敗")
            .setMessage("取得第三方登入旗標失敗，請改用電話登入或是其他方式登入！")
            .setPositiveButton("我知道了", null)
            .show()
    }

    /**
     * Same reset as the other third-party failures: thirdPartyType is cleared, so the next icon
     * tap starts from the terms check again.
     */
    override fun onThirdPartyLoginFailed(message: String?, type: ThirdPartyLoginType) {
        loadingDialog.dismiss()
        LocationApplication.instance.trackSensorsEventWithBundle(
            SensorsEvent.LR_Login_Result,
            Bundle().apply {
                putBoolean("\$is_first_time", true)
                putBoolean("is_success", false)
                putString("fail_reason", message)
                putBoolean("isSsoNew", false)
                putBoolean("is_kyc_verified", false)
                putString("login_type", thirdPartyType?.eventValue ?: "unknown thirdParty")
            }
        )
        thirdPartyType = null
        AlertDialogBuilder2(this).createView()
            .setCancelable(false)
            .setTitle("登入失敗")
            .setMessage(message ?: "取得第三方登入權限失敗，請改用電話登入或是其他方式登入！")
            .setPositiveButton("我知道了", null)
            .show()
    }

    /**
     * The number has an account that can log in, so the password screen opens with the current
     * code and phone.
     */
    override fun onLoginDataReceivedOpen(response: CheckMainCellResponse?) {
        loadingDialog.dismiss()
        val intent = LoginPasswordActivity.createIntent(this, nationalCode.code, phone)
        if (intent != null) startActivity(intent)
    }

    /**
     * An absent certificate is passed as an empty string. The current thirdPartyType goes along,
     * so the identify screen knows which provider is involved.
     */
    override fun openIdentify(
        message: String?,
        bean: LoginDataBean?
    ) {
        loadingDialog.dismiss()
        val intent = LoginIdentifyActivity.createIntent(this, bean?.certificate ?: "", thirdPartyType)
        if (intent != null) startActivity(intent)
    }

    override fun openPhoneVerify() {
        loadingDialog.dismiss()
        val intent = VerifyPhoneCodeActivity.createPhoneVerifyIntent(this, nationalCode.code, phone)
        if (intent != null) startActivity(intent)
    }

    /**
     * Exchanges the received token pair through AuthFlowHelper. Results are reported through the
     * phone/third-party handlers, where login_type comes from thirdPartyType.
     */
    override fun onTokenReceived(loginDataBean: LoginDataBean?) {
        AuthFlowHelper.requestLoginToken(
            this,
            loginDataBean?.token,
            loginDataBean?.refresh,
            onError = { onThirdPartyLoginError(loginDataBean, it) },
            onSuccess = { onLoginSuccess(loginDataBean) }
        )
    }

    /**
     * Same token exchange as onTokenReceived, but the results go to the biometric handlers, which
     * log login_type "biometric".
     */
    override fun onLoginDataReceived(loginDataBean: LoginDataBean) {
        AuthFlowHelper.requestLoginToken(
            this,
            loginDataBean.token,
            loginDataBean.refresh,
            onError = { onBiometricLoginError(loginDataBean, it) },
            onSuccess = { onBiometricLoginSuccess(loginDataBean) }
        )
    }

    /**
     * Only checks the typed digits: dashes are removed, and what remains must be numeric and at
     * least 7 long. For example, "0912-345" gives "0912345" (7 digits) and passes, while "12-34"
     * fails and shows a toast. The selected national code does not change the rule.
     */
    private fun validatePhone(): Boolean {
        nationalCode.code.stripPlusSign()
        val phoneDigits = phone.stripDashes()
        val isValid = CommonUtils.isNumeric(phoneDigits) && phoneDigits.length >= 7
        if (!isValid) ToastUtils.showLongBackgroundToast(this, "無效的手機號碼\n請重新輸入")
        return isValid
    }

    /**
     * Returns true unconditionally, so the checks that call it reduce to their other conditions.
     */
    private fun canProceed(): Boolean {
        return true
    }

    /**
     * Any non-empty text enables Next. This includes the +886 placeholder that onPhoneFocusChanged
     * inserts on focus, and validatePhone then judges it on click.
     */
    private fun updateNextButton() {
        binding.next.isEnabled = phone.isNotEmpty()
        binding.nextImage.isEnabled = binding.next.isEnabled
    }

    /**
     * Hides the keyboard before the bottom sheet opens so it does not cover the list. A selection
     * flows back through onNationalCodeSelected.
     */
    private fun showNationalDialog() {
        hideKeyboard(binding.phone)
        BottomSheetNationalDialog().show(
            manager = supportFragmentManager,
            nationalCode = nationalCode,
            onSelected = ::onNationalCodeSelected
        )
    }

    /**
     * Both values must be present before the presenter is called. A null state gives the flag
     * message, and a null code gives the target message. Each failure clears thirdPartyType. On
     * success thirdPartyType stays set, so onTokenReceived's handlers can log the provider.
     */
    private fun handleThirdPartyCallback(state: String?, code: String?) {
        if (state == null) {
            LocationApplication.instance.trackSensorsEventWithBundle(
                SensorsEvent.LR_Login_Result,
                Bundle().apply {
                    putBoolean("\$is_first_time", true)
                    putBoolean("is_success", false)
                    putString("fail_reason", "")
                    putBoolean("isSsoNew", false)
                    putBoolean("is_kyc_verified", false)
                    putString("login_type", thirdPartyType?.eventValue ?: "unknown thirdParty")
                }
            )
            thirdPartyType = null
            AlertDialogBuilder2(this).createView()
                .setCancelable(false)
                .setTitle("登入失敗")
                .setMessage("取得第三方登入旗標失敗，請改用電話登入或是其他方式登入！")
                .setPositiveButton("我知道了", null)
                .show()
            return
        }
        if (code == null) {
            LocationApplication.instance.trackSensorsEventWithBundle(
                SensorsEvent.LR_Login_Result,
                Bundle().apply {
                    putBoolean("\$is_first_time", true)
                    putBoolean("is_success", false)
                    putString("fail_reason", "")
                    putBoolean("isSsoNew", false)
                    putBoolean("is_kyc_verified", false)
                    putString("login_type", thirdPartyType?.eventValue ?: "unknown thirdParty")
                }
            )
            thirdPartyType = null
            AlertDialogBuilder2(this).createView()
                .setCancelable(false)
                .setTitle("登入失敗")
                .setMessage("取得第三方登入目標失敗，請改用電話登入或是其他方式登入！")
                .setPositiveButton("我知道了", null)
                .show()
            return
        }
        loadingDialog.show()
        presenter?.loginWithThirdParty(state, code)
    }

    /**
     * The two flags pass straight to the presenter, and the reply arrives in showSsoAgreement.
     * Callers use (true, false) from showTermsDialog, (false, false) from the terms link, and
     * (false, true) from a provider icon.
     */
    private fun requestTermsCheck(termCheck: Boolean, thirdParty: Boolean) {
        loadingDialog.show()
        presenter?.fetchSsoAgreement(termCheck, thirdParty)
    }

    /**
     * thirdPartyType is set before the presenter call, so that onThirdPartyStateReceived and the
     * later handlers can read it.
     */
    private fun startThirdPartyLogin(type: ThirdPartyLoginType) {
        loadingDialog.show()
        thirdPartyType = type
        presenter?.generateThirdPartyState(type)
    }

    /**
     * Sends the field text as typed, dashes included. The reply arrives in onAccountExists,
     * onLoginDataReceivedOpen, openPhoneVerify or one of the error handlers.
     */
    private fun requestPhoneCheck() {
        loadingDialog.show()
        presenter?.checkPhone(nationalCode.code, phone)
    }

    /**
     * A null selection, such as a dismissed sheet, leaves the current code unchanged.
     */
    private fun setSelectedNationalCode(code: NationalCode?) {
        if (code == null) return
        applyNationalCode(code)
    }

    /**
     * Checks hasBiometricPhone again because the stored data may have been cleared since the entry
     * was shown. A passed prompt continues to loginWithBiometric, and a failure offers to reset
     * the biometric setup.
     */
    private fun startBiometricLogin() {
        if (SpManager.hasBiometricPhone()) {
            val promptInfo = BiometricHelper.buildPromptInfo()
            BiometricHelper
                .createBiometricPrompt(
                    activity = this,
                    processSuccess = ::onBiometricAuthSuccess,
                    processFailure = ::showBiometricResetDialog
                ).authenticate(promptInfo)
        } else {
            ToastUtils.showLongBackgroundToast(this, "尚未設定")
        }
    }

    /**
     * The login uses the token saved in SpManager, not anything from the prompt result.
     * TextUtils.isEmpty treats null and "" alike, so a token blanked by saveBiometricToken("")
     * ends here with a toast.
     */
    private fun loginWithBiometric() {
        val token = SpManager.getBiometricToken()
        if (!TextUtils.isEmpty(token)) {
            loadingDialog.show()
            presenter?.loginWithBiometricToken(token)
        } else {
            ToastUtils.showLongBackgroundToast(this, "查無生物辨識登入資訊，請用電話號碼和密碼進行登入，謝謝。")
        }
    }

    /**
     * The Login_Login event is logged before the login starts, so attempts are counted even when
     * the later steps fail.
     */
    private fun loginWithThirdParty(type: ThirdPartyLoginType) {
        LocationApplication.instance.trackSensorsEventWithBundle(
            SensorsEvent.Login_Login,
            AnalyticsBundles.buildUserBundle(true, true, true).apply {
                putString("login_type", type.eventValue)
            }
        )
        if (canProceed()) startThirdPartyLogin(type)
    }

    /**
     * Strips any plus sign before adding one, so "+886" and "886" both display as "+886". Only the
     * exact "+886" code gets the placeholder hint, and every other code gets the generic prompt.
     */
    private fun applyNationalCode(code: NationalCode) {
        nationalCode = code
        binding.nationalCode.text = "+${code.code.stripPlusSign()}"
        binding.nationalName.text = code.loginDisplay
        if (code.code == "+886") {
            binding.phone.hint = LoginConstant.DEFAULT_CODE_PLACEHOLDER
            binding.phoneMask.hint = LoginConstant.DEFAULT_CODE_PLACEHOLDER
        } else {
            binding.phone.hint = "輸入您的手機號碼"
            binding.phoneMask.hint = "輸入您的手機號碼"
        }
    }

    /**
     * Closing this dialog hides the biometric entry and clears the stored info.
     */
    private fun showBiometricResetDialog() {
        AlertDialogBuilder2(this).createView()
            .setMessage(getString(com.wellerix.goSmart.R.string.error_message_biometric_setting_reset))
            .setPositiveButton(getString(R.string.common_i_know)) {
                hideBiometricEntry(it)
            }.setCancelable(false).show()
    }

    private fun hideBiometricEntry(view: View) {
        binding.biometrics.visibility = View.GONE
        SpManager.clearBiometricInfo()
    }

    private fun onBiometricAuthSuccess(result: BiometricPrompt.AuthenticationResult) {
        loginWithBiometric()
    }

    private fun onNationalCodeSelected(code: NationalCode?) {
        setSelectedNationalCode(code)
    }

    /**
     * Runs as the positive button of onAccountExists' dialog. It opens phone verification to set a
     * password for the current code and phone.
     */
    private fun onSetPasswordClick(view: View) {
        val intent = VerifyPhoneCodeActivity.createSetPasswordIntent(this, nationalCode.code, phone)
        if (intent != null) startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onNationalPanelClick() = showNationalDialog()
    private fun onNationalCodeClick() = showNationalDialog()
    /**
     * Logs the attempt, then runs the prompt flow in startBiometricLogin.
     */
    private fun onBiometricLoginClick() {
        LocationApplication.instance.trackSensorsEventWithBundle(
            SensorsEvent.Login_Login,
            AnalyticsBundles.buildUserBundle(true, true, true).apply {
                putString("login_type", "biometric")
            }
        )
        if (canProceed()) startBiometricLogin()
    }

    private fun onTermLinkClick() = requestTermsCheck(false, false)
    private fun onTermCheckClick() { binding.checkTerm.isSelected = !binding.checkTerm.isSelected }
    /**
     * Writing through the phone setter fires the TextWatcher, which hides the clear button and
     * disables Next.
     */
    private fun onCleanClick(view: View) {
        phone = ""
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The masked overlay shows only while the field is unfocused, so the user edits the raw text.
     * For +886, focusing an empty field inserts the placeholder and puts the cursor at index 2,
     * which assumes the placeholder has at least 2 characters. Leaving the field with only the
     * placeholder empties it again, so an untouched prefix does not count as input.
     */
    private fun onPhoneFocusChanged(number: View?, hasFocus: Boolean) {
        binding.phoneMask.isVisible = !hasFocus
        if (hasFocus) {
            if (nationalCode.code == "+886") {
                if (phone.isEmpty()) {
                    phone = LoginConstant.DEFAULT_CODE_PLACEHOLDER
                    binding.phone.setSelection(2)
                }
            }
        } else if (nationalCode.code == "+886") {
            if (LoginConstant.DEFAULT_CODE_PLACEHOLDER == phone) {
                phone = ""
            }
        }
    }

    /**
     * A contentDescription that matches no type is ignored. A match stores the provider and starts
     * the terms check with thirdParty true.
     */
    private fun onThirdPartyIconClick(view: AppCompatImageView) {
        ThirdPartyLoginType.findTypeFromFirebase(view.contentDescription.toString())?.let {
            thirdPartyType = it
            requestTermsCheck(false, true)
        }
    }

    /**
     * The arrow is hidden for AbTestType.Login, so only ByPass and Nothing reach this, with the
     * same results as the back handler.
     */
    private fun onBackClick(view: View) {
        if (AbTestManager.abTestType == AbTestManager.AbTestType.ByPass) finish() else finishAffinity()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The event is logged before validation, so rejected numbers are counted too.
     */
    private fun onNextClick() {
        LocationApplication.instance.trackSensorsEventWithBundle(
            SensorsEvent.Login_Login,
            AnalyticsBundles.buildUserBundle(true, true, true).apply {
                putString("login_type", "phone")
            }
        )
        if (validatePhone() && canProceed()) requestPhoneCheck()
    }

    /**
     * isSsoNew is reported only when the bean says so. A null bean counts as false.
     */
    private fun onThirdPartyLoginError(bean: LoginDataBean?, it: String) {
        LocationApplication.instance.trackSensorsEventWithBundle(
            SensorsEvent.LR_Login_Result,
            Bundle().apply {
                putBoolean("\$is_first_time", true)
                putBoolean("is_success", false)
                putString("fail_reason", it)
                putBoolean("isSsoNew", bean?.isSsoNewAccount == true)
                putBoolean("is_kyc_verified", false)
                putString("login_type", thirdPartyType?.eventValue ?: "unknown thirdParty")
            }
        )
        loadingDialog.dismiss()
        AlertDialogBuilder2(this).createView()
            .setCancelable(false)
            .setTitle("登入失敗")
            .setMessage(it)
            .setPositiveButton("我知道了", null)
            .show()
    }

    /**
     * A new registration also logs Member_Register_success before the result event. On success,
     * login_type falls back to "phone" when no provider is set, unlike the "unknown thirdParty"
     * fallback in the failure handlers.
     */
    private fun onLoginSuccess(bean: LoginDataBean?) {
        if (bean?.isRegister == true) {
            LocationApplication.instance.trackSensorsEventWithBundle(
                SensorsEvent.Member_Register_success,
                Bundle().apply {
                    putString("recommend_code", AccountManager.getProfile()?.referralCode ?: "")
                    putString("referral_code", "")
                    putString("vip_code", "")
                    putString("coupon_code", "")
                    putString("\$is_first_time", "true")
                    putString("login_type", thirdPartyType?.eventValue ?: "unknown thirdParty")
                }
            )
        }
        LocationApplication.instance.trackSensorsEventWithBundle(
            SensorsEvent.LR_Login_Result,
            Bundle().apply {
                putBoolean("\$is_first_time", true)
                putBoolean("is_success", true)
                putString("fail_reason", "")
                putBoolean("isSsoNew", bean?.isSsoNewAccount == true)
                putBoolean("is_kyc_verified", false)
                putString("login_type", thirdPartyType?.eventValue ?: "phone")
            }
        )
        loadingDialog.dismiss()
        // Closes the login stack (the screens of its own affinity); the screen that opened the login
        // shows again.
        finishAffinity()
    }

    /**
     * Same failure reporting as onThirdPartyLoginError, but always tagged "biometric".
     */
    private fun onBiometricLoginError(bean: LoginDataBean, it: String) {
        LocationApplication.instance.trackSensorsEventWithBundle(
            SensorsEvent.LR_Login_Result,
            Bundle().apply {
                putBoolean("\$is_first_time", true)
                putBoolean("is_success", false)
                putString("fail_reason", it)
                putBoolean("isSsoNew", bean.isSsoNewAccount == true)
                putBoolean("is_kyc_verified", false)
                putString("login_type", "biometric")
            }
        )
        loadingDialog.dismiss()
        AlertDialogBuilder2(this).createView()
            .setCancelable(false)
            .setTitle("登入失敗")
            .setMessage(it)
            .setPositiveButton("我知道了", null)
            .show()
    }

    /**
     * Logs success as "biometric" and closes the login stack in the same way as onLoginSuccess.
     */
    private fun onBiometricLoginSuccess(bean: LoginDataBean) {
        LocationApplication.instance.trackSensorsEventWithBundle(
            SensorsEvent.LR_Login_Result,
            Bundle().apply {
                putBoolean("\$is_first_time", true)
                putBoolean("is_success", true)
                putString("fail_reason", "")
                putBoolean("isSsoNew", bean.isSsoNewAccount == true)
                putBoolean("is_kyc_verified", false)
                putString("login_type", "biometric")
            }
        )
        loadingDialog.dismiss()
        finishAffinity()
    }

    /**
     * Runs from the device-change dialog's confirm button, carrying the biometric token into the
     * verification screen.
     */
    private fun onDeviceChangeVerifyClick(token: String, view: View) {
        val intent = VerifyPhoneCodeActivity.createBiometricVerifyIntent(this, token)
        if (intent != null) startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Only the first agreement's URL is used. A null list or URL opens nothing, and the loading
     * dialog is already gone. Register opens the terms screen through registerTermLauncher, so
     * accepting resumes the pending provider login. Login opens the same screen without waiting
     * for a result. Neither flag opens the terms as a plain web page.
     */
    override fun showSsoAgreement(
        agreements: MutableList<SSOAgreementResponse>?,
        isLogin: Boolean,
        isRegister: Boolean
    ) {
        loadingDialog.dismiss()

        if (isRegister) {
            val url = agreements?.firstOrNull()?.agreementHtmlUrl
            if (url != null) {
                val intent = RegisterTermActivity.createIntent(
                    this,
                    nationalCode.code,
                    phone,
                    true,
                    url
                )
                if (intent != null) registerTermLauncher.launch(intent)
            }
        } else if (isLogin) {
            val url = agreements?.firstOrNull()?.agreementHtmlUrl

            if (url != null) {
                val intent = RegisterTermActivity.createIntent(
                    this,
                    nationalCode.code,
                    phone,
                    false,
                    url
                )
                if (intent != null) startActivity(intent)
            }
        } else {

            val url =
                agreements?.firstOrNull()?.agreementHtmlUrl
            if (url != null) {
                val intent = CommonWebViewActivity.createIntent(
                    this,
                    "服務條款",
                    url,
                    true
                )
                if (intent != null) startActivity(intent)
            }
        }
    }


    companion object {
        /**
         * Adds the three extras that onNewIntent checks. This is how a third-party result arriving
         * from outside reaches handleThirdPartyCallback.
         */
        fun createThirdPartyIntent(context: Context?, state: String, code: String): Intent? {
            return createIntent(context)?.apply {
                putExtra("extra.key.third.party.login.process", true)
                putExtra("extra.key.third.party.login.state", state)
                putExtra("extra.key.third.party.login.code", code)
            }
        }

        fun newIntent(context: Context?): Intent? = createIntent(context)

        /**
         * SINGLE_TOP together with CLEAR_TOP brings an existing LoginActivity in the task back to
         * the top and gives it the intent through onNewIntent, so no second copy is stacked. A
         * null context returns null, and each caller checks for that before starting.
         */
        fun createIntent(context: Context?): Intent? {
            context ?: return null
            return Intent(context, LoginActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }
    /**
     * Only intents with the third-party process flag set continue. Other intents only reach super.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent?.getBooleanExtra("extra.key.third.party.login.process", false) == true) {
            val state = intent.getStringExtra("extra.key.third.party.login.state")
            val code = intent.getStringExtra("extra.key.third.party.login.code")
            handleThirdPartyCallback(state, code)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The single source for the typed number: the getter reads the edit field. Setting it updates
     * the masked overlay and replaces the field text. That fires the TextWatcher, which refreshes
     * the mask again along with the clear and Next buttons.
     */
    private var phone: String
        get() {
            return binding.phone.text.toString()
        }
        set(value) {
            binding.phoneMask.text = value.maskCardNumber()
            binding.phone.text = Editable.Factory.getInstance()
                .newEditable(value)
        }
}

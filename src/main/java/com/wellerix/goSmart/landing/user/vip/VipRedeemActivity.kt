/*
 * Lets the user enter or scan a VIP code and a friend referral code and passes them to
 * VipCodePresenter. Each code has its own input field, button and scan launcher. Typing a code and
 * pressing the button goes through the submit methods, while a scan that yields a non-URL code
 * goes straight to the check methods. The presenter answers through the VipCodeRedeemView
 * callbacks, which dismiss the loading dialog, set helper text on the matching field, and on
 * success log analytics and call finishRedeem. The referral field's state follows
 * AccountManager.profileLiveData, and both fields can be prefilled from UtmStore.
 */
package com.wellerix.goSmart.landing.user.vip

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import analytics.bundle.AnalyticsBundles
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.request.CodeExchangeServiceType
import com.wellerix.goSmart.api.gateway.response.ProfileBean
import com.wellerix.goSmart.api.gateway.response.VipCodeRedeemResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.databinding.ActivityEnterVipCodeBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.UtmStore
import com.wellerix.goSmart.tool.activity.QrCodeScanActivity
import com.wellerix.goSmart.view.input.CPInputView
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.isHttpUrl
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import vip.code.VipCodePresenter
import vip.code.VipCodeRedeemView
import app.rental.ui.StatusBarHelper
import com.wellerix.goSmart.api.gateway.request.CodeExchangeServiceType.Companion.handleScanResult

/**
 * The presenter is assigned in initViews and is null before that, which is why every call to it
 * goes through presenter?.
 */
class VipRedeemActivity : BindingActivity<ActivityEnterVipCodeBinding, VipCodePresenter>(), VipCodeRedeemView {

    /**
     * Registered as a property initializer, so the launcher exists before the activity is started,
     * as the Activity Result API requires.
     */
    private val vipScanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // Only a successful result carrying a "scan.result" string is handled. A cancelled
            // scan or a missing extra leaves the field untouched.
            result.data?.getStringExtra("scan.result")?.let { code ->
                val finalCode = code.handleScanResult(CodeExchangeServiceType.VipCode) ?: ""
                // A URL is not used as a code. The user is offered the option of opening it, and
                // the field stays unchanged.
                if (finalCode.isHttpUrl()) {
                    AlertDialogBuilder2(this@VipRedeemActivity).createView()
                        .setMessage("解析內容為網址：\n${finalCode}")
                        .setPositiveButton("前往此網站") { SystemIntentUtils.openUrl(this@VipRedeemActivity, finalCode) }
                        .setNegativeButton("取消", null)
                        .show()
                } else {
                    binding.vip.text = finalCode
                    // Redeems through checkVipCode and bypasses the submitVipCode path used by
                    // vipBtn. An empty code only clears the field.
                    if (finalCode.isNotEmpty()){
                        checkVipCode()
                    }
                }
            }
        }
    }

    /**
     * Follows the same flow as vipScanLauncher, but parses with ReferralCode and fills the
     * referral field.
     */
    private val referralScanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.getStringExtra("scan.result")?.let { code ->
                val finalCode = code.handleScanResult(CodeExchangeServiceType.ReferralCode) ?: ""
                if (finalCode.isHttpUrl()) {
                    AlertDialogBuilder2(this@VipRedeemActivity).createView()
                        .setMessage("解析內容為網址：\n${finalCode}")
                        .setPositiveButton("前往此網站") { SystemIntentUtils.openUrl(this@VipRedeemActivity, finalCode) }
                        .setNegativeButton("取消", null)
                        .show()
                } else {
                    binding.referral.text = finalCode
                    if (finalCode.isNotEmpty()){
                        checkReferralCode()
                    }
                }
            }
        }
    }

    companion object {
        private const val KEY_FROM_REGISTER = "extra.key.from.register"

        /**
         * With a null context nothing is started. fromRegister decides which navigation button is
         * shown.
         */
        fun start(context: Context?, fromRegister: Boolean) {
            context?.startActivity(Intent(context, VipRedeemActivity::class.java)
                .putExtra(KEY_FROM_REGISTER, fromRegister))
        }
    }

    override fun inflateBinding(inflater: LayoutInflater) = ActivityEnterVipCodeBinding.inflate(inflater)

    override fun initViews() {
        StatusBarHelper.setup(this)
        presenter = VipCodePresenter(this)

        // A missing intent or extra counts as not coming from registration.
        val fromRegister = intent?.getBooleanExtra(KEY_FROM_REGISTER, false) ?: false

        binding.navigation.apply {
            // When coming from registration, only the end button shows, and it closes the screen.
            // Otherwise only the start button shows.
            setEndVisible(fromRegister)
            setStartVisible(!fromRegister)
            setEndClick {
                finish()
            }
        }

        binding.referral.apply {
            setOnSuffixIconClickListener {
                clearFocusAndHideKeyboard()

                // createIntent may return null, and in that case no scan is launched.
                QrCodeScanActivity.createIntent(this@VipRedeemActivity)?.let { intent ->
                    referralScanLauncher.launch(intent)
                }
            }
            setDoOnGainFocus {
                this@VipRedeemActivity.binding.referral.setHelperType(CPInputView.HelperType.Normal)
                // On focus, the helper text shows the redeem deadline from the current profile, or
                // nothing when that string is empty.
                this@VipRedeemActivity.binding.referral.helperText = AccountManager.profileLiveData.value?.exchangeReferralTimeString.orEmpty().let {
                    if(it.isNotEmpty()) "請於${it}前兌換" else null
                }
            }
            // Re-evaluates the referral button after every edit.
            setDoAfterTextChanged {
                updateReferralButton()
            }
        }
        binding.referralBtn.setOnClickListener {
            clearFocusAndHideKeyboard()
            submitReferralCode()
        }
        // Each profile emission puts the referral field into one of three states: bound (inviter
        // present), bindable (canExchangeReferralCode true) or closed. A null profile has no
        // inviter and fails the canExchange check, so it lands in the closed state.
        AccountManager.profileLiveData.observe(this) { profile ->
            profile?.inviter?.let {
                // 已綁定推薦碼
                binding.referral.apply {
                    isEnabled = false
                    setSuffixIcon(0)
                    text = "兌換成功"
                    setPrefixIcon(R.drawable.ic_code_success)
                    setHelperType(CPInputView.HelperType.Normal)
                    helperText = profile?.exchangeReferralTimeString.orEmpty().let {
                        if(it.isNotEmpty()) "請於${it}前兌換" else null
                    }
                }
            } ?: if(profile?.canExchangeReferralCode == true) {
                // 未綁定推薦碼
                binding.referral.apply {
                    isEnabled = true
                    setSuffixIcon(R.drawable.ic_login_scanning)
                    // Prefills with the stored UTM referrer, or an empty string when none is
                    // stored.
                    text = UtmStore.utmReferrer.value.orEmpty()
                    setPrefixIcon(0)
                    setHelperType(CPInputView.HelperType.Normal)
                    helperText = profile?.exchangeReferralTimeString.orEmpty().let {
                        if(it.isNotEmpty()) "請於${it}前兌換" else null
                    }
                }
            } else {
                // 無法綁定推薦碼
                binding.referral.apply {
                    isEnabled = false
                    setSuffixIcon(0)
                    text = "無法兌換"
                    setPrefixIcon(0)
                    setHelperType(CPInputView.HelperType.Error)
                    helperText = "已過領取期限，無法兌換"
                }
            }
            // Runs after every state change because the button rule reads both the field and the
            // profile.
            updateReferralButton()
        }

        binding.vip.apply {
            setSuffixIcon(R.drawable.ic_login_scanning)
            setOnSuffixIconClickListener {
                clearFocusAndHideKeyboard()

                QrCodeScanActivity.createIntent(this@VipRedeemActivity)?.let { intent ->
                    vipScanLauncher.launch(intent)
                }
            }
            setDoOnGainFocus {
                this@VipRedeemActivity.binding.vip.setHelperType(CPInputView.HelperType.Normal)
                this@VipRedeemActivity.binding.vip.helperText = null
            }
            setDoAfterTextChanged {
                // The VIP button is enabled whenever the field has text. Unlike the referral
                // button, it does not depend on the profile.
                this@VipRedeemActivity.binding.vipBtn.isEnabled = this@VipRedeemActivity.binding.vip.text.isNotEmpty()
            }
        }
        binding.vipBtn.setOnClickListener {
            clearFocusAndHideKeyboard()
            submitVipCode()
        }

        // Prefills the VIP code from utmPrimary, which showRedeemResult clears after a successful
        // redeem.
        binding.vip.text = UtmStore.utmPrimary.value.orEmpty()
        AccountManager.dataLiveData.observe(this) {
            // The row is shown only when vipName is non-empty. Null data, a null name or an empty
            // name hide it.
            it?.takeIf { it.vipName?.isNotEmpty() == true }?.let {
                binding.currentVip.text = "目前身份：${it.vipName}"
                binding.currentVip.visibility = View.VISIBLE
            } ?: run {
                binding.currentVip.visibility = View.GONE
            }
        }
    }

    override fun showProfile(flag: ProfileBean?) {
        // 此頁不需處理
    }

    /**
     * Despite its name, the parameter is shown as an error message. A null falls back to the
     * default invalid-code text on the referral field.
     */
    override fun showCodeError(referralCode: String?) {
        loadingDialog.dismissLoading()

        binding.referral.apply {
            setHelperType(CPInputView.HelperType.Error)
            helperText = referralCode ?: "無效的好友邀請碼"
        }

    }

    /**
     * Handled as a referral failure: the field gets error helper text, and a Member_MGM_Insert
     * event is sent with is_success false.
     */
    override fun showCodeResult(referralCode: String, message: String?) {
        loadingDialog.dismissLoading()
        binding.referral.apply {
            setHelperType(CPInputView.HelperType.Error)
            helperText = message ?: "無效的好友邀請碼"
        }

        // 好友邀請碼兌換失敗時送 MGM 事件
        LocationApplication.getInstance().apply {
            trackSensorsEventWithBundle(SensorsEvent.Member_MGM_Insert,
                AnalyticsBundles.RentalBundles.UserPhoneBundle.buildUserPhoneBundle().apply {
                    putBoolean("is_success", false)
                    // Reads the helper text set just above, so the logged error is either the
                    // server message or the default text.
                    putString("error_msg", binding.referral.helperText)
                    putString("referral_code", referralCode)
                })
        }
    }

    /**
     * Clears both utmPrimary and the field, so a redeemed VIP code is not prefilled again.
     */
    override fun showRedeemResult(result: VipCodeRedeemResponse?) {
        loadingDialog.showIconAndText("兌換成功", R.drawable.ic_login_check, 2000L)
        UtmStore.utmPrimary.value = ""
        binding.vip.text = ""
        finishRedeem()
    }

    override fun showRedeemMessage(messageFromAPI: String?) {
        messageFromAPI?.let {
            ToastUtils.showLongBackgroundToast(this, it)
        }
    }


    /**
     * All three conditions must hold. For example, an enabled field containing "ABC" still gives a
     * disabled button when canExchangeReferralCode is false. The bound and closed states disable
     * the field, and with it the button.
     */
    fun updateReferralButton() {
        binding.referralBtn.isEnabled = binding.referral.let {
            it.isEnabled && it.text.isNotEmpty()
        } && (AccountManager.profileLiveData.value?.canExchangeReferralCode == true)
    }

    override fun showRedeemError(errorMessage: String?) {
        binding.vip.apply {
            loadingDialog.dismissLoading()
            setHelperType(CPInputView.HelperType.Error)
            helperText = errorMessage ?: "無效的 VIP code"
        }
    }

    /**
     * Hands off to presenter.releaseDataConsumer. It is called from both showRedeemResult and
     * showRedeemSuccess.
     */
    private fun finishRedeem() {
        presenter?.releaseDataConsumer()
    }

    override fun showCodeHint(message: String?) {
        loadingDialog.dismissLoading()
        binding.vip.apply {
            setHelperType(CPInputView.HelperType.Error)
            helperText = message ?: "無效的 VIP code"
        }
    }

    override fun resetCodeInput() {
        loadingDialog.dismissLoading()
    }

    /**
     * Records referral_code both as a user property and in a Member_MGM_Insert event with
     * is_success true, then calls finishRedeem.
     */
    override fun showRedeemSuccess(referralCode: String) {
        loadingDialog.dismissLoading()
        loadingDialog.showIconAndText("兌換成功", R.drawable.ic_login_check, 2000L)
        LocationApplication.getInstance().apply {
            setUserProperty("referral_code", referralCode)
            trackSensorsEventWithBundle(SensorsEvent.Member_MGM_Insert,
                AnalyticsBundles.RentalBundles.UserPhoneBundle.buildUserPhoneBundle().apply {
                    putBoolean("is_success", true)
                    putString("error_msg", "")
                    putString("referral_code", referralCode)
                })
        }
        finishRedeem()
    }

    override fun clearCodeInput() {
        loadingDialog.dismissLoading()
    }

    /**
     * Button path for referral codes: shows loading and calls presenter.checkReferralCode with the
     * field text.
     */
    private fun submitReferralCode() {
        loadingDialog.showLoading()
        presenter?.checkReferralCode(binding.referral.text)
    }
    fun submitVipCode() {
        loadingDialog.showLoading()
        presenter?.checkVipCode(binding.vip.text)
    }

    /**
     * Scan path for referral codes: goes straight to presenter.redeemReferralCode, skipping
     * checkReferralCode.
     */
    private fun checkReferralCode() {
        loadingDialog.showLoading()
        presenter?.redeemReferralCode(binding.referral.text)
    }

    /**
     * Used by vipScanLauncher. It calls presenter.redeemVipCode with the current field text
     * instead of presenter.checkVipCode.
     */
    fun checkVipCode() {
        loadingDialog.showLoading()
        presenter?.redeemVipCode(binding.vip.text)
    }
}

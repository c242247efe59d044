/*
 * Shows the referral screen, where the user can redeem a friend's invitation code and share their
 * own. initViews builds both halves. One half is the redeem input, whose state follows
 * AccountManager.profileLiveData and whose result comes back through the ProfileView callbacks.
 * The other half is the share tabs, filled from the intent extras that createIntent writes. Every
 * request through the presenter shows loadingDialog first, and the callbacks that answer it
 * dismiss the dialog. A successful redeem calls loadReferralStatus again so the input refreshes.
 */
package com.wellerix.goSmart.landing.user.referral

import analytics.bundle.AnalyticsBundles
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.request.CodeExchangeServiceType
import com.wellerix.goSmart.api.gateway.response.ProfileBean
import com.wellerix.goSmart.api.gateway.response.UserMemberPage
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.databinding.ActivityReferralBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.UtmStore
import com.wellerix.goSmart.tool.activity.QrCodeScanActivity
import com.wellerix.goSmart.view.input.CPInputView
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.copyToClipboard
import com.selvotor.commonbase.util.extension.createBoldSpannable
import com.selvotor.commonbase.util.extension.isHttpUrl
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.util.ToastUtils.showLongBackgroundToast
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.google.zxing.BarcodeFormat
import display.DisplayUtils
import app.membership.UserMemberRepository
import app.profile.ProfileView
import app.profile.ReferralLinkBuilder
import app.profile.ReferralPresenter
import app.profile.SettingsView
import app.rental.ui.ShareHelper
import com.wellerix.goSmart.api.gateway.request.CodeExchangeServiceType.Companion.handleScanResult

class ReferralActivity : BindingActivity<ActivityReferralBinding, SettingsView>(), ProfileView {
    /**
     * Link read from the intent in setupSharePage; it is encoded into the QR image and appended to
     * the shared text, and sharing is skipped while it is null.
     */
    private var referralUrl: String? = null

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the activity is started; onScanClicked launches it and results go to
     * handleScanResult.
     */
    private val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleScanResult(result)
    }

    override fun isFullScreen(): Boolean  = true
    /**
     * The presenter is created before anything below calls it, so that loadReferralStatus at the
     * end has a non-null presenter.
     */
    override fun initViews() {
        setStatusBarColor(ContextCompat.getColor(this, R.color.transparent))
        presenter = ReferralPresenter(this)

        val topInsetHeight = DisplayUtils.getStatusBarHeight(this)
        binding.statusBarHeight.layoutParams.height = topInsetHeight
        binding.statusBarHeight.requestLayout()
        // The top spacer is the status bar inset plus the dp_42 offset, so content starts below a
        // header of that height laid under the transparent status bar.
        binding.defaultTopSpace.layoutParams.height = topInsetHeight + resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_42)
        binding.defaultTopSpace.requestLayout()

        // The member page is loaded asynchronously, and the referral text is only filled once it
        // arrives.
        UserMemberRepository.load { page ->
            bindReferralText(page)
        }

        binding.tab1.setThrottledClickListener { onTab1Clicked() }
        binding.tab2.setThrottledClickListener { onTab2Clicked() }

        setupSharePage()

        bindListeners()

        // The first tab is selected explicitly so that the dots, text selection and page
        // visibility start out consistent.
        selectTab(0)

        loadReferralStatus()
    }

    override fun showProfile(profile: ProfileBean) {
    }

    override fun showEmpty() {
        loadingDialog.dismiss()
    }

    /**
     * A non-null value is shown as a long toast; null shows nothing.
     */
    override fun showAvatar(url: String?) {
        if (url != null) {
            showLongBackgroundToast(this, url)
        }
    }

    /**
     * Failure callback: switches the input to error style, showing the given message or the fixed
     * fallback text when it is null.
     */
    override fun showNickname(url: String?) {
        loadingDialog.dismiss()
        binding.referralInput.helperType = CPInputView.HelperType.Error
        binding.referralInput.setHelperText(url ?: "無效的好友邀請碼")
    }

    /**
     * Success callback: confirms with an icon for 2000 ms, records the code as a user property and
     * a successful insert event, then reloads the status so bindProfile can lock the input.
     */
    override fun showAddress(referralCode: String) {
        loadingDialog.dismiss()
        loadingDialog.showIconAndText("兌換成功", R.drawable.ic_login_check, 2000L)
        LocationApplication.getInstance().setUserProperty("referral_code", referralCode)
        LocationApplication.getInstance().trackSensorsEventWithBundle(SensorsEvent.Member_MGM_Insert, AnalyticsBundles.RentalBundles.UserPhoneBundle.buildUserPhoneBundle().apply {
            putBoolean("is_success", true)
            putString("error_msg", "")
            putString("referral_code", referralCode)
        })
        loadReferralStatus()
    }

    /**
     * Failure callback with the code that was tried: the error message is written to the helper
     * first, so the analytics error_msg read back from it holds either the given message or the
     * fallback.
     */
    override fun showPair(referralCode: String, code: String?) {
        loadingDialog.dismiss()
        binding.referralInput.helperType = CPInputView.HelperType.Error
        binding.referralInput.setHelperText(code ?: "無效的好友邀請碼")
        loadingDialog.showIconAndText("兌換失敗", R.drawable.ic_inputbox_delete_white, 1500L)
        LocationApplication.getInstance().trackSensorsEventWithBundle(SensorsEvent.Member_MGM_Insert, AnalyticsBundles.RentalBundles.UserPhoneBundle.buildUserPhoneBundle().apply {
            putBoolean("is_success", false)
            putString("error_msg", binding.referralInput.getHelperText())
            putString("referral_code", referralCode)
        })
    }

    /**
     * Used by the exchange button; the loading dialog stays up until one of the result callbacks
     * dismisses it.
     */
    private fun exchangeReferralCode() {
        loadingDialog.show()
        presenter?.showMessage(binding.referralInput.getText())
    }

    private fun loadReferralStatus() {
        presenter?.finish()
    }

    /**
     * Used after a QR scan instead of the button, through a different presenter call, but with the
     * same loading dialog handling.
     */
    private fun submitReferralCode() {
        loadingDialog.show()
        presenter?.showToast(binding.referralInput.getText())
    }

    private fun bindListeners() {
        binding.referralInput.setOnSuffixIconClickListener {
            onScanClicked()
        }
        binding.referralInput.setDoOnGainFocus {
            onReferralInputFocus(it)
        }
        binding.referralInput.setDoAfterTextChanged {
            onReferralInputTextChanged(it)
        }
        binding.exchange.setThrottledClickListener { onExchangeClicked() }
        // Every profile update rebinds the input, so the redeem state always follows the latest
        // profile value.
        AccountManager.profileLiveData.observe(this) {
            bindProfile(it)
        }
    }

    /**
     * Chooses one of three input states. With an inviter, the input is locked and shows success.
     * If the profile allows exchange, the input is editable and prefilled. Otherwise it is locked
     * with an expiry error. Example: inviter present and an empty deadline string gives a disabled
     * input with no helper text.
     */
    private fun bindProfile(profile: ProfileBean?) {
        val inviter = profile?.inviter
        if (inviter != null) {
            binding.referralInput.setEnabled(false)
            binding.referralInput.setSuffixIcon(0)
            binding.referralInput.setText("兌換成功")
            binding.referralInput.setPrefixIcon(R.drawable.ic_code_success)
            binding.referralInput.helperType = CPInputView.HelperType.Normal
            val deadlineString = profile?.exchangeReferralTimeString.orEmpty()
            if (deadlineString.isNotEmpty()) {
                binding.referralInput.setHelperText("請於${deadlineString}前兌換")
            } else {
                binding.referralInput.setHelperText(null)
            }
        } else {
            if (profile != null && profile.canExchangeReferralCode) {
                binding.referralInput.setEnabled(true)
                binding.referralInput.setSuffixIcon(R.drawable.ic_login_scanning)
                // Prefills any referrer kept in UtmStore, or an empty string if none is stored.
                binding.referralInput.setText(UtmStore.utmReferrerLiveData.value ?: "")
                binding.referralInput.setPrefixIcon(0)
                binding.referralInput.helperType = CPInputView.HelperType.Normal
                val deadlineString = profile?.exchangeReferralTimeString.orEmpty()
                if (deadlineString.isNotEmpty()) {
                    binding.referralInput.setHelperText("請於${deadlineString}前兌換")
                } else {
                    binding.referralInput.setHelperText(null)
                }
            } else {
                binding.referralInput.setEnabled(false)
                binding.referralInput.setSuffixIcon(0)
                binding.referralInput.setText("無法兌換")
                binding.referralInput.setPrefixIcon(0)
                binding.referralInput.helperType = CPInputView.HelperType.Error
                binding.referralInput.setHelperText("已過領取期限，無法兌換")
            }
        }
        // Runs last because the button's state reads the input's enabled state and text, which
        // were set above.
        updateExchangeButton()
    }

    /**
     * All three must hold. Example: after a successful exchange, the disabled input alone keeps
     * the button off, even though the text is not empty.
     */
    private fun updateExchangeButton()  {
        binding.exchange.setEnabled(binding.referralInput.isEnabled &&
                binding.referralInput.getText().isNotEmpty() &&
                AccountManager.profileLiveData.value?.canExchangeReferralCode == true
        )
    }

    /**
     * Focus clears any error shown by a failed exchange, restoring the deadline hint from the
     * current profile or no hint.
     */
    private fun onReferralInputFocus(focused: AppCompatEditText) {
        binding.referralInput.helperType = CPInputView.HelperType.Normal
        val deadlineString = AccountManager.profileLiveData.value?.exchangeReferralTimeString.orEmpty()
        if (deadlineString.isNotEmpty()) {
            binding.referralInput.setHelperText("請於${deadlineString}前兌換")
        } else {
            binding.referralInput.setHelperText(null)
        }
    }

    private fun onReferralInputTextChanged(it: Editable) {
        updateExchangeButton()
    }

    private fun onScanClicked() {
        clearFocusAndHideKeyboard()
        val intent = QrCodeScanActivity.createIntent(this)
        // If the scanner intent cannot be created, nothing is launched.
        if (intent != null) {
            scanLauncher.launch(intent)
        }
    }

    private fun onExchangeClicked() {
        clearFocusAndHideKeyboard()
        exchangeReferralCode()
    }

    /**
     * Uses the member page's coupon amount, or the fixed fallback word when it is null, and bolds
     * only the second sentence.
     */
    private fun bindReferralText(page: UserMemberPage) {
        binding.referralText.text = createBoldSpannable(
            "分享邀請碼給好友 \uD83D\uDC6F\u200D\u2642\uFE0F\n" +
                    "好友註冊成功輸入邀請碼，\n" +
                    "你和好友都能獲得 ${page.couponAmount ?: "租車金"}！\n" +
                    "一起 Go Smart，開車更聰明 \uD83D\uDE97✨",
            "好友註冊成功輸入邀請碼"
        )
    }

    /**
     * Only index 1 selects the second tab; any other value selects the first. Hidden pages are
     * INVISIBLE rather than GONE, so both keep their layout space.
     */
    private fun selectTab(index: Int) {
        if (index == 1) {
            binding.tab1Dot.visibility = View.GONE
            binding.tab2Dot.visibility = View.VISIBLE
            binding.tab1Text.isSelected = false
            binding.tab2Text.isSelected = true
            binding.sharePage1.visibility = View.INVISIBLE
            binding.sharePage2.visibility = View.VISIBLE
        } else {
            binding.tab1Dot.visibility = View.VISIBLE
            binding.tab2Dot.visibility = View.GONE
            binding.tab1Text.isSelected = true
            binding.tab2Text.isSelected = false
            binding.sharePage1.visibility = View.VISIBLE
            binding.sharePage2.visibility = View.INVISIBLE
        }
    }

    private fun onTab1Clicked() {
        selectTab(0)
    }

    private fun onTab2Clicked() {
        selectTab(1)
    }

    /**
     * Reads the code and link written by createIntent. The QR image is a square whose side is the
     * dp_120 offset in pixels. Opening the page is logged with its entry point.
     */
    private fun setupSharePage() {
        val referralCode = intent.getStringExtra(EXTRA_KEY_REFERRAL_CODE)
        binding.qrCodeText.text = referralCode
        referralUrl = intent.getStringExtra(EXTRA_KEY_REFERRAL_URL)
        val dim = resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_120)
        val bitmap = BarcodeEncoder().encodeBitmap(referralUrl, BarcodeFormat.QR_CODE, dim, dim)
        binding.qrCodeImage.setImageBitmap(bitmap)
        binding.copy.setThrottledClickListener {
            onCopyClicked()
        }
        binding.qrCodeText.setThrottledClickListener {
            onQrCodeTextClicked()
        }
        binding.inviteFriend.setThrottledClickListener {
            onInviteFriendClicked()
        }
        LocationApplication.getInstance().trackSensorsEventWithBundle(SensorsEvent.Member_MGM_Page, AnalyticsBundles.RentalBundles.UserPhoneBundle.buildUserPhoneBundle().apply {
            // The flag is true only when createIntent was called with fromMemberPage; a missing
            // extra counts as entry from an activity link.
            if (intent?.getBooleanExtra(EXTRA_KEY_IS_FROM_MEMBER_PAGE, false) == true) {
                putString("enter_position", "會員頁面進入")
            } else {
                putString("enter_position", "活動連結進入")
            }
        })
    }

    private fun onCopyClicked() {
        copyQrCodeText()
    }

    private fun onQrCodeTextClicked() {
        copyQrCodeText()
    }

    /**
     * The share event is logged before the null check, so it is recorded even when no link exists
     * and nothing is shared.
     */
    private fun onInviteFriendClicked() {
        LocationApplication.getInstance().trackSensorsEventWithBundle(SensorsEvent.Member_MGM_Share, AnalyticsBundles.RentalBundles.UserPhoneBundle.buildUserPhoneBundle())
        val url = referralUrl
        if (url != null) {
            // Combines the code currently shown on the share page with the link on a new line.
            val shareText = "嗨！這是我的 格上 Go Smart 好友邀請碼：${binding.qrCodeText.text} 。下載並註冊成功，立即獲得好友專屬優惠！以優惠價格體驗租車、叫車等多種服務 So Smart。\n$url"
            ShareHelper.shareText(this, shareText, "立即邀請好友")
        }
    }

    /**
     * Shared by the copy button and a tap on the code text; copies the visible code, confirms for
     * 1500 ms and logs a copy event.
     */
    private fun copyQrCodeText() {
        val referralCode = binding.qrCodeText.text?.toString()
        if (referralCode != null) {
            referralCode.copyToClipboard(this)
            loadingDialog.showIconAndText("已複製", R.drawable.ic_login_check, 1500L)
            LocationApplication.getInstance().trackSensorsEventWithBundle(SensorsEvent.Member_MGM_Copy, AnalyticsBundles.RentalBundles.UserPhoneBundle.buildUserPhoneBundle())
        }
    }

    /**
     * Acts only on RESULT_OK with data carrying a "scan.result" string; a cancelled or empty scan
     * leaves the screen unchanged.
     */
    private fun handleScanResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                val code = data.getStringExtra("scan.result")
                if (code != null) {
                    val scanType = CodeExchangeServiceType.ReferralCode
                    // Calls the String extension imported from CodeExchangeServiceType, not this
                    // method; a null result becomes an empty string.
                    val url = code.handleScanResult(scanType) ?: ""
                    // A scanned web address is offered for opening; anything else is submitted as a referral code
                    if (url.isHttpUrl()) {
                        AlertDialogBuilder2(this)
                            .createView()
                            .setMessage("解析內容為網址：\n$url")
                            .setPositiveButton("前往此網站") { view -> openReferralLink(url, view) }
                            .setNegativeButton("取消", null).show()
                    } else {
                        // The scanned text is always placed in the input, but only a non-empty
                        // value is submitted.
                        binding.referralInput.setText(url)
                        if (url.isNotEmpty()) {
                            submitReferralCode()
                        }
                    }
                }
            }
        }
    }

    private fun openReferralLink(url: String, view: View) {
        SystemIntentUtils.openUrl(this, url)
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityReferralBinding {
        return ActivityReferralBinding.inflate(inflater)
    }

     companion object {
         /**
          * Returns null, and so opens nothing, when the profile has no referral code, when no link
          * can be built from it, or when context is null. Only after all three checks pass is the
          * intent built.
          */
         fun createIntent(context: Context?, fromMemberPage: Boolean): Intent? {
             val referralCode = AccountManager.profile?.referralCode ?: return null
             val link = ReferralLinkBuilder.buildReferralLink(referralCode)
             if (link == null) return null
             if (context == null) return null
             val intent = Intent(context, ReferralActivity::class.java)
             intent.putExtra(EXTRA_KEY_REFERRAL_CODE, referralCode)
             intent.putExtra(EXTRA_KEY_REFERRAL_URL, link)
             intent.putExtra(EXTRA_KEY_IS_FROM_MEMBER_PAGE, fromMemberPage)
             return intent
         }
        /**
         * The keys are shared between createIntent, which writes the extras, and setupSharePage,
         * which reads them; changing one side alone would leave the share page empty.
         */
        private const val EXTRA_KEY_REFERRAL_CODE = "extra.key.referral.code"
        private const val EXTRA_KEY_REFERRAL_URL = "extra.key.referral.url"
        private const val EXTRA_KEY_IS_FROM_MEMBER_PAGE = "extra.key.is.from.member.page"
    }
}

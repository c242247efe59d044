/*
 * Drives the member page: it shows either a logged-in or a guest version of the header and item
 * panels, and sends each tap to another activity, a bottom sheet or the presenter. onViewCreated
 * creates the VipPresenter, registers LiveData observers tied to the view lifecycle, and then
 * binds click listeners. onResume re-reads the login state and reloads unpaid replenishment items
 * and the referral title. Account, UTM, notification, member level and tutorial state live in
 * shared managers, and most observers re-run refreshLoginState or updateLevelCard, which read
 * those managers again instead of using the emitted value. Presenter requests start from
 * loadMemberTerms and redeemVipCode, and results come back through the MemberView methods, which
 * close the loading dialog opened before the request.
 */
package com.wellerix.goSmart.landing.user

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity

import app.billing.ReplenishmentFacade
import app.contract.PassThroughContract
import app.login2.AuthFlowHelper
import app.loader.ItemListCallback
import app.membership.MemberLevelManager
import app.membership.UserMemberRepository
import app.rental.ui.StatusBarUtil
import app.tutorial.TutorialManager
import app.vip.MemberPresenter
import app.vip.MemberView
import app.vip.VipPresenter

import analytics.bundle.AnalyticsBundles

import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.request.CodeExchangeServiceType
import com.wellerix.goSmart.api.gateway.response.MemberLevelInfoResponse
import com.wellerix.goSmart.api.gateway.response.ProfileBean
import com.wellerix.goSmart.api.gateway.response.UserMemberPage
import com.wellerix.goSmart.api.gateway.response.VipDescription
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.biometric.BiometricSettingActivity
import com.wellerix.goSmart.databinding.FragmentMemberBinding
import com.wellerix.goSmart.easycard.EasyCardActivity
import com.wellerix.goSmart.faq.FaqActivity
import com.wellerix.goSmart.landing.ticket.dialog.ExchangeTicketBottomSheetDialog
import com.wellerix.goSmart.landing.ticket.scan.TicketScanActivity
import com.wellerix.goSmart.landing.user.about.AboutUsActivity
import com.wellerix.goSmart.landing.user.dialog.MemberLevelBenefitBottomSheetDialog
import com.wellerix.goSmart.landing.user.dialog.MemberLevelMileageBottomSheetDialog
import com.wellerix.goSmart.landing.user.referral.ReferralActivity
import com.wellerix.goSmart.landing.user.vip.VipRedeemActivity
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.AppConfig
import com.wellerix.goSmart.manager.UnreadNotificationManager
import com.wellerix.goSmart.manager.UtmStore
import com.wellerix.goSmart.model.config.FirebaseConfig
import com.wellerix.goSmart.notification.NotificationActivity
import com.wellerix.goSmart.payment.PaymentSettingActivity
import com.wellerix.goSmart.personal.activity.profile.UserProfileActivity
import com.wellerix.goSmart.personal.activity.profile.edit.name.EditNameActivity
import com.wellerix.goSmart.replenishment.ReplenishmentActivity
import com.wellerix.goSmart.view.dialog.CommonDialog
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.util.AppVersionUtil
import com.selvotor.commonbase.util.Logger
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.TipDialog
import com.selvotor.commonbase.util.ToastHelper
import com.selvotor.commonbase.util.binding.BindingFragment
import com.selvotor.commonbase.util.extension.isHttpUrl
import com.selvotor.commonbase.util.extension.maskNameKeepEnds
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.wellerix.goSmart.api.gateway.request.CodeExchangeServiceType.Companion.handleScanResult

// 會員頁 Fragment
class MemberFragment : BindingFragment<FragmentMemberBinding, MemberPresenter>(), MemberView {

    /**
     * Created in setupObservers once a context-bound view exists; shown before each presenter
     * request and dismissed by each MemberView callback.
     */
    private var loadingDialog: TipDialog? = null
    /**
     * One dialog reused for every VIP code popup; showVipCode sets its header and text again
     * before each show.
     */
    private var vipCodeDialog: CommonDialog? = null

    /**
     * Shown whenever there is no VIP name; onSubtitleClick compares the subtitle text against this
     * exact value to decide whether to ask for a VIP description, so both uses must stay the same
     * string.
     */
    private val defaultSubtitle = "正式會員"

    // ── ActivityResultLauncher 集中宣告 ──────────────────────────
    private val editNameLauncher = registerForActivityResult(PassThroughContract()) { result ->
        onProfileResult(result)
    }

    /**
     * Registered as a property initializer, before the fragment reaches onCreate, because activity
     * result registration must happen that early; the scan result is parsed by handleScanResult.
     */
    private val ticketScanLauncher = registerForActivityResult(PassThroughContract()) { result ->
        handleScanResult(result)
    }

    /**
     * Inflates with no parent view, so container and savedInstanceState are not used here.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMemberBinding = FragmentMemberBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is assigned only once the view exists, and loadMemberTerms and
        // redeemVipCode reach it through a null check. setupObservers runs before
        // bindClickListeners, so the dialogs that clicks use already exist.
        presenter = VipPresenter(this)
        setupObservers()
        bindClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, because login, profile or name editing may finish in an activity
        // started from here while this fragment was paused.
        refreshLoginState()
        // Set here as well as in applyHeaderBg, since the icon type is read from AppConfig each
        // time the method runs.
        binding.headerBg.setImageResource(AppConfig.iconType.ticketHeaderBg)
        // Only logged-in users query unpaid replenishments; for guests the item's selected state
        // is left as it was.
        if (AccountManager.isLoggedIn) {
            ReplenishmentFacade.loadUnpaid(callback = object : ItemListCallback {
                override fun onItemsLoaded(list: ArrayList<*>) {
                    // Selected marks pending items; for example, a list of 2 selects the item and
                    // an empty list clears it.
                    binding.itemReplenishment.isSelected = list.size > 0
                }
            })
        }
        // Loaded on every resume, logged in or not, even though itemReferral is hidden for guests.
        UserMemberRepository.load { data -> setReferralTitle(data) }
    }

    // ── Observers ────────────────────────────────────────────────

    private fun setupObservers() {
        // Set before the first layout pass, so changing the existing layoutParams height is enough
        // to push the header below the status bar.
        binding.statusBarPlaceholder.layoutParams.height =
            StatusBarUtil.getStatusBarHeight(requireContext())

        // A missing version name falls back to "-", which shows as "v-".
        binding.versionText.text = "v" + (AppVersionUtil.getVersionName(requireContext()) ?: "-")

        loadingDialog = TipDialog(requireContext())
        vipCodeDialog = CommonDialog(requireContext())

        // Observers bound to viewLifecycleOwner stop when the view is destroyed, and each one runs
        // right away if its LiveData already holds a value.
        UtmStore.utmPrimaryLiveData.observe(viewLifecycleOwner) { utmPrimary ->
            updateCodeItem(utmPrimary)
        }
        UnreadNotificationManager.unreadCount.observe(viewLifecycleOwner) { count ->
            updateNotificationBadge(count)
        }
        // Called before the account observers are attached, so the layout matches the login state
        // even if those LiveData have no value yet.
        refreshLoginState()

        // Profile, login and VIP emissions all end in refreshLoginState, which reads
        // AccountManager directly rather than the emitted value.
        AccountManager.profileLiveData.observe(viewLifecycleOwner) { profile ->
            onProfileChanged(profile)
        }

        // A null emission is treated as logged out.
        AccountManager.loggedInLiveData.observe(viewLifecycleOwner) { isLoggedIn ->
            onLoginStateChanged(isLoggedIn == true)
        }

        AccountManager.dataLiveData.observe(viewLifecycleOwner) { data: VipDescription? ->
            updateVipSubtitle(data)
        }

        AppConfig.firebaseConfig.observe(viewLifecycleOwner) { config ->
            applyHeaderBg(config)
        }

        MemberLevelManager.liveData.observe(viewLifecycleOwner) { response ->
            onMemberLevelLoaded(response)
        }

        TutorialManager.getShouldShowLiveData().observe(viewLifecycleOwner) { showing ->
            updateTutorialSwitch(showing)
        }
    }

    /**
     * The emitted response is ignored; updateLevelCard reads MemberLevelManager.cachedResponse, so
     * this relies on the cache holding the same data when liveData emits.
     */
    private fun onMemberLevelLoaded(response: MemberLevelInfoResponse?) {
        updateLevelCard()
    }

    /**
     * The config value is not read; the background comes from AppConfig.iconType at call time.
     */
    private fun applyHeaderBg(config: FirebaseConfig?) {
        binding.headerBg.setImageResource(AppConfig.iconType.ticketHeaderBg)
    }

    /**
     * Only this observer changes the switch; taps land on tutorialSwitchMask instead.
     */
    private fun updateTutorialSwitch(showing: Boolean) {
        binding.tutorialSwitch.isChecked = showing
    }

    /**
     * Any non-empty UTM primary value marks the code item as selected.
     */
    private fun updateCodeItem(utmPrimary: String) {
        binding.itemCode.isSelected = utmPrimary.isNotEmpty()
    }

    /**
     * For example, a count of 3 selects the bell and 0 clears it.
     */
    private fun updateNotificationBadge(count: Int) {
        binding.notification.isSelected = count > 0
    }

    private fun onProfileChanged(profile: ProfileBean?) {
        refreshLoginState()
    }

    private fun onLoginStateChanged(isLoggedIn: Boolean) {
        refreshLoginState()
        // Runs on every true emission, including the first one delivered when the view is
        // recreated while the user is logged in.
        if (isLoggedIn) {
            AuthFlowHelper.fetchAuditData(null)
        }
    }

    private fun updateVipSubtitle(vip: VipDescription?) {
        // Either the VIP or the VVIP flag gives "VIP | name", with an empty name when vipName is
        // null; for example, isVvip true with a null name gives "VIP | ". refreshLoginState writes
        // the same field based only on the VIP name, so the subtitle shows whichever of the two
        // ran last.
        val isVip = (vip != null && vip.isVip) || (vip != null && vip.isVvip)
        val vipName = vip?.vipName
        if (isVip) {
            binding.userSubtitle.text = "VIP | ${vipName ?: ""}"
        } else {
            binding.userSubtitle.text = defaultSubtitle
        }
    }

    private fun setReferralTitle(data: UserMemberPage) {
        binding.itemReferral.title = data.referralWording
    }

    // ── Data loading ──────────────────────────────────────────────

    fun loadMemberLevel() = loadMemberLevelCard()

    fun loadMemberLevelCard() {
        // The card is redrawn by this callback, and again by the liveData observer whenever the
        // manager emits.
        MemberLevelManager.refresh { response -> onLevelResponse(response) }
    }

    private fun onLevelResponse(response: MemberLevelInfoResponse?) {
        updateLevelCard()
    }

    // ── Activity result handlers ──────────────────────────────────

    private fun onProfileResult(result: ActivityResult) {
        // Only RESULT_OK refreshes here; onResume also refreshes when the fragment comes back.
        if (result.resultCode == Activity.RESULT_OK) {
            refreshLoginState()
        }
    }

    private fun handleScanResult(result: ActivityResult) {
        // Stops on a cancelled scan or a missing extra. The raw text is matched against every
        // CodeExchangeServiceType, and a failed match becomes an empty string, which opens the
        // exchange sheet with nothing filled in.
        if (result.resultCode != Activity.RESULT_OK) return
        val raw = result.data?.getStringExtra("scan.result") ?: return
        val code = raw.handleScanResult(*CodeExchangeServiceType.values()) ?: ""
        // URL results get a confirmation dialog before anything opens; everything else goes to the
        // exchange sheet as a prefill.
        if (code.isHttpUrl()) {
            // A detached fragment has no activity to host the dialog, so the result is dropped.
            val activity = activity ?: return
            AlertDialogBuilder2(activity)
                .createView()
                .setMessage("解析內容為網址：\n$code")
                .setPositiveButton("前往此網站") { view -> openScannedUrl(activity, code, view) }
                .setNegativeButton("取消", null)
                .show()
        } else {
            showExchangeTicketDialog(code)
        }
    }

    private fun openScannedUrl(activity: FragmentActivity, code: String, view: View?) {
        SystemIntentUtils.openUrl(activity, code)
    }

    private fun openTicketScan() {
        // If no intent can be built, the scanner is not launched.
        val intent = TicketScanActivity.createIntent(
            context,
            "請掃描 條碼或QRcode",
            "若您欲加入租車券，請輸入核銷碼"
        ) ?: return
        ticketScanLauncher.launch(intent)
    }

    fun showExchangeTicketDialog(scanResult: String?) {
        // Opens a new sheet each time, prefilled with scanResult (null from the code item). Its
        // scan button restarts the scanner, whose result opens another sheet through
        // handleScanResult, so the user can go between scanning and typing more than once.
        val dialog = ExchangeTicketBottomSheetDialog()
        dialog.show(
            childFragmentManager,
            "歸戶與兌換",
            "輸入兌換代碼（區分大小寫）",
            "",
            scanResult,
            { openTicketScanFromDialog() },
            { code -> submitExchangeCode(code) }
        )
    }

    private fun openTicketScanFromDialog() {
        openTicketScan()
    }

    private fun submitExchangeCode(code: String) {
        ToastHelper.showFragmentToast(this, "", code)
    }

    // ── UI actions ────────────────────────────────────────────────

    fun refreshLoginState() {
        val isLoggedIn = AccountManager.isLoggedIn
        // Logged-in users see the level card, mileage, both item panels and referral; guests get
        // the login button and none of these.
        if (isLoggedIn) {
            binding.loginBtn.visibility = View.GONE
            binding.levelCard.visibility = View.VISIBLE
            binding.mileageContainer.visibility = View.VISIBLE
            binding.accountItemPanel.visibility = View.VISIBLE
            binding.quickItemPanel.visibility = View.VISIBLE
            binding.itemReferral.visibility = View.VISIBLE

            val vip = AccountManager.dataLiveData.value
            // A VIP name counts only if it has at least one character; an empty name becomes null
            // here, so it shows defaultSubtitle.
            val vipName = if (vip != null && (vip.vipName?.length ?: 0) > 0) vip.vipName else null
            if (!vipName.isNullOrEmpty() && vip != null) {
                binding.userSubtitle.text = "VIP | " + vip.vipName
            } else {
                binding.userSubtitle.text = defaultSubtitle
            }

            val username = AccountManager.username
            // A stored username is shown masked and locked; without one, a placeholder name is
            // shown and both the name and the edit icon are enabled so the user can set a name.
            if (!username.isNullOrEmpty()) {
                binding.userName.apply {
                    text = username?.let { it.maskNameKeepEnds() }
                    // A disabled view does not deliver taps to its click listener, so tapping the
                    // name reaches triggerNameEdit only in the no-username state.
                    isEnabled = false
                }
                binding.userNameEdit.apply {
                    visibility = View.GONE
                    isEnabled = false
                }
            } else {
                binding.userName.apply {
                    text = "悠行會員"
                    isEnabled = true
                }
                binding.userNameEdit.apply {
                    visibility = View.VISIBLE
                    isEnabled = true
                }
            }
        } else {
            // Guests always get this fixed greeting with name editing turned off, whatever
            // AccountManager still caches.
            binding.loginBtn.visibility = View.VISIBLE
            binding.levelCard.visibility = View.GONE
            binding.mileageContainer.visibility = View.GONE
            binding.accountItemPanel.visibility = View.GONE
            binding.quickItemPanel.visibility = View.GONE
            binding.itemReferral.visibility = View.GONE
            binding.userSubtitle.text = "立即登入，馬上租車～"
            binding.userName.apply {
                text = "新朋友您好"
                isEnabled = false
            }
            binding.userNameEdit.apply {
                visibility = View.GONE
                isEnabled = false
            }
        }
    }

    fun updateLevelCard() {
        // The cached response may be null, and bindLevelInfo receives it as is.
        val response = MemberLevelManager.cachedResponse
        binding.levelCard.bindLevelInfo(response)

        val levelAmount = response?.rewardMileage?.amount
        // With no reward amount the mileage shows "-"; otherwise it counts up from 0, so for
        // example an amount of 1250 animates from 0 to 1250 after toInt().
        if (levelAmount != null) {
            binding.mileage.animateValue(0, levelAmount.toInt())
        } else {
            binding.mileage.text = "-"
        }
    }

    // ── MemberView impl ───────────────────────────────────────────

    override fun showServiceAgreement(agreement: String) {
        // Closes the loading dialog opened by loadMemberTerms, then opens the agreement in the
        // in-app web view.
        loadingDialog?.dismiss()
        val intent = CommonWebViewActivity.createIntent(context, "服務條款", agreement, true) ?: return
        context?.startActivity(intent)
    }

    override fun showError(message: String?) {
        loadingDialog?.dismiss()
        // message may be null and is passed through unchanged.
        ToastHelper.showLongBackgroundToast(context, message)
    }

    override fun showVipCode(code: String?, desc: String?) {
        loadingDialog?.dismiss()
        vipCodeDialog?.setImageHeader(drawableRes = R.drawable.img_popup_vip)
        // The title is built from a string resource with the code inserted; a null code becomes an
        // empty string and a null description an empty body.
        val title = String.format(AWTApplication.getStr(R.string.vip_code_title), code ?: "")
        val bodyText = desc ?: ""
        Logger.debug("MemberFragment", "description = $desc")
        vipCodeDialog?.setText(title, bodyText)
        vipCodeDialog?.show()
    }

    // ── Private click handlers ────────────────────────────────────

    private fun triggerNameEdit() {
        // Sends name taps through the edit icon's listener, so both paths reach editName and its
        // login check.
        binding.userNameEdit.performClick()
    }

    private fun editName() {
        // Returns quietly for guests instead of redirecting to login.
        if (!AccountManager.isLoggedIn) return
        val currentName = AccountManager.username ?: ""
        val intent = EditNameActivity.createIntent(context, currentName) ?: return
        // Launched through editNameLauncher so that a RESULT_OK return refreshes the header.
        editNameLauncher.launch(intent)
    }

    private fun openAccount() {
        // Same pattern as the other account items: logged-in users go to the feature, guests go to
        // login, and a null intent does nothing.
        if (AccountManager.isLoggedIn) {
            val intent = UserProfileActivity.createIntent(context) ?: return
            startActivity(intent)
        } else {
            val intent = LoginActivity.createIntent(context) ?: return
            startActivity(intent)
        }
    }

    private fun onVipCodeClick() {
        // The primary UTM value is checked before the referrer. Either one being non-empty opens
        // VipRedeemActivity; for example, an empty primary with a set referrer still redeems. With
        // neither, the exchange sheet opens with nothing filled in.
        if (AccountManager.isLoggedIn) {
            val utmPrimary = UtmStore.utmPrimaryLiveData.value
            if (!utmPrimary.isNullOrEmpty()) {
                VipRedeemActivity.start(context, false)
            } else {
                val utmReferrer = UtmStore.utmReferrerLiveData.value
                if (!utmReferrer.isNullOrEmpty()) {
                    VipRedeemActivity.start(context, false)
                } else {
                    showExchangeTicketDialog(null)
                }
            }
        } else {
            val intent = LoginActivity.createIntent(context) ?: return
            startActivity(intent)
        }
    }

    private fun openReplenishment() {
        if (AccountManager.isLoggedIn) {
            val intent = ReplenishmentActivity.createIntent(context) ?: return
            startActivity(intent)
        } else {
            val intent = LoginActivity.createIntent(context) ?: return
            startActivity(intent)
        }
    }

    private fun openPaymentSetting(view: View) {
        // Reports the click to the auto-track helper after navigation on both branches, which is
        // why this handler takes the view.
        if (AccountManager.isLoggedIn) {
            PaymentSettingActivity.start(context)
        } else {
            val intent = LoginActivity.createIntent(context)
            if (intent != null) {
                startActivity(intent)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun openEasyCard(view: View) {
        if (AccountManager.isLoggedIn) {
            // EasyCardActivity.start returns an intent here instead of starting the activity
            // itself.
            val intent = EasyCardActivity.start(context)
            if (intent != null) {
                startActivity(intent)
            }
        } else {
            val intent = LoginActivity.createIntent(context)
            if (intent != null) {
                startActivity(intent)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun openBiometricSetting(view: View) {
        if (AccountManager.isLoggedIn) {
            val intent = BiometricSettingActivity.createIntent(context)
            if (intent != null) {
                startActivity(intent)
            }
        } else {
            val intent = LoginActivity.createIntent(context)
            if (intent != null) {
                startActivity(intent)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun toggleTutorial() {
        // Reads the switch before any change, since the mask stops the switch from toggling.
        // Checked saves the current time as a close time, and unchecked clears it; the switch
        // changes only if TutorialManager's LiveData emits.
        if (binding.tutorialSwitch.isChecked) {
            TutorialManager.saveCloseTimeNow()
        } else {
            TutorialManager.clearCloseTime()
        }
    }

    private fun openFaq() {
        val intent = FaqActivity.createIntent(context) ?: return
        startActivity(intent)
    }

    private fun openContact() {
        // Opens the contact page in the in-app web view with no title.
        val intent = CommonWebViewActivity.createIntent(
            context,
            null,
            "https://www.rental-company.example/information/contact"
        ) ?: return
        startActivity(intent)
    }

    private fun openTerms() {
        // Goes through the presenter, and the result arrives in showServiceAgreement or showError.
        loadMemberTerms()
    }

    private fun openAbout() {
        val intent = AboutUsActivity.createIntent(context) ?: return
        startActivity(intent)
    }

    private fun openReferral() {
        // Tracked before the login check, so guest taps are counted too.
        LocationApplication.getInstance2().trackSensorsEventWithBundle(
            SensorsEvent.Member_MGM_Start,
            AnalyticsBundles.RentalBundles.UserPhoneBundle.buildUserPhoneBundle()
        )
        if (AccountManager.isLoggedIn) {
            // Built from activity, not context like the other intents.
            val intent = ReferralActivity.createIntent(activity, true) ?: return
            startActivity(intent)
        } else {
            val intent = LoginActivity.createIntent(context) ?: return
            startActivity(intent)
        }
    }

    private fun onSubtitleClick() {
        // Guests go to login. Logged-in users whose subtitle is still defaultSubtitle have no VIP
        // code worth showing, so nothing happens.
        if (!AccountManager.isLoggedIn) {
            val intent = LoginActivity.createIntent(context) ?: return
            startActivity(intent)
            return
        }
        if (binding.userSubtitle.text == defaultSubtitle) return
        redeemVipCode()
    }

    private fun showMemberLevelBenefit() {
        val bottomSheet = MemberLevelBenefitBottomSheetDialog()
        // Shown with a null tag, so repeated taps are not matched to an existing sheet by tag.
        bottomSheet.show(childFragmentManager, null)
    }

    private fun showMileageDialog() {
        val bottomSheet = MemberLevelMileageBottomSheetDialog()
        bottomSheet.show(childFragmentManager, null)
    }

    fun loadMemberTerms() {
        // Shows the loading dialog, which showServiceAgreement or showError closes.
        loadingDialog?.show()
        presenter?.loadAgreement()
    }

    fun redeemVipCode() {
        // Needs the profile's vipCode; without one, the loading dialog closes again right away.
        // Results arrive in showVipCode or showError.
        loadingDialog?.show()
        val p = presenter
        if (p != null) {
            val vipCode = AccountManager.profile?.vipCode
            if (vipCode != null) {
                p.loadVipDescription(vipCode)
            } else {
                loadingDialog?.dismiss()
            }
        }
    }

    // ── Click bindings ─────────────────────────────────────────────

    fun bindClickListeners() {
        // Most items use the throttled listener.
        binding.notification.setThrottledClickListener { openNotification() }
        binding.userName.setThrottledClickListener { triggerNameEdit() }
        binding.userNameEdit.setThrottledClickListener { editName() }
        binding.loginBtn.setThrottledClickListener { openLogin() }
        binding.levelCard.setThrottledClickListener { showMemberLevelBenefit() }
        binding.mileageContainer.setThrottledClickListener { showMileageDialog() }
        binding.itemAccount.setThrottledClickListener { openAccount() }
        binding.itemCode.setThrottledClickListener { onVipCodeClick() }
        binding.itemReplenishment.setThrottledClickListener { openReplenishment() }
        // Payment, open card and signature use plain listeners because their handlers need the
        // clicked view for tracking.
        binding.itemPayment.setOnClickListener { v -> openPaymentSetting(v) }
        binding.itemOpenCard.setOnClickListener { v -> openEasyCard(v) }
        binding.itemSignature.setOnClickListener { v -> openBiometricSetting(v) }
        // The mask on top of the switch takes the tap, so the switch state changes only through
        // the TutorialManager observer.
        binding.tutorialSwitchMask.setThrottledClickListener { toggleTutorial() }
        binding.itemFaq.setThrottledClickListener { openFaq() }
        binding.itemContact.setThrottledClickListener { openContact() }
        binding.itemTerms.setThrottledClickListener { openTerms() }
        binding.itemAbout.setThrottledClickListener { openAbout() }
        binding.itemReferral.setThrottledClickListener { openReferral() }
        binding.userSubtitle.setThrottledClickListener { onSubtitleClick() }
    }

    private fun openNotification() {
        // If no intent can be built, nothing opens.
        val intent = NotificationActivity.createIntent(context) ?: return
        startActivity(intent)
    }

    private fun openLogin() {
        // Used by the guest-only login button; the other guest redirects build the same intent
        // inline.
        val intent = LoginActivity.createIntent(context) ?: return
        startActivity(intent)
    }

}

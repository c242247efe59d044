/*
 * Renders the member account screen: a header that reflects login and VIP state, a points card, a
 * looping banner pager and a menu of items that open other screens, most of which send logged-out
 * users to LoginActivity instead. State arrives from two sources: LiveData in AccountManager,
 * UtmStore, UnreadNotificationManager and AppConfig, observed with viewLifecycleOwner, and
 * MembershipView callbacks from the presenter. Presenter requests show loadingDialog first, and
 * the MembershipView callbacks shown here each dismiss it. The wallet from onWalletLoaded is kept
 * in a field that updatePoints and the points card click read. Ticket scanning and name editing
 * return through activity-result launchers registered when the fragment is constructed.
 */
package com.wellerix.goSmart.landing.user.temp

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.request.CodeExchangeServiceType
import com.wellerix.goSmart.api.gateway.response.ProfileBean
import com.wellerix.goSmart.api.gateway.response.UserMemberBanner
import com.wellerix.goSmart.api.gateway.response.UserMemberPage
import com.wellerix.goSmart.api.gateway.response.UserWallet
import com.wellerix.goSmart.api.gateway.response.VipDescription
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.biometric.BiometricSettingActivity
import com.wellerix.goSmart.databinding.FragmentUserBinding
import com.wellerix.goSmart.easycard.EasyCardActivity
import com.wellerix.goSmart.faq.FaqActivity
import com.wellerix.goSmart.landing.ticket.dialog.ExchangeTicketBottomSheetDialog
import com.wellerix.goSmart.landing.ticket.scan.TicketScanActivity
import com.wellerix.goSmart.landing.user.about.AboutUsActivity
import com.wellerix.goSmart.landing.user.point.MemberPointsActivity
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
import com.wellerix.goSmart.util.extension.UploadUrlParser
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
import com.facebook.drawee.view.SimpleDraweeView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import analytics.bundle.AnalyticsBundles
import app.billing.ReplenishmentFacade
import display.DisplayUtils
import app.loader.ItemListCallback
import app.login2.AuthFlowHelper
import member.MembershipPresenter
import member.MembershipPresenterApi
import member.MembershipView
import app.membership.UserMemberRepository
import app.pager.LoopPagerAdapter

class UserOldFragment : BindingFragment<FragmentUserBinding, MembershipPresenterApi>(),
    MembershipView {

    /**
     * Last wallet the presenter delivered. It stays null until onWalletLoaded, and while it is
     * null updatePoints shows "0" for a logged-in user.
     */
    private var wallet: UserWallet? = null
    /**
     * Both dialogs are lazy because requireContext only works once the fragment is attached, so
     * they are built on first use.
     */
    private val commonDialog: CommonDialog by lazy { createCommonDialog() }
    /**
     * Starts at -1 so the first reported pager position, 0, counts as a change and selects the
     * first indicator dot.
     */
    private var bannerIndex = -1
    private val loadingDialog: TipDialog by lazy { createLoadingDialog() }
    /**
     * Valid only while the view exists. Observers use viewLifecycleOwner so their callbacks stop
     * when the view is destroyed.
     */
    private val binding: FragmentUserBinding get() = requireBinding()
    /**
     * Launchers are registered as property initializers because registerForActivityResult has to
     * run during fragment initialization, before the fragment is created.
     */
    private val editNameLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onEditNameResult(result) }
    private val ticketScanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onScanResult(result) }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentUserBinding {
        // Sets the presenter before any view code runs, so the presenter?. calls in onResume and
        // the click handlers find it set.
        this.presenter = MembershipPresenter(this)
        return FragmentUserBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sizes the spacer view to the status bar height. requestLayout makes the changed layout
        // params take effect.
        binding.statusBarHeight.layoutParams.height =
            DisplayUtils.getStatusBarHeight(context)
        binding.statusBarHeight.requestLayout()

        bindClickListeners()
        binding.referralPopupHint.isVisible = false
        binding.notificationIcon.setOnClickListener { onNotificationClick(it) }
        binding.login.setOnClickListener { onLoginClick(it) }
        binding.vip.setThrottledClickListener { onVipClick() }
        binding.pointsCard.setOnClickListener { onPointsCardClick(it) }
        // The VIP code item is highlighted whenever the primary UTM value is non-empty.
        UtmStore.utmPrimaryLiveData.observe(viewLifecycleOwner){
            updateVipCodeItem(it as String)
        }
        UnreadNotificationManager.unreadCount.observe(viewLifecycleOwner){
            updateNotificationIcon(it as Int)
        }
        // Renders the current AccountManager state right away, before the observers below deliver
        // their values.
        updateLoginState()
        AccountManager.profileLiveData
            .observe(viewLifecycleOwner) { onProfileLoaded(it as ProfileBean?) }
        // A change in login state re-renders the header. On login it also starts an audit data
        // fetch.
        AccountManager.loggedInLiveData
            .observe(viewLifecycleOwner) { onAuthChanged(it as Boolean) }
        AccountManager.dataLiveData
            .observe(viewLifecycleOwner) { updateVipBadge(it as VipDescription?) }
        AppConfig.getFirebaseConfig()
            .observe(viewLifecycleOwner) { updateHeaderBg(it as FirebaseConfig?) }

        binding.version.text = AppVersionUtil.getVersionName(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, for example after returning from LoginActivity or
        // EditNameActivity, so header, member page and unpaid state are re-read each time.
        updateLoginState()
        reloadMemberPage()
        // Same header image as updateHeaderBg: both read AppConfig.iconType, not the config value.
        binding.headerBg.setImageResource(AppConfig.iconType.ticketHeaderBg)
        ReplenishmentFacade.loadUnpaid(object : ItemListCallback {
            override fun onItemsLoaded(list: ArrayList<*>) {
                // The replenishment item is selected when any unpaid record exists. Two unpaid
                // records select it, an empty list clears it.
                binding.replenishmentItem.isSelected = list.size > 0
            }
        })
        // Referral wording and banners come from the repository result, not from a presenter
        // callback.
        UserMemberRepository.load {
            bindMemberPage(it as UserMemberPage)
        }
    }

    /**
     * A failed refresh still re-renders points from whatever wallet was stored earlier.
     */
    override fun onRefreshFailed(msg: String?) {
        loadingDialog.dismiss()
        updatePoints()
    }

    override fun onWalletLoaded(wallet: UserWallet?) {
        loadingDialog.dismiss()
        // The wallet is stored before updatePoints so the points card reads the new value.
        this.wallet = wallet
        updatePoints()
    }

    override fun showAgreement(agreement: String) {
        loadingDialog.dismiss()
        // Opens the agreement text in a web view titled "服務條款". If createIntent returns null or
        // the context is gone, nothing opens.
        CommonWebViewActivity.createIntent(context, "服務條款", agreement, true)?.let {
            context?.startActivity(it)
        }
    }

    override fun showToast(message: String?) {
        loadingDialog.dismiss()
        ToastHelper.showLongBackgroundToast(context, message)
    }

    private fun refreshUserData() {
        loadingDialog.show()
        presenter?.refresh()
    }

    /**
     * Only acts when the profile has a VIP code. Otherwise no loading dialog is shown and no
     * request is sent.
     */
    private fun loadVipCode() {
        AccountManager.profile?.vipCode?.let { code ->
            loadingDialog.show()
            presenter?.sendVipCode(code)
        }
    }

    private fun createCommonDialog(): CommonDialog {
        return CommonDialog(requireContext())
    }

    private fun onEditNameResult(result: ActivityResult) {
        // Only RESULT_OK re-renders the header with the new name. A cancelled edit leaves the
        // screen as it was.
        if (result.resultCode == Activity.RESULT_OK) {
            updateLoginState()
        }
    }

    private fun launchTicketScan() {
        // The result arrives in onScanResult. A null intent means the scanner is not launched.
        TicketScanActivity.createIntent(
            context,
            "請掃描 條碼或QRcode",
            "若您欲加入租車券，請輸入核銷碼"
        )?.also { ticketScanLauncher.launch(it) }
    }

    override fun showVipCodeDialog(vipCode: String?, desc: String?) {
        loadingDialog.dismiss()
        commonDialog.setImageHeader(imageRes = R.drawable.img_popup_vip)
        // Fills the VIP code into the title template, using an empty string when the code is null.
        val title =
            String.format(AWTApplication.getStr(R.string.vip_code_title), vipCode.orEmpty())
        Logger.debug(TAG, "description = $desc")
        commonDialog.setText(title, desc.orEmpty())
        commonDialog.show()
    }

    /**
     * Shows the loading dialog, then asks the presenter for the member page. Also called from
     * onResume.
     */
    fun reloadMemberPage() {
        loadingDialog.show()
        presenter?.loadMemberPage()
    }

    private fun bindMemberPage(page: UserMemberPage) {
        binding.referralText.text = page.referralWording
        showBanners(page.banners)
    }

    /**
     * Wires the menu rows. Each handler ends by sending the click to the analytics auto-tracker.
     */
    fun bindClickListeners() {
        binding.paymentSettingItem.setOnClickListener { onPaymentSettingClick(it) }
        binding.replenishmentItem.setOnClickListener { onReplenishmentClick(it) }
        binding.rentalAccountItem.setOnClickListener { onProfileClick(it) }
        binding.signatureItem.setOnClickListener { onBiometricClick(it) }
        binding.vipCodeItem.setOnClickListener { onVipCodeClick(it) }
        binding.doorCardItem.setOnClickListener { onDoorCardClick(it) }
        binding.referralItem.setOnClickListener { onReferralClick(it) }
        binding.qaItem.setOnClickListener { onFaqClick(it) }
        binding.connectUsItem.setOnClickListener { onContactClick(it) }
        binding.termItem.setOnClickListener { onTermClick(it) }
        binding.aboutUsItem.setOnClickListener { onAboutUsClick(it) }
        binding.name.setOnClickListener { onNameClick(it) }
        binding.nameEditIcon.setOnClickListener { onNameEditClick(it) }
    }

    private fun onPaymentSettingClick(view: View) {
        // Login-gated pattern shared by most rows: logged in opens the target screen, logged out
        // opens LoginActivity. The click is tracked in both cases.
        if (AccountManager.isLoggedIn) {
            PaymentSettingActivity.start(context)
        } else {
            LoginActivity.createIntent(context)?.let {
                startActivity(it)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onReplenishmentClick(view: View) {
        if (AccountManager.isLoggedIn) {
            ReplenishmentActivity.createIntent(context)?.let {
                startActivity(it)
            }
        } else {
            LoginActivity.createIntent(context)?.let {
                startActivity(it)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onProfileClick(view: View) {
        if (AccountManager.isLoggedIn) {
            UserProfileActivity.createIntent(context)?.let {
                startActivity(it)
            }
        } else {
            LoginActivity.createIntent(context)?.let {
                startActivity(it)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onBiometricClick(view: View) {
        if (AccountManager.isLoggedIn) {
            BiometricSettingActivity.createIntent(context)?.let {
                startActivity(it)
            }
        } else {
            LoginActivity.createIntent(context)?.let {
                startActivity(it)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onVipCodeClick(view: View) {
        if (AccountManager.isLoggedIn) {
            // Either UTM value being non-empty leads to VipRedeemActivity. For example, primary
            // null and referrer "abc" redeems. When both are empty, the exchange dialog opens with
            // no code prefilled.
            val hasPrimaryUtm = !(UtmStore.utmPrimaryLiveData.value as String?).isNullOrEmpty()
            val hasReferralUtm = !(UtmStore.utmReferrerLiveData.value as String?).isNullOrEmpty()
            if (hasPrimaryUtm || hasReferralUtm) {
                VipRedeemActivity.start(context, false)
            } else {
                showExchangeTicketDialog(null)
            }
        } else {
            LoginActivity.createIntent(context)?.let {
                startActivity(it)
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onDoorCardClick(view: View) {
        if (AccountManager.isLoggedIn) {
            EasyCardActivity.createIntent(context)?.let {
                startActivity(it)
            }
        } else {
            LoginActivity.createIntent(context)?.let {
                startActivity(it)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onReferralClick(view: View) {
        // The referral event is sent before the login check, so logged-out taps are recorded too.
        LocationApplication.getInstance()
            .trackSensorsEventWithBundle(
                SensorsEvent.Member_MGM_Start,
                AnalyticsBundles.RentalBundles.UserPhoneBundle.buildUserPhoneBundle()
            )
        if (AccountManager.isLoggedIn) {
            ReferralActivity.createIntent(activity, true)?.let {
                startActivity(it)
            }
        } else {
            LoginActivity.createIntent(context)?.let {
                startActivity(it)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * FAQ, contact and about screens open without a login check.
     */
    private fun onFaqClick(view: View) {
        FaqActivity.createIntent(context)?.let {
            startActivity(it)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onContactClick(view: View) {
        CommonWebViewActivity.createIntent(
            context,
            null,
            "https://www.rental-service.example/information/contact"
        )?.let {
            startActivity(it)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onTermClick(view: View) {
        // Sends a presenter refresh behind the loading dialog. The result returns through
        // onWalletLoaded or onRefreshFailed.
        refreshUserData()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onAboutUsClick(view: View) {
        AboutUsActivity.createIntent(context)?.let {
            startActivity(it)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onNameClick(view: View) {
        // Does nothing for logged-out users apart from tracking. updateLoginState enables this
        // view only for logged-in users without a username.
        if (AccountManager.isLoggedIn) {
            EditNameActivity.createIntent(context, AccountManager.username.orEmpty())?.let {
                editNameLauncher.launch(it)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onNameEditClick(view: View) {
        if (AccountManager.isLoggedIn) {
            EditNameActivity.createIntent(context, AccountManager.username.orEmpty())?.let {
                editNameLauncher.launch(it)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun createLoadingDialog(): TipDialog {
        return TipDialog(requireContext())
    }

    /**
     * Rebuilds the pager on each call. With 3 banners the panel shows 3 dots. With 1 banner the
     * panel shows but the indicator is hidden. With none the whole panel is hidden.
     */
    fun showBanners(banners: ArrayList<UserMemberBanner>) {
        if (banners.isEmpty()) {
            binding.bannerPanel.isVisible = false
            return
        }
        binding.bannerPanel.isVisible = true
        binding.bannerIndicator.isVisible = banners.size > 1
        binding.bannerPager.setAdapter(BannerAdapter(banners) { banner: UserMemberBanner ->
            openBannerLink(
                banner
            )
        })
        binding.bannerIndicator.setDotCount(banners.size)
        binding.bannerPager.setOnIndicatorProgress { position: Int, offset: Float ->
            onBannerPageChanged(
                banners,
                position,
                offset
            )
        }
    }

    private fun openBannerLink(banner: UserMemberBanner) {
        // A null redirectUrl becomes an empty string. Otherwise enter_position=app_customer_banner
        // is added to the query.
        val appendedUrl = banner.redirectUrl?.let { targetUrl ->
            UploadUrlParser.addQueryParam(
                targetUrl,
                "enter_position",
                "app_customer_banner"
            )
        } ?: ""
        CommonWebViewActivity.createIntent(context, null, appendedUrl)?.let {
            startActivity(it)
        }
    }

    private fun onBannerPageChanged(
        banners: ArrayList<UserMemberBanner>,
        position: Int,
        offset: Float
    ) {
        // Positions outside the list are ignored. The dot only moves when the position differs
        // from bannerIndex, so repeated progress events for one page select it once.
        if (position >= banners.size || position < 0) return
        if (position != bannerIndex) {
            bannerIndex = position
            binding.bannerIndicator.setDotSelection(position)
        }
    }

    private fun updateLoginState() {
        // Logged in: the login prompts are hidden and the description shows the VIP name, or
        // "正式會員" when there is none. The name row depends on whether a username exists.
        if (AccountManager.isLoggedIn) {
            binding.login.isVisible = false
            binding.loginText.isVisible = false
            binding.nameDesc.text = AccountManager.dataLiveData
                .value?.vipName?.takeIf { !it.isNullOrEmpty() } ?: "正式會員"
            binding.alreadyLoginPanel.isVisible = true
            // With no username a placeholder name is shown and editing is enabled. With a username
            // the name is masked by maskNameKeepEnds and editing is turned off.
            if (AccountManager.username.isNullOrEmpty()) {
                binding.name.text = "星途會員"
                binding.name.isEnabled = true
                binding.nameEditIcon.isVisible = true
                binding.nameEditIcon.isEnabled = true
            } else {
                binding.name.text = AccountManager.username?.maskNameKeepEnds()
                binding.name.isEnabled = false
                binding.nameEditIcon.isVisible = false
                binding.nameEditIcon.isEnabled = false
            }
        } else {
            // Logged out: greeting texts are shown and name editing stays disabled.
            binding.login.isVisible = true
            binding.loginText.isVisible = true
            binding.nameDesc.text = "立即登入，馬上租車～"
            binding.alreadyLoginPanel.isVisible = false
            binding.name.text = "新朋友您好"
            binding.name.isEnabled = false
            binding.nameEditIcon.isVisible = false
            binding.nameEditIcon.isEnabled = false
        }
        // Every login-state render also re-renders points, because they depend on isLoggedIn.
        updatePoints()
    }

    private fun updateNotificationIcon(count: Int) {
        // The notification icon is selected when at least one notification is unread. A count of 0
        // clears it.
        binding.notificationIcon.isSelected = count > 0;
    }

    private fun onProfileLoaded(profile: ProfileBean?) {
        updateLoginState()
    }

    private fun onAuthChanged(loggedIn: Boolean) {
        updateLoginState()
        if (loggedIn) {
            AuthFlowHelper.fetchAuditData(null)
        }
    }

    private fun updateVipBadge(vipData: VipDescription?) {
        // && binds tighter than ||, so the badge shows when the data is non-null and either isVip
        // or isVvip is true. It also overwrites the description set in updateLoginState with
        // vipName.
        if (vipData != null && vipData.isVip || vipData != null && vipData.isVvip ) {
            binding.vip.isVisible = true
            binding.vip.text = vipData.memberType
            binding.nameDesc.text = vipData.vipName
        } else {
            binding.vip.isVisible = false
        }
    }
    private fun updateVipCodeItem(code: String) {
        binding.vipCodeItem.isSelected = code.isNotEmpty()
    }

    private fun updateHeaderBg(config: FirebaseConfig?) {
        binding.headerBg.setImageResource(AppConfig.iconType.ticketHeaderBg)
    }

    private fun onNotificationClick(view: View) {
        NotificationActivity.createIntent(context)?.let {
            startActivity(it)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onLoginClick(view: View) {
        if (!AccountManager.isLoggedIn) {
            LoginActivity.createIntent(context)?.let {
                startActivity(it)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Throttled click. A logged-in user gets the VIP code dialog through loadVipCode.
     */
    private fun onVipClick() {
        if (AccountManager.isLoggedIn) {
            loadVipCode()
        } else {
            LoginActivity.createIntent(context)?.let {
                startActivity(it)
            }
        }
    }

    private fun onScanResult(result: ActivityResult) {
        // A non-OK result or a missing "scan.result" extra ends here. Otherwise the text is
        // matched against every CodeExchangeServiceType, and a null result becomes empty.
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        val scanResult = result.data?.getStringExtra("scan.result") ?: return
        val handledCode = CodeExchangeServiceType.handleScanResult(
            scanResult,
            CodeExchangeServiceType.values()
        ).orEmpty()

        // Non-URL text, including the empty case, opens the exchange dialog prefilled with the
        // code.
        if (!isHttpUrl(handledCode)) {
            showExchangeTicketDialog(handledCode)
            return
        }

        // URL text goes through a confirmation dialog before the system opens it. No dialog
        // appears if the fragment has no activity.
        activity?.let { context ->
            val dialog = AlertDialogBuilder2(context).createView()
                .setMessage("解析內容為網址：\n$handledCode")
                .setPositiveButton("前往此網站") { openScanLink(context, handledCode, it) }
                .setNegativeButton("取消", null)
            dialog.show()
        }
    }

    private fun openScanLink(context: FragmentActivity, url: String, view: View) {
        SystemIntentUtils.openUrl(context, url)
    }

    private fun showExchangeTicketDialog(defaultCode: String?) {
        // The dialog's scan action relaunches the scanner, and its submit action shows the entered
        // code in a toast.
        ExchangeTicketBottomSheetDialog().show(
            childFragmentManager,
            "歸戶與兌換",
            "輸入兌換代碼（區分大小寫）",
            "",
            defaultCode,
            { launchTicketScanFromDialog() },
            { code -> onExchangeCodeSubmitted(code) }
        )
    }

    private fun launchTicketScanFromDialog() {
        launchTicketScan()
    }

    private fun onExchangeCodeSubmitted(code: String) {
        ToastHelper.showFragmentToast(this, "", code)
    }
    private fun onPointsCardClick(view: View) {
        if (AccountManager.isLoggedIn) {
            // Passes the available points from the stored wallet, which are null before any wallet
            // has loaded.
            MemberPointsActivity.createIntent(context, wallet?.yulonPoints?.pointsAvailable)?.let {
                startActivity(it)
            }
        } else {
            LoginActivity.createIntent(context)?.let {
                startActivity(it)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun updatePoints() {
        if (AccountManager.isLoggedIn) {
            // Any null along the wallet path shows "0". The card is visible only when points are
            // explicitly enabled. Logged out, the text is cleared and the card hidden.
            binding.pointsAmount.text = wallet?.yulonPoints?.pointsAvailable?.getAvailablePointsString() ?: "0"
            binding.pointsCard.isVisible = wallet?.yulonPoints?.enable ?: false
        } else {
            binding.pointsAmount.text = ""
            binding.pointsCard.isVisible = false
        }
    }

    /**
     * Pager adapter that inflates one banner layout per page and sends image taps to onImageClick.
     */
    class BannerAdapter(
        banners: ArrayList<UserMemberBanner>,
        private val onImageClick: (UserMemberBanner) -> Unit
    ) :
        LoopPagerAdapter<UserMemberBanner>(
            banners,
            true
        ) {
        override fun createView(
            viewType: Int,
            container: ViewGroup,
            position: Int
        ): View {
            return LayoutInflater.from(container.context)
                .inflate(R.layout.widget_member_banner, container, false)
        }

        /**
         * The banner is looked up by position in items. When items or the entry is null, the view
         * is left as inflated.
         */
        override fun bindView(convertView: View, position: Int, realPosition: Int) {
            val bannerImageView = convertView.findViewById<SimpleDraweeView>(R.id.banner_image)
            val banner = items?.get(position)
            banner?.let {
                bannerImageView?.setImageURI(banner.bannerImg)
                // The banner id, as text, becomes the image's content description, and is null
                // when the id is null.
                bannerImageView?.contentDescription = banner.bannerId?.toString()
                bannerImageView?.setOnClickListener { view ->
                    onBannerClick(banner, view)
                }
            }
        }

        /**
         * The click callback runs before the analytics tracking call.
         */
        private fun onBannerClick(banner: UserMemberBanner, view: View) {
            onImageClick.invoke(banner)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}

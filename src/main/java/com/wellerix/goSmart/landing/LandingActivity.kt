/*
 * Hosts the main tabbed screen and turns launch and new intents into a selected tab plus an
 * optional follow-up screen. initViews builds the pager, links it to the tab bar, sets shared
 * config and date-format time zones, then runs handleIntent. handleIntent reads extras, asks
 * resolveTargetTab to map a dotted destination string to a tab position, and then schedules
 * selectTab on the main looper. resolveTargetTab may write extras that handleIntent and selectTab
 * read later, so it must run before those reads. Most extras are removed once read so they act
 * only once.
 */
package com.wellerix.goSmart.landing

import analytics.bundle.AnalyticsBundles
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.login2.AuthFlowHelper
import app.login2.ResultCallback
import app.rental.ui.DialogHelper
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.Notification
import com.wellerix.goSmart.api.gateway.response.UserReview
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.biometric.BiometricSettingActivity
import com.wellerix.goSmart.databinding.ActivityLandingBinding
import com.wellerix.goSmart.landing.home.HomeFragment
import com.wellerix.goSmart.landing.myorder.OrderLandingFragment
import com.wellerix.goSmart.landing.ticket.TicketBoxFragment
import com.wellerix.goSmart.landing.user.MemberFragment
import com.wellerix.goSmart.landing.user.referral.ReferralActivity
import com.wellerix.goSmart.landing.user.vip.VipRedeemActivity
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.login.loginnew.intro.LoginIntroActivity
import com.wellerix.goSmart.manager.AbTestManager
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.AppConfig
import com.wellerix.goSmart.manager.AuditManager
import com.wellerix.goSmart.manager.DarkModeManager
import com.wellerix.goSmart.manager.SpManager
import com.wellerix.goSmart.manager.UtmStore
import com.wellerix.goSmart.model.banner.FeatureIconModel
import com.wellerix.goSmart.personal.activity.profile.UserProfileActivity
import com.wellerix.goSmart.personal.activity.profile.s2g.S2gProfile2Activity
import com.wellerix.goSmart.view.dialog.CommonDialog
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.ToastHelper
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.getSerializableExtraCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.TimeZone
import landingpager.LandingPagerAdapter
import mvp.ActivityCallback
import mvp.LandingView

class LandingActivity : BindingActivity<ActivityLandingBinding, Any>(), LandingView {

    /**
     * Created on first use and reused by showRegistrationDialog; showNoticeDialog builds its own
     * dialog instead.
     */
    private val dialog by lazy {
        CommonDialog(this)
    }
    var pagerAdapter: LandingPagerAdapter? = null
    private var tabChangeListener: TabChangeListener? = null
    /**
     * Time in milliseconds of the back press that last showed the exit toast. Starting at 0 means
     * the first press always shows the toast.
     */
    private var lastBackPressedTime: Long = 0

    override fun isFullScreen(): Boolean = true

    override fun inflateBinding(inflater: LayoutInflater): ActivityLandingBinding {
        return ActivityLandingBinding.inflate(inflater)
    }

    override fun initViews() {
        // The presenter is set before any view or intent work so later steps can use it.
        presenter = ActivityCallback(this)

        pagerAdapter = LandingPagerAdapter(this)
        binding.mainPager.adapter = pagerAdapter
        // Keeps every page other than the current one retained, so switching tabs does not
        // recreate fragments. For example, an adapter with 4 items gives a limit of 3.
        pagerAdapter?.let { binding.mainPager.offscreenPageLimit = it.itemCount - 1 }
        // Swiping is off, so pages change only through tab taps or selectTab.
        binding.mainPager.isUserInputEnabled = false
        // The pager does not restore its own page from saved state; the page comes from intent
        // handling instead.
        binding.mainPager.isSaveEnabled = false

        // Links each tab to the pager page at the same position, with the title taken from the
        // adapter.
        TabLayoutMediator(binding.mainTab, binding.mainPager) { tab, position ->
            tab.text = pagerAdapter?.getPageTitle(position)
        }.attach()

        binding.mainTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                pagerAdapter?.getFragment(binding.mainPager.currentItem)
            }

            // Tap selection goes through selectTab so status bar, analytics and fragment setup run
            // the same way as for routed selections.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                selectTab(position)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Pairs with selectTab, which sets the selected state on the new tab's custom
                // view.
                tab.customView?.isSelected = false
            }
        })

        // Runs after attach(), because the mediator creates the tabs that get the custom views
        // here.
        for (i in 0 until binding.mainTab.tabCount) {
            val tab = binding.mainTab.getTabAt(i)
            tab?.customView = pagerAdapter?.getTabView(i)
        }

        // Remote config is fetched only when it has not been loaded yet; reset and the listeners
        // below run on every initViews.
        if (!AppConfig.isConfigLoaded) {
            AppConfig.fetchFirebaseConfig(this, null)
        }
        AppConfig.reset()
        AppConfig.addRentalDemandListener()
        AppConfig.addThirdPartyLoginListener()
        DarkModeManager.modeHelper().applyMode()
        AuditManager.requireAuditConfig(false) {}

        // Time zones are set before intent handling so any dates formatted afterwards use the
        // fixed zone.
        setTimeZones()
        initData()
        handleIntent()
        observeMemberBadge()
    }

    private fun initData() {}

    private fun handleIntent() {
        // When checkLoginIntro returns false, the intro screen is launched and none of these
        // extras are read or removed.
        if (checkLoginIntro()) {
            checkBiometricPrompt()

            // Each flag is removed once read so the dialog is not shown again from the same
            // intent.
            if (intent?.getBooleanExtra("extra.key.show.registration.dialog", false) == true) {
                intent?.removeExtra("extra.key.show.registration.dialog")
                showRegistrationDialog()
            }
            if (intent?.getBooleanExtra("extra.key.show.notice.dialog", false) == true) {
                intent?.removeExtra("extra.key.show.notice.dialog")
                val notice = intent?.getSerializableExtraCompat(
                    "extra.key.show.notice.data", Notification::class.java
                )
                intent.removeExtra("extra.key.show.notice.data")
                notice?.let {
                    // Posted to the UI thread so the dialog is shown after the current
                    // initialisation work finishes.
                    runOnUiThread { showNoticeDialog(it) }
                }
            }

            val targetDest = intent?.getStringExtra("extra.landing.target.dest")
            intent.removeExtra("extra.landing.target.dest")

            // The destination string wins; if it is missing or unrecognised, the int position
            // extra is used with a default of -1. Example: "order.s2g" gives the MyOrders
            // position, while "foo" gives null and falls through to the int extra.
            var targetTab = targetDest?.let { dest -> resolveTargetTab(dest) }
                ?: intent?.getIntExtra("extra.landing.target.tab.fragment.position", -1)
                ?: LandingItem.Home.position

            intent?.removeExtra("extra.landing.target.tab.fragment.position")

            // A missing position (-1) or any other negative value falls back to Home.
            if (targetTab < 0) {
                targetTab = LandingItem.Home.position
            }

            // A feature icon takes priority and returns early, so targetTab is never applied.
            // Recognised destinations call clearIconExtra in resolveTargetTab first, which means,
            // for example, "promotion" reaches the tab selection below instead.
            val featureIcon = intent?.getSerializableExtraCompat(
                "extra.key.click.feature.icon", FeatureIconModel::class.java
            )
            if (featureIcon != null) {
                intent?.removeExtra("extra.key.click.feature.icon")
                // The icon action starts 500 ms later, after the activity finishes setting up.
                Handler(Looper.getMainLooper()).postDelayed({
                    openFeatureIcon(featureIcon, this)
                }, 500)
                return
            }

            // The auto-recall key also returns early. It switches Home to its rental tab, stores
            // the key, and selects Home even if targetTab pointed elsewhere.
            val autoRecallKey = intent?.getStringExtra("extra.key.auto.recall")
            if (autoRecallKey != null) {
                intent.removeExtra("extra.key.auto.recall")
                val homeFragment = pagerAdapter?.getFragment(LandingItem.Home.position)
                (homeFragment as? HomeFragment)?.let {
                    it.resetTabToRental()
                    it.saveAutoRecallKey(autoRecallKey)
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    selectHomeTab()
                }, 200)
                return
            }

            // Fragment-specific setup runs before the delayed selection. TicketBoxFragment gets
            // the exchange dialog only when a secondary UTM value is stored. HomeFragment reads
            // the flags that resolveTargetTab writes for "book.srental".
            val fragment = pagerAdapter?.getFragment(targetTab)
            fragment?.let { frag ->
                if (frag is TicketBoxFragment) {
                    val utm = UtmStore.utmSecondaryLiveData.value
                    utm?.let { frag.showExchangeDialog(it) }
                } else if (frag is HomeFragment) {
                    if (intent?.getBooleanExtra("extra.key.default.short.rental.tab", false) == true) {
                        intent?.removeExtra("extra.key.default.short.rental.tab")
                        frag.resetTabToRental()
                    }
                    if (intent?.getBooleanExtra("extra.key.book.short.rental.car.top", false) == true) {
                        intent?.removeExtra("extra.key.book.short.rental.car.top")
                        frag.saveShortRentalCarTop(
                            intent?.getStringExtra("extra.landing.target.dest.car.category.top")
                        )
                        intent?.removeExtra("extra.landing.target.dest.car.category.top")
                    }
                }
            }

            // After 200 ms the selection is forced through selectTabFromRef, so the status bar,
            // analytics and fragment extras are applied even when targetTab is already the current
            // page.
            Handler(Looper.getMainLooper()).postDelayed({
                selectTabFromRef(targetTab)
            }, 200)
        }
    }

    /**
     * Splits dest on dots: the first segment picks the tab, the second an optional follow-up
     * action, and for "member.info" a third segment picks a further screen. Returns null for a
     * blank string or an unknown first segment. Example: "member.vip" posts openVipRedeem after
     * 500 ms and returns the MyAccount position.
     */
    private fun resolveTargetTab(dest: String): Int? {
        if (dest.isBlank()) return null
        val parts = dest.split(".")
        if (parts.isEmpty()) return null

        // Removes the feature icon extra so handleIntent does not take its early return and
        // instead goes on to select the resolved tab.
        fun clearIconExtra() {
            intent?.removeExtra("extra.key.click.feature.icon")
        }

        return when (parts[0]) {
            "home" -> {
                // A one-segment "home" leaves the icon extra in place. An unknown second segment
                // clears the icon extra but launches nothing.
                if (parts.size >= 2) {
                    clearIconExtra()
                    when (parts[1]) {
                        "srental" -> Handler(Looper.getMainLooper()).postDelayed({ openRental(this) }, 500)
                        "s2g" -> Handler(Looper.getMainLooper()).postDelayed({ openCarSharing(this) }, 500)
                    }
                }
                LandingItem.Home.position
            }
            "book" -> {
                // Only "book.srental" writes the two HomeFragment flags that handleIntent reads.
                // The car category extra must already be on the intent.
                if (parts.size >= 2 && parts[1] == "srental") {
                    clearIconExtra()
                    intent?.putExtra("extra.key.default.short.rental.tab", true)
                    intent?.putExtra("extra.key.book.short.rental.car.top", true)
                }
                LandingItem.Home.position
            }
            "order" -> {
                // "order" always clears the icon extra. A known second segment stores the
                // OrderLandingFragment tab ordinal, which selectTab later reads for the MyOrders
                // page.
                clearIconExtra()
                if (parts.size >= 2) {
                    when (parts[1]) {
                        "s2g" -> intent.putExtra(
                            "extra.key.default.tab",
                            OrderLandingFragment.OrderLandingTabType.S2g.ordinal
                        )
                        "subscribe" -> intent.putExtra(
                            "extra.key.default.tab",
                            OrderLandingFragment.OrderLandingTabType.Subscribe.ordinal
                        )
                        "srental" -> intent.putExtra(
                            "extra.key.default.tab",
                            OrderLandingFragment.OrderLandingTabType.ShortRental.ordinal
                        )
                    }
                }
                LandingItem.MyOrders.position
            }
            "promotion" -> {
                // "promotion" takes no second segment and always opens the Coupon tab.
                clearIconExtra()
                LandingItem.Coupon.position
            }
            "member" -> {
                // A one-segment "member" just opens MyAccount and leaves the icon extra in place.
                if (parts.size >= 2) {
                    clearIconExtra()
                    when (parts[1]) {
                        "info" -> Handler(Looper.getMainLooper()).postDelayed({
                            openProfile(this, parts)
                        }, 500)
                        "invite" -> Handler(Looper.getMainLooper()).postDelayed({
                            openReferral(this)
                        }, 500)
                        "vip" -> Handler(Looper.getMainLooper()).postDelayed({
                            openVipRedeem(this)
                        }, 500)
                        "biologin" -> Handler(Looper.getMainLooper()).postDelayed({
                            openBiometricSettings(this)
                        }, 500)
                    }
                }
                LandingItem.MyAccount.position
            }
            else -> null
        }
    }

    /**
     * Back is always consumed. A press more than 2000 ms after the last toast shows the toast
     * again; a press within 2000 ms finishes. Example: a press at 10000 shows the toast, a press
     * at 11500 finishes, but a press at 12500 would show the toast again.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastBackPressedTime > 2000) {
                ToastHelper.showLongBackgroundToast(this, getString(R.string.toast_finish))
                lastBackPressedTime = System.currentTimeMillis()
            } else {
                finish()
            }
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent replaces the old one so handleIntent and selectTab read the new extras.
        setIntent(intent)
        handleIntent()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume as well as in handleIntent. The flag is cleared on the first
        // launch, so the prompt opens only once.
        checkBiometricPrompt()

        // If the coupon dialog is acted on, its callback switches to the Coupon tab.
        DialogHelper.showCouponDialog(this) {
            selectTab(LandingItem.Coupon.position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Forces selectTab to run its page switch and tracking even when the position is already
     * current.
     */
    fun selectTabFromRef(position: Int) {
        selectTab(position, true)
    }

    /**
     * The page switch, status bar and tracking run only when forced or when the position changes.
     * The fragment extra handling below runs on every call. Extras come from the given intent, or
     * from the activity's intent when none is passed.
     */
    private fun selectTab(position: Int, fromNotification: Boolean = false, intent: Intent? = null) {
        if (fromNotification || position != binding.mainPager.currentItem) {
            binding.mainPager.setCurrentItem(position, false)
            val tab = binding.mainTab.getTabAt(position)
            tab?.customView?.isSelected = true

            val item = LandingItem.getLandingItemByPosition(position)
            item?.let {
                setStatusBarDark(it.isShouldChangeStatusBarTintToDark)
                trackPageView(it)
            }
        }

        pagerAdapter?.getFragment(position)?.let { fragment ->
            when (position) {
                LandingItem.MyOrders.position -> {
                    // -1 means no default tab was requested, and the extra is removed only when
                    // one was.
                    val tabIndex = (intent ?: this.intent).getIntExtra("extra.key.default.tab", -1)
                    if (tabIndex != -1) {
                        (intent ?: this.intent).removeExtra("extra.key.default.tab")
                        (fragment as? OrderLandingFragment)?.setDefaultTab(tabIndex)
                    }
                }
                LandingItem.Coupon.position -> {
                    // Both extras are removed every time, and -1 values are still passed on, so
                    // TicketBoxFragment has to handle the no-selection case.
                    val tabIndex = (intent ?: this.intent).getIntExtra("extra.key.ticket.box.default.tab", -1)
                    val innerTabIndex = (intent ?: this.intent).getIntExtra("extra.key.ticket.box.inner.tab", -1)
                    (intent ?: this.intent).removeExtra("extra.key.ticket.box.default.tab")
                    (intent ?: this.intent).removeExtra("extra.key.ticket.box.inner.tab")
                    (pagerAdapter?.getFragment(position) as? TicketBoxFragment)?.selectTabDeferred(
                        tabIndex,
                        innerTabIndex
                    )
                }
                LandingItem.MyAccount.position -> {
                    (fragment as? MemberFragment)?.loadMemberLevelCard()
                }
            }
        }

        // Opening MyAccount clears the badge flag, and the observer then swaps the tab icon back
        // to the one without a dot.
        if (position == LandingItem.MyAccount.position) {
            AppConfig.memberBadgeShown.value = false
        }
    }

    fun setTabChangeListener(listener: TabChangeListener?) {
        tabChangeListener = listener
    }

    /**
     * Continues when the user is logged in or the A/B type is Nothing. Otherwise it starts the
     * intro screen, if an intent is returned, and still returns false.
     */
    private fun checkLoginIntro(): Boolean {
        if (AccountManager.isLoggedIn ||
            AbTestManager.getAbTestType() == AbTestManager.AbTestType.Nothing
        ) {
            return true
        } else {
            LoginIntroActivity.newIntent(this)?.let {
                startActivity(it)
            }
            return false
        }
    }

    private fun checkBiometricPrompt() {
        val spManager = SpManager
        // A one-shot flag: it is cleared right after the settings screen is launched so the prompt
        // is not opened again.
        if (spManager.isShortcutEnabled()) {
            BiometricSettingActivity.createIntent(this, true)?.let {
                startActivity(it)
            }
            spManager.saveShortcutEnabled(false)
        }
    }

    /**
     * Each landing item sends its own page event. Home builds the bundle with the default
     * argument, while the other items pass false.
     */
    private fun trackPageView(landingItem: LandingItem) {
        when (landingItem) {
            LandingItem.Home -> {
                LocationApplication.instance.trackEventNameWithBundle(
                    "Index_Page", AnalyticsBundles.buildTrackingBundle()
                )
            }
            LandingItem.MyOrders -> {
                LocationApplication.instance.trackEventNameWithBundle(
                    "My_Orders_Page", AnalyticsBundles.buildTrackingBundle(false)
                )
            }
            LandingItem.Coupon -> {
                LocationApplication.instance.trackEventNameWithBundle(
                    "Coupon_Promotion_Page", AnalyticsBundles.buildTrackingBundle(false)
                )
            }
            LandingItem.MyAccount -> {
                LocationApplication.instance.trackEventNameWithBundle(
                    "Member_Page", AnalyticsBundles.buildTrackingBundle(false)
                )
            }
        }
    }

    /**
     * Assigns the flags outright, which drops any flags set before. dark = true adds the
     * light-status-bar flag; otherwise layout-stable is used. Both cases keep layout-fullscreen.
     */
    private fun setStatusBarDark(dark: Boolean) {
        val decor = window.decorView
        if (dark) {
            decor.systemUiVisibility = 0
                .or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                .or(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        } else {
            decor.systemUiVisibility = 0
                .or(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .or(View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
    }

    /**
     * DateUtils formats are shared objects, so fixing them to Asia/Taipei here affects every
     * caller in the app, whatever the device zone.
     */
    private fun setTimeZones() {
        DateUtils.fullDateTimeFormat.timeZone = TimeZone.getTimeZone("Asia/Taipei")
        DateUtils.dateFormat.timeZone = TimeZone.getTimeZone("Asia/Taipei")
        DateUtils.timeFormat.timeZone = TimeZone.getTimeZone("Asia/Taipei")
        DateUtils.isoFormat.timeZone = TimeZone.getTimeZone("Asia/Taipei")
        DateUtils.dateMinuteFormat.timeZone = TimeZone.getTimeZone("Asia/Taipei")
        DateUtils.monthDayTimeFormat.timeZone = TimeZone.getTimeZone("Asia/Taipei")
        DateUtils.monthDayFormat.timeZone = TimeZone.getTimeZone("Asia/Taipei")
        DateUtils.compactDateFormat.timeZone = TimeZone.getTimeZone("Asia/Taipei")
        DateUtils.monthDayMinuteFormat.timeZone = TimeZone.getTimeZone("Asia/Taipei")
        DateUtils.slashDateTimeFormat.timeZone = TimeZone.getTimeZone("Asia/Taipei")
        DateUtils.weekdayDateTimeFormat.timeZone = TimeZone.getTimeZone("Asia/Taipei")
        DateUtils.shortDateFormat.timeZone = TimeZone.getTimeZone("Asia/Taipei")
        DateUtils.slashDateTimeSecondFormat.timeZone = TimeZone.getTimeZone("Asia/Taipei")
        DateUtils.zonedDateTimeFormat.timeZone = TimeZone.getTimeZone("Asia/Taipei")
    }

    private fun observeMemberBadge() {
        // The observer is tied to this activity's lifecycle, so updates stop once the activity is
        // destroyed.
        AppConfig.memberBadgeShown.observe(this) { addDot ->
            updateMemberBadge(addDot)
        }
    }

    /**
     * The icon is looked up through the MyAccount tab's custom view. A null value, or a missing
     * view, leaves the icon unchanged.
     */
    private fun updateMemberBadge(addDot: Boolean?) {
        val tab = binding.mainTab.getTabAt(LandingItem.MyAccount.position)
        val container = tab?.customView?.findViewById<View>(R.id.tab_item_container)
        val icon = container?.findViewById<ImageView>(R.id.tab_item_icon)

        addDot?.let {
            if (it) {
                icon?.setImageResource(R.drawable.selector_ic_home_user_dot)
            } else {
                icon?.setImageResource(R.drawable.selector_ic_home_user)
            }
        }
    }

    interface TabChangeListener

    private fun selectHomeTab() {
        selectTab(LandingItem.Home.position, fromNotification = true)
    }

    private fun openFeatureIcon(icon: FeatureIconModel, activity: LandingActivity) {
        // Passes along the tracking bundle carried in the launch intent, if there is one.
        icon.actionClick(
            activity,
            false,
            landingTrackingBundle = intent?.getBundleExtra("extra.key.click.feature.extra.bundle")
        )
    }

    private fun showNoticeDialog(notice: Notification) {
        // A new dialog is created for each notice, and null content is shown as an empty string.
        CommonDialog(this).apply {
            setImageHeader(notice.clickActionData?.promoImg)
            setText(notice.subject, notice.content ?: "", false)
            show()
        }
    }

    private fun showRegistrationDialog() {
        dialog.setImageHeader(drawableRes = R.drawable.img_popup_wecome)
        dialog.setText(
            AWTApplication.getResourceString(R.string.dialog_registration_title),
            AWTApplication.getResourceString(R.string.dialog_registration_message)
        )
        // The button opens login and then dismisses the shared dialog.
        dialog.setActionTextAndOnClickListener(
            AWTApplication.getResourceString(R.string.dialog_registration_button_text)
        ) {
            LoginActivity.createIntent(this)?.let { startActivity(it) }
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        dialog.show()
    }

    /**
     * Both outcomes open S2gProfile2Activity. On failure, or when the review is null, an empty
     * UserReview is used.
     */
    private class ReviewCallback(private val activity: LandingActivity) : ResultCallback<UserReview?> {
        override fun onSuccess(userReview: UserReview?) {
            activity.context.let { ctx ->
                S2gProfile2Activity.createIntent(ctx, userReview ?: UserReview())
            }?.let { activity.startActivity(it) }
        }

        override fun onFail(err: String?) {
            activity.context.let { ctx ->
                UserReview().let { S2gProfile2Activity.createIntent(ctx, it) }
            }?.let { activity.startActivity(it) }
        }
    }

    /**
     * Navigation targets posted by resolveTargetTab. Each account screen sends users who are not
     * logged in to login instead.
     */
    companion object {
        private fun openBiometricSettings(activity: LandingActivity) {
            if (AccountManager.isLoggedIn) {
                BiometricSettingActivity.createIntent(activity)?.let {
                    activity.startActivity(it)
                }
            } else {
                LoginActivity.createIntent(activity)?.let { activity.startActivity(it) }
            }
        }

        private fun openReferral(activity: LandingActivity) {
            if (AccountManager.isLoggedIn) {
                ReferralActivity.createIntent(activity, false)?.let {
                    activity.startActivity(it)
                }
            } else {
                LoginActivity.createIntent(activity)?.let { activity.startActivity(it) }
            }
        }

        private fun openVipRedeem(activity: LandingActivity) {
            if (AccountManager.isLoggedIn) {
                VipRedeemActivity.start(activity, false)
            } else {
                LoginActivity.createIntent(activity)?.let { activity.startActivity(it) }
            }
        }

        /**
         * Runs the same action as tapping the Rental feature icon.
         */
        private fun openRental(activity: LandingActivity) {
            FeatureIconModel.Rental.actionClick(activity, false)
        }

        private fun openCarSharing(activity: LandingActivity) {
            FeatureIconModel.CarSharing.actionClick(activity, false)
        }

        /**
         * Opens the profile and, for a third segment of "basic" or "s2g", fetches the user review
         * 300 ms later. Example: "member.info.s2g" opens the profile after 500 ms and starts the
         * review fetch 300 ms after that.
         */
        private fun openProfile(activity: LandingActivity, parts: List<String>) {
            if (AccountManager.isLoggedIn) {
                UserProfileActivity.createIntent(activity)?.let {
                    activity.startActivity(it)
                }

                if (parts.size >= 3) {
                    when (parts[2]) {
                        "basic", "s2g" -> Handler(Looper.getMainLooper()).postDelayed({
                            openS2gProfile(activity)
                        }, 300)
                    }
                }
            } else {
                LoginActivity.createIntent(activity)?.let { activity.startActivity(it) }
            }
        }

        private fun openS2gProfile(activity: LandingActivity) {
            // The fetch result arrives through ReviewCallback, which opens the next screen whether
            // the fetch succeeds or fails.
            AuthFlowHelper.fetchUserReview(ReviewCallback(activity))
        }
    }
}

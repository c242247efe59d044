/*
 * Hosts a four-page ticket box (coupons, rental tickets, benefits, promotions) and keeps a row of
 * tab views in step with a ViewPager2. Loading runs through the presenter in two stages:
 * refreshTickets asks for member coupons, the coupon callbacks pass them on to loadRentalTickets,
 * and onTicketsLoaded or onCouponsLoaded hands the lists to the page fragments through
 * applyTicketData. A requested tab is stored in the fragment arguments and applied the next time
 * data arrives; otherwise the counts decide which tab opens. An exchange button and a scanner feed
 * codes into a bottom-sheet exchange dialog, and the dialog's result refreshes the matching page.
 */
package com.wellerix.goSmart.landing.ticket

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.wellerix.goSmart.api.gateway.request.CodeExchangeServiceType
import com.wellerix.goSmart.api.gateway.request.CodeExchangeServiceType.Companion.handleScanResult
import com.wellerix.goSmart.api.gateway.response.MemberCoupon
import com.wellerix.goSmart.api.gateway.response.RentalTicketModel
import com.wellerix.goSmart.databinding.FragmentTicketBoxBinding
import com.wellerix.goSmart.landing.ticket.dialog.ExchangeTicketBottomSheetDialog
import com.wellerix.goSmart.landing.ticket.fragment.benefit.TicketBoxBenefitFragment
import com.wellerix.goSmart.landing.ticket.fragment.coupon.TicketBoxCouponFragment
import com.wellerix.goSmart.landing.ticket.fragment.promotion.TicketBoxPromotionFragment
import com.wellerix.goSmart.landing.ticket.fragment.rental.TicketBoxRentalFragment
import com.wellerix.goSmart.landing.ticket.scan.TicketScanActivity
import com.wellerix.goSmart.landing.ticket.view.PromotionTabView
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.AppConfig
import com.wellerix.goSmart.model.config.FirebaseConfig
import com.wellerix.goSmart.util.enumeration.CouponType
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.TipDialog
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.binding.BindingFragment
import com.selvotor.commonbase.util.extension.isHttpUrl
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.coupon6.CouponListContract
import app.coupon6.CouponListPresenter
import app.coupon6.CouponListView
import app.rental.ui.StatusBarUtil
import adapter.BaseTabPagerAdapter

internal class TicketBoxFragment : BindingFragment<FragmentTicketBoxBinding, CouponListContract>(),
    CouponListView {

    /**
     * Rebuilt from the binding on every access, so it may be read only while the view exists. Its
     * order must match the pager pages, because a tab's list index is used as its page index.
     */
    private val tabs get() = createTabs()
    private var pagerAdapter: TicketBoxPagerAdapter? = null

    /**
     * Moves the tab highlight to follow swipes. The bounds check ignores any position that has no
     * tab.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (position >= 0 && position < tabs.size) selectTab(tabs[position])
        }
    }
    /**
     * Registered as a field initializer, because the activity-result API requires registration
     * before the fragment is started.
     */
    private val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleScanResult(it)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sizes the spacer view to the status bar height, and requestLayout applies the changed
        // params.
        binding.statusBarHeight.layoutParams.height =
            StatusBarUtil.getStatusBarHeight(context)
        binding.statusBarHeight.requestLayout()
        loadingDialog = TipDialog(view.context)
        presenter = CouponListPresenter(this)

        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener { onTabClicked(tab, index, it) }
        }

        // With four pages, a limit of 3 keeps every page alive once it has been created, so
        // applyTicketData can reach all of them.
        binding.pager.offscreenPageLimit = 3
        activity?.let {
            // Page order here must stay coupon, rental, benefit, promotion to line up with
            // createTabs.
            pagerAdapter = TicketBoxPagerAdapter(
                listOf(
                    TicketBoxCouponFragment(),
                    TicketBoxRentalFragment(),
                    TicketBoxBenefitFragment(),
                    TicketBoxPromotionFragment()
                ),
                it
            )
            binding.pager.adapter = pagerAdapter
        }
        binding.exchange.setOnClickListener { onExchangeClicked(it) }

        // LiveData delivers only after the view lifecycle starts, so the refreshPending flag set
        // below is already in place for the first delivery.
        AccountManager.loggedInLiveData.observe(viewLifecycleOwner) { updateExchangeVisibility(it == true) }
        AppConfig.firebaseConfig.observe(viewLifecycleOwner) { applyHeaderBackground(it) }

        if (AccountManager.isLoggedIn()) {
            refreshTickets()
        } else {
            selectTab(tabs.first())
            refreshPending = true
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentTicketBoxBinding.inflate(inflater, container, false)

    override fun onPause() {
        super.onPause()
        // Unregistered while paused and registered again in onResume, so swipes only drive the
        // tabs while the fragment is resumed.
        binding.pager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    override fun onResume() {
        super.onResume()
        binding.headerBg.setImageResource(AppConfig.iconType.ticketHeaderBg)
        binding.pager.registerOnPageChangeCallback(pageChangeListener)
    }

    /**
     * Forwards the coupon map to the second loading stage instead of showing it directly.
     */
    override fun onCouponsUpdated(coupons: LinkedHashMap<CouponType, ArrayList<MemberCoupon>>) {
        pushCoupons(coupons)
    }

    override fun onCouponsLoaded(coupons: LinkedHashMap<CouponType, ArrayList<MemberCoupon>>) {
        loadingDialog?.dismiss2()
        // This path has only coupons, so the rental page receives three empty lists.
        applyTicketData(emptyList(), emptyList(), emptyList(), coupons)
    }

    override fun onTicketsLoaded(
        subscribeTickets: List<RentalTicketModel>,
        sRentalTickets: List<RentalTicketModel>,
        s2gTickets: List<RentalTicketModel>,
        coupons: LinkedHashMap<CouponType, ArrayList<MemberCoupon>>
    ) {
        loadingDialog?.dismiss2()
        applyTicketData(subscribeTickets, sRentalTickets, s2gTickets, coupons)
    }

    override fun showEmptyCoupons() {
        // An empty map still goes through loadRentalTickets, so rental tickets load even when
        // there are no coupons.
        pushCoupons(linkedMapOf())
    }

    fun pushCoupons(coupons: LinkedHashMap<CouponType, ArrayList<MemberCoupon>>) {
        presenter?.loadRentalTickets(coupons)
    }

    fun refreshTickets() {
        // The dialog stays up until onCouponsLoaded or onTicketsLoaded dismisses it.
        loadingDialog?.show4()
        presenter?.loadMemberCoupons()
    }

    // Before the binding exists, the wanted tab is kept in the arguments and applied once data arrives.
    fun selectTabDeferred(position: Int, innerPosition: Int) {
        if (viewCreated) {
            showTab(position, innerPosition)
        } else {
            val arguments = this.arguments ?: Bundle()
            arguments.putInt(EXTRA_KEY_TAB, position)
            arguments.putInt(EXTRA_KEY_INNER_TAB, innerPosition)
            this.arguments = arguments
        }
    }

    /**
     * Out-of-range positions do nothing. The inner position goes only to coupon, rental or
     * promotion pages; the benefit page ignores it.
     */
    private fun showTab(position: Int, innerPosition: Int) {
        if (position < 0 || position >= tabs.size) return
        binding.pager.currentItem = position
        when (val fragment = pagerAdapter?.pages?.getOrNull(position)) {
            is TicketBoxCouponFragment -> fragment.setTabPosition(innerPosition)
            is TicketBoxRentalFragment -> fragment.setInitialTab(innerPosition)
            is TicketBoxPromotionFragment -> fragment.setTabPosition(innerPosition)
        }
        selectTab(tabs[position])
    }

    private fun selectTab(selectedTab: PromotionTabView?) {
        // Returning early for an already selected tab avoids a pass over every tab view.
        if (selectedTab == null || selectedTab.isSelected) return
        tabs.forEach { it.isSelected = it == selectedTab }
    }

    private fun applyTicketData(
        subscribeTickets: List<RentalTicketModel>,
        sRentalTickets: List<RentalTicketModel>,
        s2gTickets: List<RentalTicketModel>,
        coupons: LinkedHashMap<CouponType, ArrayList<MemberCoupon>>
    ) {
        // Sums the list sizes across all coupon types. For example, lists of 3 and 0 give 3.
        val couponCount = coupons.entries.sumOf { (_, list) ->
            list.size
        }
        // Subscription tickets are not counted, so only S-rental and S2G tickets can steer the
        // default tab.
        val rentalCount = sRentalTickets.size + s2gTickets.size
        pagerAdapter?.pages?.forEach { fragment ->
            if (fragment is TicketBoxCouponFragment) {
                fragment.showCoupons(coupons)
            } else if (fragment is TicketBoxRentalFragment) {
                fragment.setTicketLists(subscribeTickets, sRentalTickets, s2gTickets)
            }
        }

        val arguments = this.arguments
        // A pending request from selectTabDeferred takes priority. Its keys are removed so it
        // applies only once and later loads fall back to the automatic choice.
        if (arguments != null && arguments.containsKey(EXTRA_KEY_TAB)) {
            showTab(arguments.getInt(EXTRA_KEY_TAB), arguments.getInt(EXTRA_KEY_INNER_TAB))
            arguments.remove(EXTRA_KEY_TAB)
            arguments.remove(EXTRA_KEY_INNER_TAB)
            return
        }
        when {
            // With 0 coupons and, say, 2 S-rental plus 1 S2G tickets, rentalCount is 3, so the
            // rental tab (index 1) opens with inner tab 0. Any coupon at all selects the first
            // tab.
            couponCount == 0 && rentalCount > 0 -> showTab(tabs.indexOf(binding.tabRental), 0)
            else -> selectTab(tabs.first())
        }
    }

    private fun onTabClicked(tab: PromotionTabView, position: Int, view: View) {
        selectTab(tab)
        // Selects the tab at once and then scrolls the pager smoothly. pageChangeListener then
        // calls selectTab again, which returns early.
        binding.pager.setCurrentItem(position, true)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onExchangeClicked(view: View) {
        showExchangeDialog(null)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun updateExchangeVisibility(isLoggedIn: Boolean) {
        binding.exchange.visibility = if (isLoggedIn) View.VISIBLE else View.INVISIBLE
        // Clears the flag before refreshing, so a repeated login emission does not load twice.
        if (isLoggedIn && refreshPending) {
            refreshPending = false
            refreshTickets()
        }
    }

    private fun onExchangeRequested() = openScanner()

    private fun openScanner() {
        // createIntent may return null, in which case nothing is launched.
        TicketScanActivity.createIntent(
            context,
            "請掃描 條碼或QRcode",
            "若您欲加入租車券，請輸入核銷碼"
        )?.let(scanLauncher::launch)
    }

    private fun applyHeaderBackground(config: FirebaseConfig?) {
        binding.headerBg.setImageResource(AppConfig.iconType.ticketHeaderBg)
    }

    private fun handleScanResult(result: ActivityResult) {
        // A cancelled scan, or one with no "scan.result" extra, is ignored.
        if (result.resultCode != Activity.RESULT_OK) return
        result.data?.getStringExtra("scan.result")?.let { scanResult ->
            val text = scanResult.handleScanResult(*CodeExchangeServiceType.values()) ?: ""
            // Web addresses open only after the user confirms in a dialog. Any other text prefills
            // the exchange dialog.
            if (text.isHttpUrl()) {
                // When the fragment is detached, the scan result is dropped without showing
                // anything.
                val activity = activity ?: return@let
                val url = text
                AlertDialogBuilder2(activity).createView()
                    .setMessage("解析內容為網址：\n$text")
                    .setPositiveButton("前往此網站") { openUrl(activity, url, it) }
                    .setNegativeButton("取消", null)
                    .show()
            } else {
                showExchangeDialog(text)
            }
        }
    }

    private fun openUrl(activity: FragmentActivity, url: String, view: View) {
        SystemIntentUtils.openUrl(activity, url)
    }

    fun showExchangeDialog(defaultValue: String?) {
        // Two callbacks are passed in: onExchangeRequested opens the scanner from inside the
        // dialog, and handleExchangeInput receives the resulting message.
        ExchangeTicketBottomSheetDialog().show(
            childFragmentManager,
            "歸戶與兌換",
            "輸入兌換代碼（區分大小寫）",
            "",
            defaultValue,
            ::onExchangeRequested,
            ::handleExchangeInput
        )
    }

    private fun handleExchangeInput(value: String) {
        // The message text picks the page to refresh: the coupon keyword reloads coupons, and the
        // rental keyword reloads rental tickets. Any message is then shown as a toast.
        if (value.contains("優惠券")) {
            (pagerAdapter?.pages?.firstOrNull { it is TicketBoxCouponFragment } as? TicketBoxCouponFragment)?.refreshCoupons()
        } else if (value.contains("租車券")) {
            (pagerAdapter?.pages?.firstOrNull { it is TicketBoxRentalFragment } as? TicketBoxRentalFragment)?.reload()
        }
        ToastUtils.showFragmentToast(this, "", value)
    }

    private fun createTabs(): List<PromotionTabView> = listOf(
        binding.tabCoupon,
        binding.tabRental,
        binding.tabBenefit,
        binding.tabPromotion
    )

    /**
     * Adds the given instances to the base adapter's fragments, and createFragment returns those
     * same instances. That lets the host call methods on pages directly through pages.
     */
    class TicketBoxPagerAdapter(
        val pages: List<BindingFragment<*, *>>,
        activity: FragmentActivity
    ) : BaseTabPagerAdapter(activity) {
        init {
            fragments += pages
        }

        override fun getItemCount() = pages.size

        override fun createFragment(position: Int) = pages[position]
    }

    companion object {
        /**
         * Argument keys for the pending outer and inner tab, written by selectTabDeferred and
         * consumed by applyTicketData.
         */
        private const val EXTRA_KEY_TAB = "extra.key.ticket.box.default.tab"
        private const val EXTRA_KEY_INNER_TAB = "extra.key.ticket.box.inner.tab"
    }

    private var loadingDialog: TipDialog? = null
    /**
     * Set when the view is created while logged out, so the first login triggers refreshTickets.
     */
    private var refreshPending = false
    private var isFirst = true
}

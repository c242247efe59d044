/*
 * Binds the home layout to shared app state, observing each source for the view's lifetime. Rental
 * picks come from RentalOrderManager; more-services items, the announcement and the system alert
 * from AppConfig; login state from AccountManager; and the unread count from
 * UnreadNotificationManager. Picks come back through three activity-result launchers, each of
 * which stores a valid result and then redraws the rental panel with bindRentalSearch. Banners,
 * campaigns and the upcoming order are fetched again on every resume through GatewayService.
 * View-bound helpers read _binding and return early when the view is gone, since results and
 * responses can arrive after onDestroyView.
 */
package com.wellerix.goSmart.landing.home

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.view.isVisible
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.jalvinor.api.RxUtil
import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.base.BaseFragment
import com.selvotor.commonbase.util.extension.getSerializableExtraCompat
import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.api.gateway.request.RentalTimePeriodRequest
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.FragmentHomeNewBinding
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.AppConfig
import com.wellerix.goSmart.manager.RentalOrderManager
import com.wellerix.goSmart.manager.UnreadNotificationManager
import com.wellerix.goSmart.model.banner.Banner
import com.wellerix.goSmart.model.banner.CampaignCategoryType
import com.wellerix.goSmart.model.banner.CampaignModel
import com.wellerix.goSmart.model.banner.FeatureIconModel
import com.wellerix.goSmart.model.banner.GetCurrentOrderModel
import com.wellerix.goSmart.model.config.HomePageMoreItem
import com.wellerix.goSmart.model.config.SystemAlert
import com.wellerix.goSmart.notification.NotificationActivity
import com.wellerix.goSmart.rental.branch.search.BranchPickerActivity
import com.wellerix.goSmart.rental.calendar.RentalCalendarActivity
import com.wellerix.goSmart.rental.car.CarModelPickerActivity
import com.wellerix.goSmart.web.CommonWebViewActivity

/**
 * The landing screen's home tab, the hub of the services: the short-term rental and car sharing
 * panels, the more-services icons (FeatureIconModel), the banners, the campaigns, the member's
 * upcoming order, the announcement and system alert, and the notification bell. The rental panel is
 * the rental search: the pickup (and, with the switch on, another return) branch, the period, then
 * the car models for them; RentalOrderManager keeps the picks.
 */
class HomeFragment : BaseFragment<LifecycleListener>() {

    private var _binding: FragmentHomeNewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window this getter throws,
     * which is why most helpers read _binding directly.
     */
    val binding: FragmentHomeNewBinding get() = requireNotNull(_binding)

    /**
     * Stored before the view check in onSystemAlertUpdate, so it stays current even while there is
     * no view.
     */
    var systemAlert: SystemAlert? = null
        private set
    /**
     * Kept outside the view so a recreated view reopens the same panel; true means the short-term
     * rental panel.
     */
    private var rentalTabSelected = true
    private var autoRecallKey: String? = null
    private var shortRentalCarTop: String? = null
    private var announcementHandler: AnnouncementHandler? = null

    /**
     * Launchers are created with the fragment, as registration must happen before it starts. A
     * cancelled or empty result keeps the previous pick, yet the panel is redrawn either way.
     */
    private val pickupLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        pickedBranch(result)?.let { RentalOrderManager.pickupBranchLiveData.value = it }
        bindRentalSearch()
    }
    private val returnLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        pickedBranch(result)?.let { RentalOrderManager.returnBranch = it }
        bindRentalSearch()
    }
    private val calendarLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        result.data?.getSerializableExtraCompat(RentalCalendarActivity.EXTRA_KEY_RESULT_TIME_PERIOD, RentalTimePeriodRequest::class.java)
            ?.takeIf { result.resultCode == Activity.RESULT_OK }?.let { RentalOrderManager.rentalTimePeriod.value = it }
        bindRentalSearch()
    }

    /**
     * Created at the first request, made in the first onResume.
     */
    private val gatewayService by lazy { GatewayService(LocationApplication.getInstance().gatewayApiServiceManager.apiService) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the main looper, so its messages run on the UI thread; it exists only from here
        // until onDestroyView.
        announcementHandler = AnnouncementHandler(this, Looper.getMainLooper())

        binding.tabSRental.setOnClickListener { selectServiceTab(true) }
        binding.tabS2g.setOnClickListener { selectServiceTab(false) }
        binding.goSRental.setOnClickListener { searchCars() }
        binding.pickupStation.setOnClickListener { openBranchPicker(true) }
        binding.returnStation.setOnClickListener { openBranchPicker(false) }
        listOf(binding.pickupDate, binding.pickupTime, binding.returnDate, binding.returnTime).forEach {
            it.setOnClickListener { openCalendar() }
        }
        // Set before the listener is attached, so restoring the saved state does not run the
        // listener and clear the return branch.
        binding.aBRentSwitch.isChecked = RentalOrderManager.getReturnToOtherBranch().value == true
        binding.aBRentSwitch.setOnCheckedChangeListener { _, checked ->
            RentalOrderManager.getReturnToOtherBranch().value = checked
            // Switching back to same-branch return drops the return branch, so searches and the
            // calendar then get null for it.
            if (!checked) RentalOrderManager.returnBranch = null
            bindRentalSearch()
        }
        binding.notification.setOnClickListener { NotificationActivity.createIntent(context)?.let { startActivity(it) } }
        binding.goS2g.setOnClickListener { activity?.let { FeatureIconModel.CarSharing.actionClick(it) } }
        binding.newsMore.setOnClickListener {
            (activity as? LandingActivity)?.selectTabFromRef(LandingItem.Coupon.position)
        }
        // Applies the remembered tab and the stored picks to the new view.
        selectServiceTab(rentalTabSelected)
        bindRentalSearch()

        AppConfig.moreItems.observe(viewLifecycleOwner) { bindMoreItems(it) }
        AppConfig.systemAlert.observe(viewLifecycleOwner) { onSystemAlertUpdate(it) }
        AppConfig.announcement.observe(viewLifecycleOwner) { announcement ->
            binding.announcement.text = announcement?.toString() ?: ""
            announcementHandler?.sendEmptyMessage(if (announcement != null) 2311 else 2312)
        }
        // Any change of login state reloads the upcoming order, which clears the hint after
        // logout.
        AccountManager.loggedInLiveData.observe(viewLifecycleOwner) { loadUpcomingOrders() }
        // A null count counts as zero; the bell is selected while anything is unread.
        UnreadNotificationManager.getUnreadCount().observe(viewLifecycleOwner) { count ->
            binding.notification.isSelected = (count ?: 0) > 0
        }
        AppConfig.addMoreItemsListener()
        AppConfig.addSystemAlertListener()
    }

    override fun onResume() {
        super.onResume()
        // Banners, campaigns and the upcoming order reload on every resume; the unread count
        // reloads only for a logged-in member.
        loadBanners()
        loadCampaigns()
        loadUpcomingOrders()
        if (AccountManager.isLoggedIn) UnreadNotificationManager.refreshUnreadCount()
    }

    override fun onDestroyView() {
        // Pending handler messages are dropped before the handler is released, so none runs
        // against the destroyed view.
        announcementHandler?.removeCallbacksAndMessages(null)
        announcementHandler = null
        super.onDestroyView()
        // Cleared last, after super; later callbacks then see null and return.
        _binding = null
    }

    /** Shows the short-term rental panel (true) or the car sharing panel. */
    private fun selectServiceTab(rental: Boolean) {
        rentalTabSelected = rental
        // The choice is recorded first, so a call without a view still takes effect when the view
        // is next created.
        val b = _binding ?: return
        b.tabSRental.isSelected = rental
        b.tabS2g.isSelected = !rental
        b.sRentalPanel.isVisible = rental
        b.s2gPanel.isVisible = !rental
        refreshHintsFromCallback()
    }

    /**
     * Returns a branch only for RESULT_OK with the extra set; a cancel yields null, and the caller
     * keeps its current pick.
     */
    private fun pickedBranch(result: ActivityResult): GalsaLix? = result.data
        ?.getSerializableExtraCompat("extra.key.result.branch", GalsaLix::class.java)?.takeIf { result.resultCode == Activity.RESULT_OK }

    /** The pickup branch, or with the switch on the other return branch. */
    private fun openBranchPicker(pickup: Boolean) {
        val current = if (pickup) RentalOrderManager.pickupBranchLiveData.value else RentalOrderManager.returnBranch
        // The current pick's station code and the switch state go to the picker; a null intent
        // opens nothing.
        val intent = BranchPickerActivity.createIntent(activity, current?.stationCode, pickup, binding.aBRentSwitch.isChecked) ?: return
        (if (pickup) pickupLauncher else returnLauncher).launch(intent)
    }

    private fun openCalendar() {
        // The calendar needs the pickup branch, so without one a toast is shown instead.
        val pickup = RentalOrderManager.pickupBranchLiveData.value ?: return showToast("請先選擇站點")
        RentalCalendarActivity.createIntent(activity, pickup, RentalOrderManager.returnBranch)?.let { calendarLauncher.launch(it) }
    }

    /** The car models for the picked branches and period; a missing pick is asked for first. */
    private fun searchCars() {
        val pickup = RentalOrderManager.pickupBranchLiveData.value ?: return showToast("請先選擇站點")
        // Checks run in order: pickup, return branch, then period. For example, with the switch
        // on, a pickup set and no return branch, the return picker opens instead of the search.
        if (binding.aBRentSwitch.isChecked && RentalOrderManager.returnBranch == null) return openBranchPicker(false)
        val period = RentalOrderManager.rentalTimePeriod.value ?: return openCalendar()
        CarModelPickerActivity.createIntent(activity, pickup, RentalOrderManager.returnBranch, period, true)?.let { startActivity(it) }
    }

    /** The panel shows the picked branches and period. */
    private fun bindRentalSearch() {
        val b = _binding ?: return
        // The return row shows only with the switch on.
        b.returnPanel.isVisible = b.aBRentSwitch.isChecked
        b.pickupStation.text = RentalOrderManager.pickupBranchLiveData.value?.stationName
        b.returnStation.text = RentalOrderManager.returnBranch?.stationName
        val period = RentalOrderManager.rentalTimePeriod.value
        // With no period yet, all four date and time fields are cleared.
        b.pickupDate.text = period?.from?.let { DateUtils.formatShortDate(it) }
        b.pickupTime.text = period?.from?.let { DateUtils.formatTimeOfDay(it) }
        b.returnDate.text = period?.to?.let { DateUtils.formatShortDate(it) }
        b.returnTime.text = period?.to?.let { DateUtils.formatTimeOfDay(it) }
    }

    fun resetTabToRental() = selectServiceTab(true)

    /** A notification's key to bring back once the rental search opens. */
    fun saveAutoRecallKey(key: String?) {
        autoRecallKey = key
    }

    /** The car category to list first when the rental search opens. */
    fun saveShortRentalCarTop(category: String?) {
        shortRentalCarTop = category
    }

    /** The hints under the panels show only while no announcement takes their place. */
    fun refreshHintsFromCallback() {
        val b = _binding ?: return
        val announcing = b.announcementPanel.isVisible
        b.homeHintPanel.isVisible = !announcing
        // For example, a showing announcement hides both hints; with none, the rental hint still
        // needs the rental tab and non-empty text.
        b.rentalHintPanel.isVisible = !announcing && rentalTabSelected && b.rentalHint.text.isNotEmpty()
    }

    fun onSystemAlertUpdate(alert: SystemAlert?) {
        systemAlert = alert
        val b = _binding ?: return
        val title = alert?.title
        // A non-blank alert title takes the announcement slot; otherwise the stored announcement
        // is shown, and the panel hides when there is none.
        if (!title.isNullOrBlank()) {
            b.announcement.text = title
            b.announcementPanel.isVisible = true
        } else {
            val announcement = AppConfig.announcement.value
            b.announcement.text = announcement?.toString() ?: ""
            b.announcementPanel.isVisible = announcement != null
        }
        refreshHintsFromCallback()
    }

    /** The three more-services icons, in their configured order. */
    private fun bindMoreItems(items: List<HomePageMoreItem>?) {
        val b = _binding ?: return
        // Sorted by MoreItemIndexComparator, and only the first three fill slots: five items show
        // three, and with one item slots two and three are hidden.
        val sorted = items.orEmpty().sortedWith(MoreItemIndexComparator())
        val slots = listOf(
            Triple(b.moreItem1, b.moreItem1Title, b.moreItem1Desc) to b.moreItem1Icon,
            Triple(b.moreItem2, b.moreItem2Title, b.moreItem2Desc) to b.moreItem2Icon,
            Triple(b.moreItem3, b.moreItem3Title, b.moreItem3Desc) to b.moreItem3Icon
        )
        slots.forEachIndexed { index, (views, icon) ->
            val item = sorted.getOrNull(index)
            views.first.isVisible = item != null
            // An empty slot is only hidden; its old texts and listener stay.
            item ?: return@forEachIndexed
            views.second.text = item.featureIcon.displayName
            views.third.text = item.desc
            // A zero or negative resource keeps the icon already in the layout.
            if (item.featureIcon.homePageRes > 0) icon.setImageResource(item.featureIcon.homePageRes)
            views.first.setOnClickListener { activity?.let { item.featureIcon.actionClick(it) } }
        }
        b.moreItemPanel.isVisible = sorted.isNotEmpty()
    }

    private fun loadBanners() {
        // An unsuccessful response leaves the current banners; a failed request clears them and
        // hides the panel.
        RxUtil.runOnMain(gatewayService.apiService.getBanner("GOSMART"), viewLifecycleOwner)
            .subscribe({ response ->
                if (response.isSuccess) bindBanners(response.data?.iconList.orEmpty())
            }, { bindBanners(emptyList()) })
    }

    private fun bindBanners(banners: List<Banner>) {
        val b = _binding ?: return
        b.bannerPanel.isVisible = banners.isNotEmpty()
        // A new adapter is set on each load, built over this banners list.
        b.pagger.adapter = object : LoopingPagerAdapter<Banner>(banners, true) {
            override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View =
                SimpleDraweeView(container.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }

            override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
                val banner = banners[listPosition]
                (convertView as SimpleDraweeView).setImageURI(banner.imgPath)
                convertView.contentDescription = banner.bannerName
                // The banner name doubles as the page title; a banner without a URL does nothing
                // when tapped.
                convertView.setOnClickListener { openUrl(banner.bannerName, banner.bannerUrl) }
            }
        }
    }

    private fun loadCampaigns() {
        // One request covers every campaign category; outcomes are handled as for banners.
        gatewayService.getCampaigns(CampaignCategoryType.entries.toTypedArray(), 3, 0)
            .subscribe({ response ->
                if (response.isSuccess) bindCampaigns(response.data?.list.orEmpty())
            }, { bindCampaigns(emptyList()) })
    }

    private fun bindCampaigns(campaigns: List<CampaignModel>) {
        val b = _binding ?: return
        // Old rows are removed first, so each reload on resume replaces them instead of appending.
        b.newsContainer.removeAllViews()
        campaigns.forEach { campaign ->
            b.newsContainer.addView(TextView(b.root.context).apply {
                text = campaign.subject
                setOnClickListener { openUrl(campaign.subject, campaign.promotionUrl) }
            })
        }
        b.newsPanel.isVisible = campaigns.isNotEmpty()
    }

    /** The member's next order, shown as the rental hint; none when logged out. */
    private fun loadUpcomingOrders() {
        // When logged out, the hint is cleared without a request.
        if (!AccountManager.isLoggedIn) {
            bindUpcomingOrder(null)
            return
        }
        // Only the first order is shown; an unsuccessful response or a failure clears the hint.
        gatewayService.getUpcomingOrders().subscribe({ response ->
            bindUpcomingOrder(if (response.isSuccess) response.data?.firstOrNull() else null)
        }, { bindUpcomingOrder(null) })
    }

    private fun bindUpcomingOrder(order: GetCurrentOrderModel?) {
        val b = _binding ?: return
        // For example, no description, car model "X" and order "A1" give "X A1"; no order gives an
        // empty hint, which hides the rental hint panel.
        b.rentalHint.text = order?.let { listOfNotNull(it.description ?: it.carModel, it.orderNo).joinToString(" ") } ?: ""
        refreshHintsFromCallback()
    }

    private fun openUrl(title: String?, url: String?) {
        // Null or blank URLs are ignored.
        if (url.isNullOrBlank()) return
        CommonWebViewActivity.createIntent(activity, title, url)?.let { startActivity(it) }
    }
}

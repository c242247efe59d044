/*
 * Lets the user pick a rental pickup or return branch from a tabbed list. It offers shortcuts for
 * the last and the nearest station, a bottom card that previews a branch, and a link to the map
 * screen. createIntent uses a saved preference to decide whether callers land here or on the map,
 * and later behaviour reads the extras it writes. Confirming in the card or a successful map
 * result both end the activity with RESULT_OK, carrying the branch and the pickup flag. Fragments
 * reach this activity through BaseBranchFragment.
 */
package com.wellerix.goSmart.rental.branch.search

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import analytics.bundle.AnalyticsBundles
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.wellerix.goSmart.api.gateway.response.RecommendStationResponse
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.ActivityGalsaLixPickerBinding
import com.wellerix.goSmart.landing.ticket.view.PromotionTabView
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.RentalOrderManager
import com.wellerix.goSmart.manager.SpManager
import com.wellerix.goSmart.rental.branch.search.adapter.BranchTabPagerAdapter
import com.wellerix.goSmart.rental.map.ShortRentalStationMapActivity
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.getSerializableExtraCompat
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import rental.station.RecommendStationView
import rental.station.RentalStationPresenter
import rental.station.StationSelectView

class BranchPickerActivity : BindingActivity<ActivityGalsaLixPickerBinding, StationSelectView>(),
RecommendStationView {

    companion object {
        private const val KEY_STATION_CODE = "extra.key.station.code"

        private const val KEY_IS_PICK = "extra.key.is.pick"
        private const val KEY_DIFFERENT_PICK_RETURN = "extra.key.different.pick.return"
        private const val KEY_SHOW_DISCOUNT = "extra.key.show.discount"
        private const val KEY_IS_FROM_MAP = "extra.key.is.from.map"

        /**
         * Returns null for a null context. Example: list mode off and isFromMap false gives a map
         * intent carrying the pick/return, station code and pick flags. List mode on, or isFromMap
         * true, gives an intent for this activity with all five extras.
         */
        fun createIntent(
            context: Context?,
            stationCode: String? = null,
            isPick: Boolean = true,
            differentPickReturn : Boolean=false,
            showDiscount :Boolean = false,
            isFromMap : Boolean = false
        ): Intent? {
            if(context==null)
                return null;
            val pickListMode = SpManager.isStationPickListMode(context);
            if(!pickListMode && !isFromMap ){
              return ShortRentalStationMapActivity.createIntent(
                    context,
                  differentPickReturn,
                    stationCode,
                    true)?.putExtra(KEY_IS_PICK, isPick)
            } else {
                return Intent(context, BranchPickerActivity::class.java).apply {
                    putExtra(KEY_IS_PICK, isPick)
                    putExtra(KEY_STATION_CODE, stationCode)
                    putExtra(KEY_DIFFERENT_PICK_RETURN, differentPickReturn)
                    putExtra(KEY_SHOW_DISCOUNT,showDiscount)
                    putExtra(KEY_IS_FROM_MAP,isFromMap)
                }
            }
        }
    }

    /**
     * Assigned in initViews, so it must not be read before that runs.
     */
    lateinit var tabPagerAdapter: BranchTabPagerAdapter

    /**
     * Keeps the tab row in step with swipes. Positions beyond the three tabs are ignored.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            if (position in 0 until tabViews.size) {
                selectTab(tabViews[position])
            }
        }
    }

    /**
     * Lazy because binding exists only after inflation. The list order fixes tab index to pager
     * page: 0 all, 1 high-speed rail, 2 railway.
     */
    private val tabViews by lazy {
        listOf(binding.tabAll, binding.tabThsr, binding.tabRailway)
    }


    /**
     * A null tab, or one already selected, changes nothing. Otherwise exactly the given tab
     * becomes selected. Example: tapping the railway tab sets all and high-speed rail false and
     * railway true.
     */
    private fun selectTab(pickerTabView: PromotionTabView?) {
        if (pickerTabView != null) {
            if (!pickerTabView.isSelected) {
                tabViews.forEach { tabView -> tabView.isSelected = tabView == pickerTabView }
            }
        }
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the activity starts.
     */
    private val mapLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // The branch the map returned under this key is passed on with the pickup flag. The
            // caller therefore gets the same result shape from either screen. A missing branch
            // still yields RESULT_OK with a null extra.
            val stationBranch = result.data?.getSerializableExtraCompat<GalsaLix>(
                "extra.key.result.branch",
                GalsaLix::class.java
            )
            val intent = Intent()
            intent.putExtra("extra.key.result.branch", stationBranch)
            intent.putExtra("extra.key.result.is.pickup", isPickup())
            setResult(RESULT_OK, intent)
            finish()
        }
    }


    override fun inflateBinding(inflater: LayoutInflater): ActivityGalsaLixPickerBinding  {
        return ActivityGalsaLixPickerBinding.inflate(inflater)
    }

    override fun initViews() {
        setStatusBarColor(getColor(R.color.blue_1a))
        presenter = RentalStationPresenter(this)
       val activity = this;
        // When opened from the map, the navigation shows a close icon instead of back.
        val isFromMap = intent != null && intent.getBooleanExtra(KEY_IS_FROM_MAP, false)
        if (isFromMap) {
            binding.navigation.setStartIcon(ContextCompat.getDrawable(this, com.wellerix.goSmart.R.drawable.ic_nav_closs_white))
        } else {
            binding.navigation.setStartIcon(ContextCompat.getDrawable(this, R.drawable.ic_nav_back_white))
        }
        RentalOrderManager.loadRentalOrder();
        val title = if(isPickup()) "選擇取車站點" else "選擇還車站點"
        binding.navigation.setTitle(title)

        binding.lastStation.title = "⛺ 前次取車"
        binding.lastStation.branch = null
        binding.lastStation.setThrottledClickListener {
            val branch = binding.lastStation.branch
            if (branch != null) showBranchInCard(branch)
        }

        binding.nearStation.title = "📍 離你最近"
        binding.nearStation.branch = null
        binding.nearStation.setThrottledClickListener {

            val branch = binding.nearStation.branch
            if (branch != null) showBranchInCard(branch)

        }

        // The last/nearest shortcuts are shown only when picking up.
        binding.fastPickCardPanel.isVisible = isPickup()


        binding.mapPanel.setThrottledClickListener {
            // When opened from the map, finishing returns there instead of launching another map
            // screen.
            if (intent?.getBooleanExtra(KEY_IS_FROM_MAP, false) ?: false) {
                finish()
            } else {
                openMap()
            }
        }

        val corner = resources.getDimensionPixelOffset(R.dimen.dp_16)
        // The outline is extended below the view, so only the panel's top corners look rounded.
        binding.mainPagerPanel.outlineProvider = RoundedCornerOutlineProvider(corner)
        binding.mainPagerPanel.clipToOutline = true

        // 底卡
        binding.stationCard.applyRoundedBackground()
        // Closing the card clears its branch.
        binding.stationCard.onClose = {
            binding.stationCard.showBranch(null, isPickup())
        }
        binding.stationCard.onAction = {
            val stationBranch = binding.stationCard.cachedBranch
            if (stationBranch != null) {
                // Confirming from the list saves list mode. Later createIntent calls then open
                // this list rather than the map.
                SpManager.saveStationPickListMode(activity,true);
                val intent = Intent()
                intent.putExtra("extra.key.result.branch", stationBranch)
                intent.putExtra("extra.key.result.is.pickup", isPickup())
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        binding.stationCard.getFragmentManager = { supportFragmentManager }


        // adapter + listeners
        tabPagerAdapter = BranchTabPagerAdapter(this)
        binding.mainPager.adapter = tabPagerAdapter

        // The pager does not restore its page after recreation, which matches the first tab being
        // selected below.
        binding.mainPager.setSaveEnabled(false)
        tabViews.forEachIndexed { index, pickerTabView ->
            pickerTabView.setOnClickListener {
                selectTab(pickerTabView)
                // The resulting page callback calls selectTab again, which returns early because
                // the tab is already selected.
                binding.mainPager.setCurrentItem(index, true)
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
        }
        selectTab(tabViews.firstOrNull())
        if(isPickup() && AccountManager.isLoggedIn){
           presenter?.dismissDialog()
        }
    }

    /**
     * Null when the caller passed no station code.
     */
    fun getStationCode(): String? = intent.getStringExtra(KEY_STATION_CODE)


    fun openMap() {
        val stationCode = this.getStationCode();
        LocationApplication.getInstance().trackEvent("CarRental_Search_Click_MapView", AnalyticsBundles.buildTrackingBundle())
        val intent = ShortRentalStationMapActivity.createIntent(
            this,
            isDifferentPickReturn(),
            stationCode,false)?.putExtra(KEY_IS_PICK, isPickup())
        // The map intent can be null, and then nothing is launched.
        if (intent != null) {
            mapLauncher.launch(intent)
        }
    }


    override fun showNoStations() {
    }

    /**
     * Fills the last-station shortcut with the first recommended station. A null or empty list
     * leaves the shortcut unchanged.
     */
    override fun showRecommendStations(response: RecommendStationResponse) {
        val nearbyStations = response.stations
        if ((nearbyStations != null) && nearbyStations.isNotEmpty()) {
            binding.lastStation.branch = nearbyStations.firstOrNull()
        }
    }

    fun isDifferentPickReturn(): Boolean {
        return intent.getBooleanExtra(KEY_DIFFERENT_PICK_RETURN,false);
    }

    /**
     * Defaults to false when the extra is absent. Intents from createIntent always carry it, and
     * there it defaults to true.
     */
    fun isPickup(): Boolean {
        return intent.getBooleanExtra(KEY_IS_PICK,false);
    }

    fun showBranchInCard(galsaLix: GalsaLix) {
        binding.stationCard.showBranch(galsaLix, isPickup())
    }


    /**
     * The card's host hooks follow the activity lifecycle; it is told before super.onDestroy runs.
     */
    override fun onDestroy() {
        binding.stationCard.onHostDestroy()
        super.onDestroy()
    }


    /**
     * The page callback is registered only between onResume and onPause. Pairing the two calls
     * avoids duplicate registrations.
     */
    override fun onPause() {
        super.onPause()
        binding.stationCard.onHostPause()
        binding.mainPager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    override fun onResume() {
        super.onResume()
        binding.stationCard.onHostResume()
        binding.mainPager.registerOnPageChangeCallback(pageChangeListener)
    }

    fun isShowDiscount() = intent.getBooleanExtra(KEY_SHOW_DISCOUNT,false);

    /**
     * Called by hosted fragments through BaseBranchFragment. Null empties the nearest shortcut,
     * whose click then does nothing.
     */
    fun setNearStationBranch(branch: GalsaLix?) {
       binding.nearStation.branch = branch
    }
}

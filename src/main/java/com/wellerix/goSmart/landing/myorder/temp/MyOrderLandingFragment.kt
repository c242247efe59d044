/*
 * Hosts a tab strip bound to a ViewPager2 of order pages and registers itself with LandingActivity
 * as its tab-change listener. On each resume it picks a target tab, from a one-shot argument or
 * else a pending index, and switches to it through a posted main-thread call. Selecting a tab
 * moves the pager, and reselecting one asks the visible page to refresh itself.
 */
package com.wellerix.goSmart.landing.myorder.temp

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderLandingTabPagerAdapter
import com.wellerix.goSmart.manager.StationManager
import com.selvotor.commonbase.util.base.BaseFragment
import com.selvotor.commonbase.view.swipe.interfaces.OnSwipeItemClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import presenter.LocationAdapter
import presenter.Refreshable

class MyOrderLandingFragment : BaseFragment<Any>(), Refreshable,
    LandingActivity.TabChangeListener {


    /**
     * Holds -1 when no tab is waiting; selectDefaultTab reads it once and resets it to -1.
     */
    private var pendingTabIndex: Int = -1
    private lateinit var tabLayout: TabLayout
    private lateinit var mainPager: ViewPager2
    private var pagerAdapter: MyOrderLandingTabPagerAdapter? = null


    fun selectDefaultTab() {
        var targetIndex = arguments?.getInt("extra.key.default.tab", -1) ?: -1
        // Removing the key makes the argument apply only on the first resume, so later resumes
        // keep whatever tab the user chose.
        arguments?.remove("extra.key.default.tab")

        // The argument wins over the pending index, which is used only when no argument is
        // present.
        if (targetIndex == -1 && pendingTabIndex != -1) {
            targetIndex = pendingTabIndex
            pendingTabIndex = -1
        }

        // For example, a target of 2 while the pager shows 0 posts selectTab(2), while a target of
        // 0 does nothing; the post delays the switch until the current main-thread work ends.
        if (targetIndex != -1 && targetIndex != mainPager.currentItem) {
            Handler(Looper.getMainLooper()).post {
                selectTab(targetIndex)
            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = LocationAdapter(this)
        if (activity is LandingActivity) {
            (activity as LandingActivity).setTabChangeListener(this)
        }

    }


    /**
     * The adapter returns the page at the pager's current position; only pages implementing
     * OnSwipeItemClickListener get onReselected.
     */
    private fun refreshCurrentFragment() {
        pagerAdapter?.let { adapter ->
            val currentFragment = adapter.getItem(mainPager.currentItem)
            if (currentFragment is OnSwipeItemClickListener) {
                currentFragment.onReselected()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_landing_my_order, container, false)

        tabLayout = view.findViewById(R.id.main_tab)
        mainPager = view.findViewById(R.id.main_pager)

        pagerAdapter = MyOrderLandingTabPagerAdapter(activity)
        mainPager.adapter = pagerAdapter
        // Turns off the pager's own state saving, so the tab shown after a restore comes from
        // selectDefaultTab.
        mainPager.isSaveEnabled = false

        // attach() creates the tabs from the adapter, so the custom-view loop below must run after
        // it, when tabCount is no longer zero.
        TabLayoutMediator(tabLayout, mainPager) { tab, position ->
            tab.text = pagerAdapter?.getTabTitle(position)
        }.attach()

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val index = tab.position
                selectTab(index)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                refreshCurrentFragment()
            }
        })

        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            tab?.customView = pagerAdapter?.createTabView(i)
        }

        return view
    }

    private fun selectTab(index: Int) {
        // The posted call can run after the fragment is detached, so the switch happens only while
        // it is added.
        if (isAdded) {
            mainPager.setCurrentItem(index)
            tabLayout.getTabAt(index)?.customView?.isEnabled = true
        }
    }


    override fun onResume() {
        super.onResume()
        selectDefaultTab()
        StationManager.requestStations()
    }

    companion object
}

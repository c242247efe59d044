/*
 * Shows a user's replenishment orders in tabbed pages and opens the detail screen for an order
 * picked from a list or passed in the launch intent. The pager adapter supplies fragments, tab
 * titles and custom tab views, and it reports list picks back through a listener. Every detail
 * screen is opened through one result launcher, so a successful return from any of them refreshes
 * the adapter's fragments. The companion builds the entry intent, which sends logged-out users to
 * login instead.
 */
package com.wellerix.goSmart.replenishment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.ReplenishmentResponse
import com.wellerix.goSmart.databinding.ActivityReplenishmentBinding
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.replenishment.detail.ReplenishmentDetailActivity
import com.wellerix.goSmart.replenishment.list.ReplenishmentListFragment
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.ToastHelper
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.view.swipe.interfaces.OnSwipeItemClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.contract.PassThroughContract
import replenishment.ReplenishmentPagerAdapter
import app.rental.ui.StatusBarHelper

class ReplenishmentActivity : BindingActivity<ActivityReplenishmentBinding, Any>(), PageView {

    private var pagerAdapter: ReplenishmentPagerAdapter? = null

    /**
     * Registered in a property initializer so the launcher exists before the activity starts, as
     * the result API requires. Only RESULT_OK shows the toast and reloads the pages; any other
     * result leaves them as they are.
     */
    private val resultLauncher = registerForActivityResult(PassThroughContract()) {
        if (it.resultCode == Activity.RESULT_OK) {
            ToastHelper.showIconToast(
                this,
                R.drawable.ic_login_check,
                "已繳納完成"
            )
            pagerAdapter?.refreshFragments()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityReplenishmentBinding =
        ActivityReplenishmentBinding.inflate(inflater)

    override fun initViews() {
        StatusBarHelper.setup(this)

        // The listener skips orders whose supplementaryOrderNo is null, so those rows open
        // nothing.
        pagerAdapter = ReplenishmentPagerAdapter(
            this,
            object : ReplenishmentListFragment.OnReplenishmentSelectedListener {
                override fun onReplenishmentSelected(replenishment: ReplenishmentResponse) {
                    replenishment.supplementaryOrderNo?.also { orderNo ->
                        resultLauncher.launch(
                            ReplenishmentDetailActivity.createIntent(
                                this@ReplenishmentActivity,
                                orderNo
                            )
                        )
                    }
                }
            }
        )

        binding.pager.adapter = pagerAdapter
        // With saving off, the pager does not restore its page position or state after recreation
        // and starts from its defaults.
        binding.pager.isSaveEnabled = false

        TabLayoutMediator(binding.tab, binding.pager) { tab, position ->
            bindTabText(tab, position)
        }.attach()

        // Selection moves the pager and enables the tab's custom view, unselection clears its
        // selected flag, and reselecting the current tab reloads that page.
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                handleTabSelected(tab.position)
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                onTabReselectedRefresh()
            }
        })

        // Custom views are set after the mediator has attached, once the tabs exist. A null from
        // getTabAt is skipped.
        repeat(binding.tab.tabCount) { index ->
            binding.tab.getTabAt(index)?.customView = pagerAdapter?.createTabView(index)
        }

        // Open the detail of the order passed in the intent
        val replenishmentOrderNo = intent.getStringExtra("extra.key.replenishment.order.no")
        // The launch is posted to run 300 ms later on the pager's queue, not inside initViews. Its
        // result comes back through resultLauncher, just like a pick from the list.
        replenishmentOrderNo?.also { orderNo ->
            binding.pager.postDelayed({
                openDetailDelayed(orderNo)
            }, 300)
        }
    }

    private fun bindTabText(tab: TabLayout.Tab, position: Int) {
        tab.text = pagerAdapter?.getTabTitle(position)
    }

    private fun onTabReselectedRefresh() {
        refreshCurrentPage()
    }

    private fun refreshCurrentPage() {
        // getOrNull returns null for an index with no fragment. Only fragments that implement
        // OnSwipeItemClickListener are refreshed, and any other fragment is left unchanged.
        pagerAdapter?.fragments?.getOrNull(binding.pager.currentItem)?.also {
            (it as? OnSwipeItemClickListener)?.refresh()
        }
    }

    private fun handleTabSelected(position: Int) {
        selectPage(position)
    }

    private fun selectPage(position: Int) {
        binding.pager.currentItem = position
        binding.tab.getTabAt(position)?.customView?.isEnabled = true
    }

    private fun openDetailDelayed(orderNo: String) {
        resultLauncher.launch(
            ReplenishmentDetailActivity.createIntent(
                this,
                orderNo
            )
        )
    }

    companion object {
        /**
         * Returns null when context is null. A logged-in user gets an intent for this screen.
         * Otherwise the intent opens LoginActivity with the new-task, single-top and clear-top
         * flags.
         */
        fun createIntent(context: Context?): Intent? {
            if (AccountManager.isLoggedIn()) {
                return context?.run {
                    Intent(this, ReplenishmentActivity::class.java)
                }
            }
            return context?.run {
                Intent(this, LoginActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            }
        }

        /**
         * The order number is put on whichever intent createIntent returns, so a logged-out user's
         * login intent carries it too.
         */
        fun createIntentWithOrderNo(context: Context?, replenishmentOrderNo: String): Intent? {
            return createIntent(context)?.apply {
                putExtra("extra.key.replenishment.order.no", replenishmentOrderNo)
            }
        }
    }
}

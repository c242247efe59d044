/*
 * Shows FAQ content as tabs: a ViewPager2 fed by FaqTabPagerAdapter and linked to a TabLayout
 * through TabLayoutMediator, with a close icon that finishes the activity. onCreate sets the
 * status bar color, the layout and the presenter before initViews, which looks up views from that
 * layout. Selecting a tab moves the pager and enables the tab's custom view, and the adapter
 * supplies tab titles and custom views. The companion's createIntent builds an intent for the
 * shared web view screen with a fixed address, not for this activity.
 */
package com.wellerix.goSmart.faq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.wellerix.goSmart.R
import com.wellerix.goSmart.base.BaseActivity
import com.wellerix.goSmart.faq.adapter.FaqTabPagerAdapter
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import mvp.FaqPresenter
import mvp.FaqView

class FaqActivity : BaseActivity<FaqPresenter>(), View.OnClickListener, FaqView {

    /**
     * Both lateinit fields are assigned in initViews. Reading them earlier throws.
     */
    lateinit var tabLayout: TabLayout
    lateinit var mainPager:ViewPager2
    private var pagerAdapter: FaqTabPagerAdapter? = null
    private var closeButton: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The color comes from the common library's resources.
        window.statusBarColor = ContextCompat.getColor(this, com.selvotor.commonbase.R.color.common_f6)
        setContentView(R.layout.activity_faq)
        presenter = FaqPresenter(this)
        initViews()
    }


    override fun onTitleBarClick(titleBar: BaseActivity.TitleBar?, view: View?) {
    }

    companion object {
        fun createIntent(context: Context?): Intent? {
            return CommonWebViewActivity.createIntent(
                context,
                null,
                "https://www.rentals.example/information/faq/category/7"
            )
        }
    }

    override fun getRootView(): View {
        return findViewById(R.id.rootView)
    }

    private fun initViews() {
        // Hides the base activity's title bar, since this layout has its own close icon.
        titleLayout.visibility = View.GONE
        closeButton = findViewById(R.id.iv_close)
        closeButton?.setOnClickListener(this)

        tabLayout = findViewById(R.id.main_tab)
        mainPager = findViewById(R.id.main_pager)

        pagerAdapter = FaqTabPagerAdapter(this)
        mainPager.adapter = pagerAdapter
        // With saving disabled, the pager does not restore its state, such as the current page,
        // when the activity is recreated.
        mainPager.isSaveEnabled = false

        // attach() creates one tab per adapter page. It must run before the loop below, which
        // otherwise would find no tabs.
        TabLayoutMediator(tabLayout, mainPager) { tab, position ->
        tab.text = pagerAdapter?.getTabTitle(position)
        }.attach()

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectTab(tab.position)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                this@FaqActivity.onTabUnselected()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Clears the selected state of the custom view only, leaving the tab itself
                // untouched.
                tab.customView?.setSelected(false)
            }

        })


        // Custom views replace the mediator's default tab content for each position, e.g. three
        // pages give tabs 0 to 2.
        val count = tabLayout.tabCount
        for (i in 0 until count) {
            tabLayout.getTabAt(i)?.let { tab ->
                tab.customView = pagerAdapter?.createTabView(i)
            }
        }
    }

    fun onTabUnselected() {

    }

    fun selectTab(position: Int) {
        // Skips pager and tab updates once the activity is finishing.
        if (!isFinishing) {
            mainPager.setCurrentItem(position)
            tabLayout.getTabAt(position)?.customView?.apply {
                isEnabled = true
            }
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Only the close icon finishes the activity, but the click of any view is recorded for
        // analytics.
        if (v?.id == R.id.iv_close) {
            finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

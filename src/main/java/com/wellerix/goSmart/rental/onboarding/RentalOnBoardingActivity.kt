/*
 * Shows a looping, auto-scrolling car rental tutorial and reports which page the user reaches.
 * onCreate sets up an edge-to-edge window, inflates the layout and then calls initViews. initViews
 * fills the adapter from every OnBoarding value and wires the pager's progress callback to
 * analytics and to swapping the skip text for the go button on the last page. Either control ends
 * the tutorial through onClick, which logs the current page, stores the agreed flag and finishes.
 * Auto scrolling follows the activity's own pause and resume.
 */
package com.wellerix.goSmart.rental.onboarding

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.onboarding.OnBoardingAdapter
import com.asksira.loopingviewpager.LoopingViewPager
import com.wellerix.goSmart.R
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.SpManager
import com.wellerix.goSmart.model.rental.OnBoarding
import com.selvotor.commonbase.activity.CompanyBaseActivity
import com.selvotor.commonbase.mvp.PageView
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class RentalOnBoardingActivity : CompanyBaseActivity<Any?>(), View.OnClickListener, PageView {
    private var viewPager: LoopingViewPager? = null
    private var adapter: OnBoardingAdapter? = null
    private var indicator: DotsIndicator? = null
    private var skipView: TextView? = null
    private var goButton: Button? = null
    /**
     * Last page index sent to analytics. Starting at -1 means the first report, page 0 included,
     * always differs and is logged.
     */
    private var currentPage = -1

    override fun getRootView(): View = findViewById(R.id.rootView)

    private fun initViews() {
        viewPager = findViewById(R.id.viewpager)
        skipView = findViewById(R.id.tv_skip)
        skipView?.setOnClickListener(this)
        goButton = findViewById(R.id.btn_go)
        goButton?.setOnClickListener(this)
        indicator = findViewById(R.id.indicator)

        val onBoardingList: MutableList<OnBoarding> = mutableListOf()
        onBoardingList.addAll(OnBoarding.values())
        adapter = OnBoardingAdapter(onBoardingList, false)
        val pager = viewPager
        if (pager != null) {
            // This runs on every progress report, not only on page changes. The currentPage check
            // keeps each page's tracking event to one per change, while the button swap below runs
            // every time. Indexes above 2 update currentPage but log nothing.
            pager.onIndicatorProgress = { index, scrolled ->
                if (currentPage != index) {
                    currentPage = index
                    when (index) {
                        0 -> {
                            LocationApplication.getInstance3().trackEventName("CarRental_Tutorial1_Page")
                        }

                        1 -> {
                            LocationApplication.getInstance3().trackEventName("CarRental_Tutorial2_Page")
                        }

                        2 -> {
                            LocationApplication.getInstance3().trackEventName("CarRental_Tutorial3_Page")
                        }
                    }
                }

                if (index == pager.indicatorCount - 1) {
                    skipView?.visibility = View.GONE
                    goButton?.visibility = View.VISIBLE
                } else {
                    skipView?.visibility = View.VISIBLE
                    goButton?.visibility = View.GONE
                }
            }
            pager.setAdapter(adapter)
            indicator?.setViewPager(pager)
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            val id = it.id
            // Skip and go behave the same apart from the event name. A current item outside 0 to 2
            // logs nothing, but the flag is still saved and the screen still closes.
            if (id == R.id.tv_skip || id == R.id.btn_go) {
                val index = viewPager?.getCurrentItem()
                if (index != null && index == 0) {
                    LocationApplication.getInstance3().trackEventName("CarRental_Tutorial1_Click_Skip")
                } else if (index != null && index == 1) {
                    LocationApplication.getInstance3().trackEventName("CarRental_Tutorial2_Click_Skip")
                } else if (index != null && index == 2) {
                    LocationApplication.getInstance3().trackEventName("CarRental_Tutorial3_Click_Start")
                }

                // The flag is saved on either control, whichever page the user is on.
                SpManager.saveAgreedFlag()
                finish()
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        // Let the window draw the status bar background itself
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Transparent status bar
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.transparent))

        // The layout flags are set after setContentView, and initViews runs last, because
        // findViewById needs the inflated layout.
        setContentView(R.layout.activity_rental_on_boarding)
        window.getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        )
        initViews()
    }

    /**
     * Auto scroll stops before the base pause and restarts only after the base resume.
     */
    override fun onPause() {
        viewPager?.pauseAutoScroll()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewPager?.resumeAutoScroll()
    }
}

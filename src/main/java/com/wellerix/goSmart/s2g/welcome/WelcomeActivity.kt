/*
 * Hosts the s2g onboarding pager and sends the user on from it. initViews needs a UserReview
 * extra, sizes the status bar spacer, builds the adapter over every OnBoarding entry, and links
 * the pager, indicator and skip button. Skip and the trail link both go to onTryLinkClicked, which
 * logs an event, opens the rental entry and closes the screen. The apply button goes to
 * openReviewPage, which passes the stored UserReview to ReviewActivity.
 */
package com.wellerix.goSmart.s2g.welcome

import android.view.LayoutInflater
import android.view.View
import analytics.bundle.AnalyticsBundles
import com.wellerix.goSmart.api.gateway.response.S2gCarModel
import com.wellerix.goSmart.api.gateway.response.UserReview
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.ActivityS2gWelcomeBinding
import com.wellerix.goSmart.s2g.review.ReviewActivity
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.getSerializableExtraCompat
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import display.DisplayUtils
import app.rental.ui.RentalEntryHelper

/**
 * s2g欢迎/指引 页
 */
class WelcomeActivity : BindingActivity<ActivityS2gWelcomeBinding, Any>(), PageView {

    /**
     * Set in initViews from the intent extra and read by openReviewPage.
     */
    private lateinit var userReview: UserReview
    private lateinit var adapter : OnBoardingAdapter

    override fun shouldFitStatusBar(): Boolean {
        return true
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityS2gWelcomeBinding {
        return ActivityS2gWelcomeBinding.inflate(inflater)
    }

    override fun initViews() {
        setupWindow()
        val review = intent.getSerializableExtraCompat("extra.key.userReview", UserReview::class.java)
        if (review != null) {
            userReview = review
        } else {
            // finish() only asks the activity to close. initViews goes on with the setup below,
            // and userReview stays unassigned.
            finish()
        }
        binding.statusBarHeight.apply {
            // Sizes the spacer view to the device's status bar height, and requestLayout applies
            // the new height.
            layoutParams.height = DisplayUtils.getStatusBarHeight(this@WelcomeActivity)
            requestLayout()
        }
        binding.skip.setOnClickListener(this::onSkipClick)

        // Built from OnBoarding.values(), so each page index equals its entry's ordinal, which the
        // skip check below relies on.
        adapter = OnBoardingAdapter(OnBoarding.values().toCollection(ArrayList()))
            .apply {
                setListener(object : OnBoardingAdapter.OnBoardingListener {
                    override fun onTrailClicked() {
                        onTryLinkClicked()
                    }

                    override fun onApplyClicked() {
                        openReviewPage()
                    }


                })
            }

        binding.pager.adapter = adapter

        binding.pager.setOnIndicatorProgress { position, positionOffset ->
            if (position == OnBoarding.OnBoarding5.ordinal) {
                binding.skip.visibility = View.INVISIBLE
            } else {
                binding.skip.visibility = View.VISIBLE
            }
        }

        binding.indicator.setViewPager(binding.pager)
    }


    private fun onSkipClick(view: View) {
        onTryLinkClicked()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    private fun onTryLinkClicked() {
        val bundle = AnalyticsBundles.buildBundle(isS2g = true)
        LocationApplication.getInstance().trackEventNameWithBundle("S2G_Verify_Click_TryLink", bundle)

        // 唤醒租车
        RentalEntryHelper.checkAndOpen(this, true, model = intent?.getSerializableExtraCompat("extra.key.s2g.car.model", S2gCarModel::class.java))

        finish()
    }

    private fun openReviewPage() {
        val intent = ReviewActivity.createIntent(this, userReview)
        // When createIntent returns null, nothing is logged and the screen stays open.
        if (intent != null) {
            val bundle = AnalyticsBundles.buildBundle(isS2g = true)
            LocationApplication.getInstance().trackEventNameWithBundle("S2G_Verify_Index_Page", bundle)
            startActivity(intent)
            finish()
        }
    }

    companion object
}

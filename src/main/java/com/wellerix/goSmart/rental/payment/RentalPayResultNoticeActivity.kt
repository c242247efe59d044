/*
 * Shows a payment-result notice page under a configured title bar; the left title button closes
 * it. onCreate sets the layout first and then configures the title bar. The NoticeView callbacks
 * have no behavior here. The RentalDetailPresenter is created lazily with this activity as its
 * view and is destroyed together with the activity.
 */
package com.wellerix.goSmart.rental.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.RentalOrderDetail
import com.wellerix.goSmart.base.BaseActivity
import rental.NoticeContract
import rental.NoticeView
import rental.RentalDetailPresenter
import app.rental.ui.StatusBarHelper

class RentalPayResultNoticeActivity : BaseActivity<NoticeContract>(), NoticeView {

    companion object {
        /**
         * A null activity makes this a no-op.
         */
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, RentalPayResultNoticeActivity::class.java))
        }
    }

    val detailPresenter by lazy { createPresenter(this@RentalPayResultNoticeActivity) }

    /**
     * Looks up R.id.rootView, so it can only return the view after setContentView has run in
     * onCreate.
     */
    override fun getRootView(): View = findViewById(R.id.rootView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rental_pay_result_notice)

        setupTitleBar()
        initViews()
    }

    private fun setupTitleBar() {
        StatusBarHelper.setup(this@RentalPayResultNoticeActivity)
        setTitleIcons(R.drawable.ic_nav_back_black, -1)
        setTitle(AWTApplication.getResourceString(R.string.rental_pay_result_notice))
        setTitleColor(ContextCompat.getColor(this@RentalPayResultNoticeActivity, R.color.black))
        setTitleBarColor(ContextCompat.getColor(this@RentalPayResultNoticeActivity, R.color.white))
    }

    private fun initViews() {
    }

    override fun onTitleBarClick(target: TitleBar?, btn: View?) {
        // Only the left title button is handled, and it closes the page; all other targets are
        // ignored.
        when (target) {
            TitleBar.LEFT -> finish()
            else -> {}
        }
    }

    override fun onPaymentFail(text: String?) {
    }

    override fun showOrderDetail(detail: RentalOrderDetail?) {
    }

    private fun createPresenter(
        noticeActivity: RentalPayResultNoticeActivity
    ): RentalDetailPresenter {
        return RentalDetailPresenter(noticeActivity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because detailPresenter is lazy, reading it here creates the presenter if nothing has
        // accessed it before, and then destroys it.
        detailPresenter.onDestroy()
    }

}

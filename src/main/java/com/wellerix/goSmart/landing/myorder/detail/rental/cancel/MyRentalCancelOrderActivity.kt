/*
 * Screen where the user cancels a rental order by choosing one of six reasons, with a free-text
 * box shown only for the sixth. The order detail arrives as an intent extra and is cached in
 * initViews. submitCancel then sends the order number and chosen reason to the presenter. The
 * presenter answers through onCancelSuccess or onCancelFailure, and both build an analytics event
 * from the cached detail. initViews must therefore have stored the detail before either callback
 * runs.
 */
package com.wellerix.goSmart.landing.myorder.detail.rental.cancel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import analytics.bundle.AnalyticsBundles
import app.rental.order.RentalOrderDetailContract
import app.rental.order.RentalOrderDetailView
import app.rental.order.RentalOrderDetailPresenter
import com.wellerix.goSmart.api.gateway.response.RentalOrderDetail
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.databinding.ActivityMyRentalCancelOrderBinding
import com.wellerix.goSmart.manager.AppConfig
import com.wellerix.goSmart.personal.activity.profile.delete.reason.view.DeleteAccountReasonView
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.ToastHelper
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.getSerializableExtraCompat
import com.selvotor.commonbase.util.extension.setBoldText
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MyRentalCancelOrderActivity :
    BindingActivity<ActivityMyRentalCancelOrderBinding, RentalOrderDetailContract>(), RentalOrderDetailView {
    companion object {
        const val EXTRA_ORDER_DETAIL = "extra.key.order.detail"

        /**
         * Returns null when the context is null, so callers must handle a missing intent; a null
         * detail is still put in the extra and is caught by initViews.
         */
        fun newIntent(cxt: Context?, detail: RentalOrderDetail?): Intent? {
            cxt ?: return null
            return Intent(cxt, MyRentalCancelOrderActivity::class.java).apply {
                putExtra(EXTRA_ORDER_DETAIL, detail)
            }
        }
    }

    /**
     * Assigned only after a valid extra is read; the callbacks and submitCancel read it, and
     * lateinit throws if any of them runs first.
     */
    private lateinit var cacheOrderDetail: RentalOrderDetail

    override fun inflateBinding(inflater: LayoutInflater) = ActivityMyRentalCancelOrderBinding.inflate(inflater)

    override fun initViews() {
        initStatusBar()
        // With no readable extra, a non-cancelable dialog finishes the screen and the early return
        // skips creating the presenter and binding the reasons, so the action button never gets a
        // click listener.
        val orderDetail = intent?.getSerializableExtraCompat(
            EXTRA_ORDER_DETAIL, RentalOrderDetail::class.java
        ) ?: kotlin.run {
            AlertDialogBuilder2(this).createView()
                .setMessage("訂單明細資料異常，請稍後再試！")
                .setCancelable(false)
                .setPositiveButton("我知道了") {
                    finish()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                .show()
            return
        }
        cacheOrderDetail = orderDetail
        presenter = RentalOrderDetailPresenter(this)

        // Binding all six reasons is what makes selection exclusive; a view left out here could
        // stay selected alongside another.
        binding.reason1.bindReasonView()
        binding.reason2.bindReasonView()
        binding.reason3.bindReasonView()
        binding.reason4.bindReasonView()
        binding.reason5.bindReasonView()
        binding.reason6.bindReasonView()
        binding.editTitle.apply {
            text = "若您有任何其他建議或想法，歡迎提供給範例公司(選填)"
            "若您有任何其他建議或想法，歡迎提供給範例公司".let {
                setBoldText(it)
            }

            // Sets the initial visibility from reason6; bindReasonView reapplies the same rule on
            // every selection change.
            visibility = if (binding.reason6.isSelected) View.VISIBLE else View.GONE
        }
        binding.edit.apply {
            visibility = if (binding.reason6.isSelected) View.VISIBLE else View.GONE
        }

        // Each of the first four reasons carries a tappable label that opens a web page through
        // CommonWebViewActivity.
        binding.reason1.setTextLink("日租專區", ContextCompat.getColor(this, R.color.blue_1a), true, false) {
            openHomePage()
        }
        binding.reason2.setTextLink("服務據點", ContextCompat.getColor(this, R.color.blue_1a), true, false) {
            openLocationPage()
        }
        binding.reason3.setTextLink("車型列表", ContextCompat.getColor(this, R.color.blue_1a), true, false) {
            openCarModelPage()
        }
        binding.reason4.setTextLink("日租專區", ContextCompat.getColor(this, R.color.blue_1a), true, false) {
            openRentalZonePage()
        }
    }

    /**
     * The result intent carries the detail returned by the presenter, while the analytics bundle
     * is built from the cached detail read at start.
     */
    override fun onCancelSuccess(detail: RentalOrderDetail?, reason: String) {
        hideLoading()
        Intent().apply {
            putExtra(EXTRA_ORDER_DETAIL, detail)
            setResult(Activity.RESULT_OK, this)
        }
        LocationApplication.getInstance().trackEvent(
            SensorsEvent.CarRental_Cancel_Confirmed,
            AnalyticsBundles.RentalBundles.buildOrderDetailBundle(cacheOrderDetail).apply {
                putBoolean("is_success", true)
                putString("\$is_first_time", "true")
                putString("cancel_reason", reason)
            }
        )
        AppConfig.alertState.postValue("")
        finish()
    }

    /**
     * On failure the screen stays open so the user can retry, and shows both a toast and a dialog;
     * their fallback messages differ when failReason is null.
     */
    override fun onCancelFailure(failReason: String?, reason: String?) {
        hideLoading()
        ToastHelper.showToast(this, failReason ?: "取消訂單失敗")

        LocationApplication.getInstance().trackEvent(
            SensorsEvent.CarRental_Cancel_Confirmed,
            AnalyticsBundles.RentalBundles.buildOrderDetailBundle(cacheOrderDetail).apply {
                putBoolean("is_success", false)
                putString("\$is_first_time", "true")
                putString("fail_reason", failReason)
                putString("cancel_reason", reason)
            }
        )

        AlertDialogBuilder2(this).createView()
            .setMessage("${failReason ?: "取消訂單失敗，請洽客服系統！"}(2)")
            .setCancelable(false)
            .setPositiveButton("確認", null)
            .show()
    }

    // Only one reason can be selected at a time; the free-text input is shown for the last one
    private fun DeleteAccountReasonView.bindReasonView() {
        // Runs whenever a reason view's selection changes; on a selection it clears the other
        // five. For example, picking reason3 while reason1 is selected leaves only reason3
        // selected.
        this.onSelectedChanged = {
            if (isSelected) {
                if (this != binding.reason1) {
                    binding.reason1.isSelected = false
                }
                if (this != binding.reason2) {
                    binding.reason2.isSelected = false
                }
                if (this != binding.reason3) {
                    binding.reason3.isSelected = false
                }
                if (this != binding.reason4) {
                    binding.reason4.isSelected = false
                }
                if (this != binding.reason5) {
                    binding.reason5.isSelected = false
                }
                if (this != binding.reason6) {
                    binding.reason6.isSelected = false
                }
            }
            binding.editTitle.visibility = if (binding.reason6.isSelected) View.VISIBLE else View.GONE
            binding.edit.visibility = if (binding.reason6.isSelected) View.VISIBLE else View.GONE
            updateActionEnabled()
            binding.action.setOnClickListener { submitCancel() }
        }
    }

    /**
     * Enables the button when at least one reason is selected; because bindReasonView clears the
     * others, this amounts to exactly one.
     */
    private fun updateActionEnabled() {
        binding.action.apply {
            isEnabled = binding.reason1.isSelected
                    || binding.reason2.isSelected
                    || binding.reason3.isSelected
                    || binding.reason4.isSelected
                    || binding.reason5.isSelected
                    || binding.reason6.isSelected
        }
    }

    private fun openHomePage() {
        CommonWebViewActivity.createIntent(
            this,
            null,
            "https://www.rentals.example"
        )?.let {
            startActivity(it)
        }
    }

    private fun openLocationPage() {
        CommonWebViewActivity.createIntent(
            this,
            null,
            "https://www.rentals.example/location"
        )?.let {
            startActivity(it)
        }
    }

    private fun openCarModelPage() {
        CommonWebViewActivity.createIntent(
            this,
            null,
            "https://www.rentals.example/srental/car_model"
        )?.let {
            startActivity(it)
        }
    }

    private fun openRentalZonePage() {
        CommonWebViewActivity.createIntent(
            this,
            null,
            "https://www.rentals.example"
        )?.let {
            startActivity(it)
        }
    }

    fun submitCancel() {
        // Branch order decides the reason if several were selected, with the first match winning.
        // Reasons one to five send their title text, and reason6 sends whatever is in the input,
        // which may be empty. Only when nothing is selected does the result become null, which
        // shows the error dialog.
        val reason = when {
            binding.reason1.isSelected -> binding.reason1.title.toString()
            binding.reason2.isSelected -> binding.reason2.title.toString()
            binding.reason3.isSelected -> binding.reason3.title.toString()
            binding.reason4.isSelected -> binding.reason4.title.toString()
            binding.reason5.isSelected -> binding.reason5.title.toString()
            binding.reason6.isSelected -> binding.edit.text
            else -> null
        } ?: kotlin.run {
            showErrorDialog(null, "請先選擇原因")
            return
        }
        // The loading indicator shown here is hidden in both onCancelSuccess and onCancelFailure.
        showLoading()
        // Sends the cached order number and the reason converted to a string; the outcome comes
        // back through the two callbacks above.
        presenter?.loadRentalOrderDetail(cacheOrderDetail.orderNo, reason = reason.toString())
    }
}

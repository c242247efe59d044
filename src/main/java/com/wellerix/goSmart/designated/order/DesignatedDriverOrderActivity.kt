/*
 * Shows the designated-driver order confirmation screen, where the user can pick a coupon before
 * confirming. onCreate inflates the layout, finds the views, then asks couponPresenter to load
 * coupons. The ItemListView callbacks showItems, hideLoading2 and showEmptyState update the coupon
 * row and set couponsLoaded. Tapping the row opens CouponDialog with the stored coupons.
 * Confirming the dialog refreshes the row text from DesignatedDriverCouponManager's selected
 * coupon and rebinds the pay amount view, while the confirm button returns RESULT_OK to whoever
 * launched the screen through start.
 */
package com.wellerix.goSmart.designated.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import app.coupon5.ItemListView
import app.rental.ui.StatusBarHelper
import com.airbnb.lottie.LottieAnimationView
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.MemberCoupon
import com.wellerix.goSmart.base.BaseActivity
import com.selvotor.commonbase.mvp.LifecycleListener
import app.coupon5.CouponPresenter as DesignatedDriverOrderPresenter
import com.wellerix.goSmart.manager.LocationCouponHolder.instance as DesignatedDriverCouponManager
import com.wellerix.goSmart.view.designated.DesignatedDriverPriceDetailPayAmountView
import com.wellerix.goSmart.view.dialog.CouponDialog
import com.wellerix.goSmart.view.profile.CPEditTextItemView
import com.selvotor.commonbase.api.restapi.ApiCallback
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class DesignatedDriverOrderActivity : BaseActivity<LifecycleListener>(), View.OnClickListener, ApiCallback,
    ItemListView {
    companion object {
        /**
         * Launches for a result so the caller can receive RESULT_OK from the confirm button; a
         * null activity makes the call do nothing.
         */
        fun start(activity: Activity?, requestCode: Int) {
            activity ?: return
            activity.startActivityForResult(
                Intent(activity, DesignatedDriverOrderActivity::class.java),
                requestCode
            )
        }
    }

    private var loadingView: LottieAnimationView? = null
    private var confirmButton: Button? = null
    private var couponItem: CPEditTextItemView? = null
    private var payAmountView: DesignatedDriverPriceDetailPayAmountView? = null

    /**
     * Gates the coupon row: onClick ignores taps until showItems or hideLoading2 has set this, so
     * the dialog never opens before a list has arrived.
     */
    private var couponsLoaded = false
    /**
     * Built on first use and then kept, so showCouponDialog's isShowing check always looks at the
     * same dialog instance.
     */
    private val couponDialog by lazy {
        CouponDialog(this, "DesignatedDriverOrderActivity")
    }
    /**
     * Lazy, so it is first built inside loadData, after initViews has already found the views.
     */
    private val couponPresenter by lazy { DesignatedDriverOrderPresenter(this) }
    /**
     * Local copy of the last list passed to showItems; it is handed to the dialog each time the
     * dialog opens.
     */
    private val coupons = ArrayList<MemberCoupon>()

    override fun onTitleBarClick(titleBar: BaseActivity.TitleBar?, v: View?) {
        when (titleBar) {
            BaseActivity.TitleBar.LEFT -> finish()
            else -> {}
        }
    }

    override fun getRootView(): View {
        return findViewById(R.id.rootView)
    }

    override fun hideLoading() {
        loadingView?.visibility = View.GONE
    }

    /**
     * A failed load is handled like an empty one: the row is marked loaded and its click listener
     * is removed, so it cannot be opened.
     */
    override fun hideLoading2() {
        couponsLoaded = true
        //不显示重试「加载失败」直接显示无可用优惠券
        couponItem?.setInputText(AWTApplication.getResourceString(R.string.rental_no_available_coupon))
        couponItem?.setOnClickListener(null)
    }

    override fun showItems(coupons: ArrayList<*>) {
        couponsLoaded = true
        // An empty list disables the row. Otherwise the row becomes tappable and shows any coupon
        // already selected in DesignatedDriverCouponManager.
        if (coupons.isEmpty()) {
            couponItem?.setInputText(AWTApplication.getResourceString(R.string.rental_no_available_coupon))
            couponItem?.setOnClickListener(null)
        } else {
            couponItem?.setOnClickListener(this)
            updateCouponText()
        }
        // The callback receives an untyped list, so only MemberCoupon elements are kept and
        // anything else is dropped.
        this.coupons.clear()
        this.coupons.addAll(coupons.filterIsInstance<MemberCoupon>())
    }

    override fun showEmptyState() {
        couponItem?.setLoadingVisible(false)
    }

    private fun showCouponDialog() {
        // The listener is set again on every open. On confirm, the row text is read back from
        // DesignatedDriverCouponManager rather than from the coupon argument, and payAmountView
        // rebinds.
        couponDialog.setOnConfirmOnClick(object : CouponDialog.OnConfirmListener {
            override fun onConfirm(coupon: MemberCoupon?) {
                updateCouponText()
                payAmountView?.bindTripInfo()
            }
        })
        couponDialog.setAvailableCoupons(coupons)
        // Avoids a second show when the row is tapped while the dialog is already up.
        if (!couponDialog.isShowing) {
            couponDialog.show()
        }
    }

    /**
     * Renders the selected coupon as its name followed by the discount in parentheses; for
     * example, name A with discount 9 gives A(折9). With no selection the text is cleared.
     */
    private fun updateCouponText() {
        val designatedDriverCouponManager = DesignatedDriverCouponManager
        if (designatedDriverCouponManager.getSelectedCoupon() != null) {
            designatedDriverCouponManager.getSelectedCoupon()?.let {
                couponItem?.setInputText("${it.couponName}(折${it.discount})")
            }
        } else {
            couponItem?.setInputText("")
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        when (v.id) {
            // Taps made before the coupons finish loading are ignored.
            R.id.designated_driver_item_coupon -> if (couponsLoaded) {
                showCouponDialog()
            }
            R.id.btn_confirm -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        // Analytics click tracking runs after either branch, and also for any view id not matched
        // above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews; otherwise its findViewById calls would find
        // nothing and leave the view fields null.
        setContentView(R.layout.activity_designated_driver_order_detail)
        initViews()
        loadData()
    }


    private fun loadData() {
        // The row's spinner is turned off only in showEmptyState; showItems and hideLoading2
        // change only its text and listener.
        couponItem?.setLoadingVisible(true)
        couponPresenter.loadCoupons()
    }

    private fun initViews() {
        StatusBarHelper.setup(this)
        setTitleIcons(R.drawable.ic_nav_back_black, -1)
        setTitleStyle(
            AWTApplication.getResourceString(R.string.confirm_designated_driver_order_title),
            ContextCompat.getColor(this, R.color.black),
            null
        )
        loadingView = findViewById(R.id.loading)
        confirmButton = findViewById(R.id.btn_confirm)
        confirmButton?.setOnClickListener(this)
        couponItem = findViewById(R.id.designated_driver_item_coupon)
        // Clicks are wired here at once, but onClick ignores them until couponsLoaded is true.
        couponItem?.setOnClickListener(this)
        payAmountView = findViewById(R.id.designated_driver_price_detail_pay_amount_view)
    }
}

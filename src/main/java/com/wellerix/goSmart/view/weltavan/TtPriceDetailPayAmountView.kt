/*
 * Shows the fare to pay and the coupon area on a taxi price-detail screen. Three coupon states are
 * driven by callers: a loading spinner, a usable-coupon row with a picker, and a cannot-use row.
 * Whether usable coupons exist is kept in hasCoupon, so setCanUseCoupon(true) can restore the
 * usable row after it was hidden. setSelectedCoupon fills the row with the chosen coupon and ties
 * a details dialog to its name, while the picker text forwards taps to PickerClickListener.
 */
package com.wellerix.goSmart.view.weltavan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.MemberCoupon
import com.wellerix.goSmart.view.dialog.CommonInfoDialog
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.formatNumber
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TtPriceDetailPayAmountView : RelativeLayout {

    /**
     * Only taps on the coupon picker text reach this listener, and each tap is also sent to
     * analytics.
     */
    interface PickerClickListener {
        fun onPickerClicked()
    }

    private var clickListener: PickerClickListener? = null
    private var paymentAmountText: TextView? = null
    private var couponCanUseContainer: View? = null
    private var loadingProgress: ProgressBar? = null
    private var couponDescriptionText: TextView? = null
    private var couponText: TextView? = null
    private var couponPickerText: TextView? = null
    private var couponCannotUseContainer: View? = null

    /**
     * Keeps the last value given to setHasCoupon, so re-enabling coupon use shows the usable row
     * again without the caller passing the flag.
     */
    private var hasCoupon: Boolean = false

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
        applyAttributes(attrs, defStyleAttr)
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {

    }

    private fun initViews() {
        val rootView = LayoutInflater.from(context).inflate(R.layout.include_price_detail_taiwan_taxi_pay_amount, this, true)
        paymentAmountText = rootView.findViewById(R.id.tv_tt_taxi_price_title)
        couponCanUseContainer = rootView.findViewById(R.id.coupon_can_use_container)
        loadingProgress = rootView.findViewById(R.id.loading_progress)
        couponDescriptionText = rootView.findViewById(R.id.tv_tt_price_detail_coupon_description)
        couponText = rootView.findViewById(R.id.tv_tt_price_detail_coupon)
        couponPickerText = rootView.findViewById(R.id.tv_tt_price_detail_coupon_picker)
        couponPickerText?.setOnClickListener { view ->
            clickListener?.onPickerClicked()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        couponCannotUseContainer = rootView.findViewById(R.id.coupon_cannot_use_container)
    }

    fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            loadingProgress?.visibility = View.VISIBLE
        } else {
            loadingProgress?.visibility = View.GONE
        }
    }

    /**
     * 能否使用優惠券
     */
    fun setCanUseCoupon(canUse: Boolean) {
        // setHasCoupon() with no argument reapplies the stored flag. For example,
        // setHasCoupon(true), then setCanUseCoupon(false), then setCanUseCoupon(true) makes the
        // usable row visible again.
        if (canUse) {
            setHasCoupon()
            couponCannotUseContainer?.visibility = View.GONE
        } else {
            // Hides the usable row without changing hasCoupon, so the stored flag survives being
            // disabled.
            couponCanUseContainer?.visibility = View.GONE
            couponCannotUseContainer?.visibility = View.VISIBLE
        }
    }

    /**
     * 是否有可使用優惠券？顯示/隱藏「使用優惠券」
     */
    fun setHasCoupon(has: Boolean = hasCoupon) {
        // The flag is stored before the visibility is set, so setCanUseCoupon later reuses this
        // value.
        hasCoupon = has
        if (has) {
            couponCanUseContainer?.visibility = View.VISIBLE
        } else {
            couponCanUseContainer?.visibility = View.GONE
        }
    }

    /**
     * This takes a PickerClickListener, so it overloads View's setOnClickListener instead of
     * replacing it. Taps on the whole view do not go here.
     */
    fun setOnClickListener(listener: PickerClickListener?) {
        clickListener = listener
    }

    /**
     * 應付車資
     * @param amount [Int] 應付車資金額
     */
    fun setPaymentAmount(amount: Int) {
        paymentAmountText?.setText(amount.formatIntCurrency(true))
    }

    /**
     * Replaces the name, amount and dialog listener on every call, so only the latest coupon is
     * shown and opened.
     */
    fun setSelectedCoupon(coupon: MemberCoupon?) {
        if (coupon != null) {
            couponDescriptionText?.setText(coupon.couponName)
            // The discount is shown with a leading minus sign in front of the formatted number,
            // for example -50 for a discount of 50.
            val discount = "-${coupon.discount.formatNumber(true)}"
            couponText?.setText(discount)
            // The listener captures this coupon, and a null description opens the dialog with
            // empty text.
            couponDescriptionText?.setOnClickListener { view ->
                val context = context
                val dialog = CommonInfoDialog(context)
                dialog.setText(coupon.description ?: "")
                dialog.show()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        } else {
            // With no coupon, the row shows the no-coupon text, clears the amount and detaches the
            // dialog listener so tapping the name does nothing.
            couponDescriptionText?.setText(AWTApplication.getResourceString(R.string.dd_create_task_without_coupon))
            couponText?.setText("")
            couponDescriptionText?.setOnClickListener(null)
        }
    }
}

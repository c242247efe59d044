/*
 * A read-only summary of a designated-driver trip that shows the pickup address, an optional
 * return address and the selected coupon's discount, all taken from the LocationCouponHolder
 * singleton. The values are copied in once, when initViews calls bindTripInfo during construction.
 * The view does not watch the holder, so callers must call bindTripInfo again after changing the
 * pickup, return or coupon state.
 */
package com.wellerix.goSmart.view.designated

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.manager.LocationCouponHolder

class DesignatedDriverPriceDetailPayAmountView : RelativeLayout {

    private var startLocationText: TextView? = null
    private var destinationContainer: View? = null
    private var destinationText: TextView? = null
    private var paymentMethodText: TextView? = null
    private var couponDiscountText: TextView? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
        applyAttributes(attrs, defStyleAttr)
    }

    fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
    }

    private fun initViews() {
        // With attachToRoot true the returned view is this layout, so the findViewById calls
        // search the inflated children.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.include_price_detail_designated_driver_pay_amount, this, true)
        startLocationText = view.findViewById(R.id.tv_dd_start_location)
        destinationContainer = view.findViewById(R.id.destination_container)
        destinationText = view.findViewById(R.id.tv_dd_destination_location)
        paymentMethodText = view.findViewById(R.id.tv_dd_payment_method)
        couponDiscountText = view.findViewById(R.id.tv_dd_coupon_discount)

        // Binding here shows the holder's state at inflation time. If there is no pickup location,
        // the start text keeps whatever it already holds.
        bindTripInfo()
    }

    /**
     * 显示用车信息
     */
    fun bindTripInfo() {
        // 设置起点位置
        LocationCouponHolder.instance.getPickUpLocation()?.let { location ->
            startLocationText?.text = location.addrStr
        }

        // 设置终点位置
        if (LocationCouponHolder.instance.getReturnLocation() != null) {
            // The destination row is shown only when a return location exists.
            destinationContainer?.visibility = View.VISIBLE
            // The holder is queried a second time here, and the address is read from that second
            // result.
            LocationCouponHolder.instance.getReturnLocation()?.let { location ->
                destinationText?.text = location.addrStr
            }
        } else {
            // With no return location the whole row collapses instead of showing an empty address.
            destinationContainer?.visibility = View.GONE
        }

        // 设置优惠券
        if (LocationCouponHolder.instance.getSelectedCoupon() != null) {
            LocationCouponHolder.instance.getSelectedCoupon()?.let { coupon ->
                couponDiscountText?.text = coupon.discount
            }
        } else {
            // The discount text is cleared so that a removed coupon does not leave its old
            // discount on screen.
            couponDiscountText?.text = ""
        }
    }
}

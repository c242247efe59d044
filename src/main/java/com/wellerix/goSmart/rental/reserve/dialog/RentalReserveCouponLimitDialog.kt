/*
 * Bottom sheet that cannot be cancelled and tells the user the coupon deadline and the discount on
 * offer. showCouponLimit stores the MemberCoupon in the fragment arguments under COUPON_LIMIT and
 * shows the sheet. initViews reads the coupon back: if it is missing or has no endTime, the sheet
 * dismisses itself. Otherwise the title shows the end time as HH:mm in Taipei time and the
 * formatted discount value. The continue button dismisses the sheet and reports the click to
 * Sensors tracking.
 */
package com.wellerix.goSmart.rental.reserve.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.api.gateway.response.MemberCoupon
import com.wellerix.goSmart.databinding.WidgetRentalReserveCouponLimitDialogBinding
import com.selvotor.commonbase.util.binding.BindingBottomSheetDialogFragment
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.getSerializableCompat
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class RentalReserveCouponLimitDialog : BindingBottomSheetDialogFragment<WidgetRentalReserveCouponLimitDialogBinding>()  {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): WidgetRentalReserveCouponLimitDialogBinding =
        WidgetRentalReserveCouponLimitDialogBinding.inflate(inflater, container, false)

    fun showCouponLimit(
        fragmentManager: FragmentManager,
        couponLimit: MemberCoupon
    ) {
        // The coupon travels in the arguments, so initViews can read it whenever the view is
        // built.
        arguments = Bundle().apply {
            putSerializable(COUPON_LIMIT, couponLimit)
        }
        showSafely(fragmentManager)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // With this false, back presses and outside taps do not close the sheet; only the continue
        // button or the dismiss paths below do.
        isCancelable = false

        binding.apply {
            btnContinue.setOnClickListener {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        arguments?.getSerializableCompat(COUPON_LIMIT, MemberCoupon::class.java)?.let { coupon ->
            val endTime = coupon.endTime?.toLong() ?: run {
                dismiss()
                return
            }

            // Only hour and minute are shown, so the day of the deadline does not appear in the
            // title.
            val endDate = endTime.formatDateTaipei("HH:mm")
            val discountedAmount = coupon.getDiscountValue().formatIntCurrency(true)

            binding.apply {
                title.text = "在${endDate}之前完成訂單，\n將可享有${discountedAmount}優惠！"
            }
        } ?: run {
            // A missing or unreadable coupon argument also dismisses the sheet without filling the
            // title.
            dismiss()
            return
        }

    }

    companion object {
        /**
         * The same key is used to write the coupon in showCouponLimit and to read it in initViews.
         */
        private const val COUPON_LIMIT = "couponLimit"
    }
}

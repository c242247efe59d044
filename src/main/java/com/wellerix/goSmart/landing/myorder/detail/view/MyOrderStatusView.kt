/*
 * Shows an order's status label, plus an overtime button and an account-type marker for some
 * orders. Each constructor inflates the layout and routes throttled overTime clicks to
 * onClickOvertime, which is read at click time, so it can be assigned after construction. Both
 * show entry points first set accountType, status and overTime visibility. They then hand off to
 * showStatusType, which maps a MyOrderStatusType to text, color and background, except for S2g
 * ReviewWaiting, which is styled directly.
 */
package com.wellerix.goSmart.landing.myorder.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.RentalOrderDetail
import com.wellerix.goSmart.api.gateway.response.S2gOrderRecordDetail
import com.wellerix.goSmart.api.gateway.response.S2gOrderStatus
import com.wellerix.goSmart.databinding.WidgetMyOrderStatusBinding
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderStatusType
import com.wellerix.goSmart.util.enumeration.RentalOrderStatus
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import display.DisplayUtils

class MyOrderStatusView : FrameLayout {

    private val binding: WidgetMyOrderStatusBinding

    /**
     * Called on each throttled overTime click. When it is null, clicks do nothing.
     */
    var onClickOvertime: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        binding = WidgetMyOrderStatusBinding.inflate(LayoutInflater.from(context), this, true)
        binding.overTime.setThrottledClickListener {
            onClickOvertime?.invoke()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WidgetMyOrderStatusBinding.inflate(LayoutInflater.from(context), this, true)
        binding.overTime.setThrottledClickListener {
            onClickOvertime?.invoke()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = WidgetMyOrderStatusBinding.inflate(LayoutInflater.from(context), this, true)
        binding.overTime.setThrottledClickListener {
            onClickOvertime?.invoke()
        }
    }

    fun showRentalOrderStatus(rentalOrderDetail: RentalOrderDetail?) {
        binding.accountType.visibility = GONE
        // Turned visible again here because showStatusType hides the label for an unknown type and
        // never restores it.
        binding.status.visibility = View.VISIBLE
        // The overtime button appears only for a day rental that is currently CarRenting.
        // Comparing isDayRental() to true also keeps a null result hidden.
        binding.overTime.visibility =
            if (rentalOrderDetail?.rentalOrderStatus == RentalOrderStatus.CarRenting
                && rentalOrderDetail.isDayRental() == true
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // A null or unmapped rental status reaches showStatusType's else branch and hides the
        // label.
        showStatusType(MyOrderStatusType.fromRentalOrderStatus(rentalOrderDetail?.rentalOrderStatus))
    }

    fun showS2gOrderStatus(s2gOrderRecordDetail: S2gOrderRecordDetail?) {
        // The account type appears only when companyId is non-null and non-empty.
        binding.accountType.visibility =
            if (s2gOrderRecordDetail?.companyId?.isNotEmpty() == true) VISIBLE else GONE
        binding.status.visibility = VISIBLE
        binding.overTime.visibility = GONE
        when (s2gOrderRecordDetail?.getOrderStatus()) {
            // Company orders waiting for review get red text and a verify background instead of
            // the shared type styling.
            S2gOrderStatus.ReviewWaiting -> {
                binding.status.text = S2gOrderStatus.ReviewWaiting.description
                binding.status.setTextColor(DisplayUtils.getColor(R.color.red_f5))
                binding.status.setBackgroundResource(R.drawable.bg_order_status_label_company_verify)
            }
            else -> {
                showStatusType(s2gOrderRecordDetail?.getMyOrderStatusType())
            }
        }
    }

    /**
     * Each known type sets its enum text, a text color and a rounded background. Null or any other
     * type hides the label, so callers must set it visible before calling again.
     */
    fun showStatusType(type: MyOrderStatusType?) = binding.run {
        when(type) {
            MyOrderStatusType.ReadyToStart -> {
                status.text = MyOrderStatusType.ReadyToStart.text
                status.setTextColor(DisplayUtils.getColor(com.selvotor.commonbase.R.color.blue_1a))
                status.setBackgroundResource(R.drawable.bg_white_border_blue_1a_round_4dp)
            }
            MyOrderStatusType.NotFinished -> {
                status.text = MyOrderStatusType.NotFinished.text
                status.setTextColor(DisplayUtils.getColor(R.color.white))
                status.setBackgroundResource(R.drawable.bg_blue_1a_border_blue_1a_round_4dp)
            }
            MyOrderStatusType.History -> {
                status.text = MyOrderStatusType.History.text
                status.setTextColor(DisplayUtils.getColor(com.selvotor.commonbase.R.color.gray_62))
                status.setBackgroundResource(R.drawable.bg_gray_fa_border_gray_62_round_4dp)
            }
            else -> {
                status.visibility = GONE
            }
        }
    }
}

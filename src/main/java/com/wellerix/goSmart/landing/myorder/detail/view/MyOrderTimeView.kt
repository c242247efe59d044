/*
 * Shows an order's pickup and return times and places, either for a rental order, whose station
 * names open a map when tapped, or for an order record, whose status decides between a status
 * label and a panel with the elapsed usage time. Both bind methods first call showPickupAndReturn,
 * which shows or hides the pickup and return panels depending on whether each date is present.
 * Each bind method then sets its own visibility flags on the same binding, so those later steps
 * win over what showPickupAndReturn chose. Each bind call resets the flags it uses, so the view
 * can be bound again.
 */
package com.wellerix.goSmart.landing.myorder.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.wellerix.goSmart.api.gateway.response.RentalOrderDetail
import com.wellerix.goSmart.api.gateway.response.S2gOrderRecordDetail
import com.wellerix.goSmart.api.gateway.response.S2gOrderStatus
import com.wellerix.goSmart.databinding.WidgetMyOrderTimeBinding
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderStatusType
import com.wellerix.goSmart.rental.map.ShortRentalStationMapActivity
import com.wellerix.goSmart.util.enumeration.RentalOrderStatus
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.extension.setLinkText
import com.selvotor.commonbase.util.DateUtils
import java.util.Date

class MyOrderTimeView : FrameLayout {
    /**
     * The property initializer runs after whichever super constructor is used, so all three
     * constructors inflate the layout and attach it to this view.
     */
    val binding = WidgetMyOrderTimeBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * With a null detail every date and name is null, so showPickupAndReturn hides both time
     * panels.
     */
    fun bindRentalOrderDetail(detail: RentalOrderDetail?) {
        showPickupAndReturn(detail?.effectiveDepartDate,
            detail?.effectiveReturnDate,
            detail?.departStationName,
            detail?.returnStationName)
        // This runs after showPickupAndReturn has set the plain station name, and replaces it with
        // link-styled text. The click lambda captures this detail, so a tap opens the map for the
        // station code of the order that was bound.
        detail?.departStationName?.let {
            binding.pickupLocation.setLinkText(
                it,
                ContextCompat.getColor(context, R.color.blue_1a),
                isUnderline = true,
                isBold = true
            ) {
                openDepartStationMap(detail)
            }
        }
        detail?.returnStationName?.let {
            binding.returnLocation.setLinkText(
                it,
                ContextCompat.getColor(context, R.color.blue_1a),
                isUnderline = true,
                isBold = true
            ) {
                openReturnStationMap(detail)
            }
        }
        // The status label and usage-time panel are used only by bindRecordDetail. The return
        // panel is set visible here whatever showPickupAndReturn decided.
        binding.timeDetailPanel.isVisible = false
        binding.returnStatus.isVisible = false
        binding.returnPanel.isVisible = true
        // A cancelled order with a closeDate swaps the main panel for the cancellation notice,
        // which includes the formatted close time. A cancelled order without a closeDate falls
        // back to the normal panel. Both paths return early, so the two lines at the end only
        // apply to orders that are not cancelled.
        if (detail?.rentalOrderStatus == RentalOrderStatus.Cancel) {
            detail?.closeDate?.let {
                binding.cancelInfo.text =
                    "※訂單已於 ${DateUtils.slashDateTimeFormat.format(Date(it))} 取消。\n※退款實際入帳日期，依各發卡銀行入帳日不同有所差異，請您洽詢發卡銀行確認實際入帳日。"
                binding.panel.isVisible = false
                binding.cancelInfo.isVisible = true
                return
            }
            binding.panel.isVisible = true
            binding.cancelInfo.isVisible = false
            return
        }
        binding.panel.isVisible = true
        binding.cancelInfo.isVisible = false
    }

    fun bindRecordDetail(detail: S2gOrderRecordDetail?) {
        // These are reset here because bindRentalOrderDetail may have swapped them for a cancelled
        // order.
        binding.panel.isVisible = true
        binding.cancelInfo.isVisible = false
        // Fall back to the booking time when the rental has not started yet
        val pickupDate = detail?.rentStart ?: detail?.bookingTime
        val returnDate = detail?.rentEnd
        showPickupAndReturn(pickupDate,
            returnDate,
            detail?.departParkingLotName,
            detail?.returnParkingLotName)
        // A null detail makes the subject null and lands in else, so the named branches only run
        // with a non-null detail, which the !! calls rely on.
        when (detail?.getMyOrderStatusType()) {
            MyOrderStatusType.ReadyToStart -> {
                binding.returnStatus.text = "待取車"
                binding.returnStatus.isVisible = true
                binding.returnPanel.isVisible = false
                binding.timeDetailPanel.isVisible = false
            }
            MyOrderStatusType.NotFinished -> {
                // This return status is treated like a finished order: the usage time is shown
                // instead of the in-progress label.
                if (detail!!.getOrderStatus() == S2gOrderStatus.SpecialReturnCar) {
                    binding.returnStatus.isVisible = false
                    binding.returnPanel.isVisible = true
                    binding.timeDetailPanel.isVisible = true
                    showUsingTime(detail)
                } else {
                    binding.returnStatus.text = "行程中"
                    binding.returnStatus.isVisible = true
                    binding.returnPanel.isVisible = false
                    binding.timeDetailPanel.isVisible = false
                }
            }
            MyOrderStatusType.History -> {
                binding.returnStatus.isVisible = false
                binding.returnPanel.isVisible = true
                binding.timeDetailPanel.isVisible = true
                showUsingTime(detail!!)
            }
            else -> {
                binding.returnStatus.isVisible = false
                binding.timeDetailPanel.isVisible = false
            }
        }
    }

    /**
     * createIntent may return null; in that case no activity is started.
     */
    private fun openDepartStationMap(detail: RentalOrderDetail?) {
        ShortRentalStationMapActivity.createIntent(context, detail?.departStationCode)?.apply {
            context.startActivity(this)
        }
    }

    private fun openReturnStationMap(detail: RentalOrderDetail?) {
        ShortRentalStationMapActivity.createIntent(context, detail?.returnStationCode)?.apply {
            context.startActivity(this)
        }
    }

    /**
     * A missing date hides the whole panel, including its station. When the date is present, a
     * null station hides only the location text.
     */
    private fun showPickupAndReturn(
        pickupDate: Long?,
        returnDate: Long?,
        pickupStation: String?,
        returnStation: String?,
    ) {
        val pickup = pickupDate?.let { DateUtils.monthDayMinuteFormat.format(Date(it)) }
        val ret = returnDate?.let { DateUtils.monthDayMinuteFormat.format(Date(it)) }
        if (pickup != null) {
            binding.pickupPanel.isVisible = true
            binding.pickupTime.text = pickup
            if (pickupStation != null) {
                binding.pickupLocation.text = pickupStation
                binding.pickupLocation.isVisible = true
            } else {
                binding.pickupLocation.isVisible = false
            }
        } else {
            binding.pickupPanel.isVisible = false
        }
        if (ret != null) {
            binding.returnPanel.isVisible = true
            binding.returnTime.text = ret
            if (returnStation != null) {
                binding.returnLocation.text = returnStation
                binding.returnLocation.isVisible = true
            } else {
                binding.returnLocation.isVisible = false
            }
        } else {
            binding.returnPanel.isVisible = false
        }
    }

    /**
     * Example: 1 day, 0 hours and 5 minutes shows all three fields (1, 0, 5), because hours stay
     * visible once there is a day. 0 days, 0 hours and 5 minutes shows only the minutes. The
     * minutes field is always shown, even when it is zero.
     */
    private fun showUsingTime(detail: S2gOrderRecordDetail) {
        val (day, hour, minute) = detail.getUsingTime()
        if (day <= 0) {
            binding.dayPanel.isVisible = false
        } else {
            binding.dayPanel.isVisible = true
            binding.day.text = day.toString()
        }
        if (hour > 0 || day > 0) {
            binding.hourPanel.isVisible = true
            binding.hour.text = hour.toString()
        } else {
            binding.hourPanel.isVisible = false
        }
        binding.minPanel.isVisible = true
        binding.min.text = minute.toString()
    }
}

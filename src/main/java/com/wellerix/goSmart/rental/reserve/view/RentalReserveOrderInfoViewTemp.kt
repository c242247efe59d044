/*
 * Shows a summary card of the reservation in progress, filled once from the shared
 * RentalOrderManager singleton when the view is built. The init block styles the card, sets a
 * throttled tap that opens a confirm dialog, and then calls bindOrderInfo. bindOrderInfo reads the
 * car model, the pickup and return branches and the rental time period. Data is read only at
 * construction, so later changes in the manager show only when the view is created again. Choosing
 * the change option in the dialog passes control to goBackToMain, which the host must set.
 */
package com.wellerix.goSmart.rental.reserve.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetRentalReserveOrderInfoTempBinding
import com.wellerix.goSmart.manager.RentalOrderManager
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.util.extension.DurationFormatKt.splitDuration
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import callback.ActionCallback

class RentalReserveOrderInfoViewTemp : CardView {
    private val binding: WidgetRentalReserveOrderInfoTempBinding

    /**
     * Invoked from the dialog's change button; if it is left null, that button triggers no action
     * here.
     */
    var goBackToMain: ActionCallback? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * With no primary constructor, this block runs after the super call of each secondary
     * constructor, so binding is assigned whichever constructor the inflater uses.
     */
    init {
        binding = WidgetRentalReserveOrderInfoTempBinding.inflate(LayoutInflater.from(context), this, true)
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
        useCompatPadding = false
        radius = context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_8).toFloat()
        elevation = context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_4).toFloat()

        setThrottledClickListener { showChangeDialog() }

        // In the layout editor the manager singleton is not read, so the preview shows only the
        // static layout.
        if (!isInEditMode) {
            bindOrderInfo()
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button; the positive button has no
     * listener and only the negative one calls goBackToMain.
     */
    private fun showChangeDialog() {
        AlertDialogBuilder2(context)
            .createView()
            .setCancelable(false)
            .setTitle("更改站點日期")
            .setMessage("是否要重新調整站點或時間呢？")
            .setPositiveButton("繼續訂車", null)
            .setNegativeButton("更改") { _ ->
                goBackToMain?.invoke()
            }
            .show()
    }

    /**
     * If the car model or the time period is null, the matching views keep their layout defaults;
     * the station fields always get a value, empty when no branch is set.
     */
    private fun bindOrderInfo() {
        val orderManager = RentalOrderManager.instance

        val reserveCarModel = orderManager.getCarModel()
        if (reserveCarModel != null) {
            // specified is nullable, and comparing it with true treats null like false, so an
            // unknown value takes the not-specified branch.
            if (true == reserveCarModel.specified) {
                binding.title.text = reserveCarModel.title
                binding.noDesign.visibility = View.GONE

                val passenger = reserveCarModel.getSeatDisplayString()
                // TextUtils.isEmpty is also true for null, so a missing seat string hides the
                // panel instead of showing blank text.
                if (!TextUtils.isEmpty(passenger)) {
                    binding.passenger.text = passenger
                    binding.passengerPanel.visibility = View.VISIBLE
                } else {
                    binding.passengerPanel.visibility = View.GONE
                }

                val packed = reserveCarModel.getBaggageTextForCarCard()
                if (!TextUtils.isEmpty(packed)) {
                    binding.packed.text = packed
                    binding.packedPanel.visibility = View.VISIBLE
                } else {
                    binding.packedPanel.visibility = View.GONE
                }
            } else {
                binding.title.text = reserveCarModel.title
                binding.noDesign.visibility = View.VISIBLE
                binding.passengerPanel.visibility = View.GONE
                binding.packedPanel.visibility = View.GONE
            }
        }

        binding.pickupStation.text = orderManager.pickupBranchLiveData.value?.stationName ?: ""
        // Return station falls back to the pickup station
        binding.returnStation.text = orderManager.returnBranch?.stationName
            ?: orderManager.pickupBranchLiveData.value?.stationName
            ?: ""

        val timeRequest = orderManager.rentalTimePeriod.value
        if (timeRequest != null) {
            binding.pickupTime.text = DateUtils.monthDayMinuteFormat.format(timeRequest.from)
            binding.returnTime.text = DateUtils.monthDayMinuteFormat.format(timeRequest.to)

            val arrayList = arrayListOf<String>()
            // splitDuration splits the span into days, hours and minutes, and zero parts are
            // dropped; for example a triple of (1, 0, 30) becomes "1 日 30 分", and an all-zero
            // triple leaves the text empty.
            val triple = splitDuration(timeRequest.to - timeRequest.from)
            if (triple.first > 0L) {
                arrayList.add(triple.first.toString())
                arrayList.add("日")
            }
            if (triple.second > 0L) {
                arrayList.add(triple.second.toString())
                arrayList.add("時")
            }
            if (triple.third > 0L) {
                arrayList.add(triple.third.toString())
                arrayList.add("分")
            }
            binding.timeRange.text = arrayList.joinToString(" ")
        }
    }
}

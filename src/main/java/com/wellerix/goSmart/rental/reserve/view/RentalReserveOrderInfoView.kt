/*
 * A summary card on the reservation screen that fills in the chosen car model, the pickup and
 * return stations, and the rental period from RentalOrderManager once, when the view is created.
 * Tapping anywhere on the card opens a confirmation dialog, and choosing its change button calls
 * goBackToMain so the host can take the user back to edit stations or dates. The duration text is
 * built from the days, hours and minutes that splitDuration returns, leaving out any part that is
 * zero.
 */
package com.wellerix.goSmart.rental.reserve.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.databinding.WidgetRentalReserveOrderInfoBinding
import com.wellerix.goSmart.manager.RentalOrderManager
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.util.extension.DurationFormatKt.splitDuration
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2

class RentalReserveOrderInfoView : ConstraintLayout {

    /**
     * The layout is inflated with this view as its attached root, and the returned root is then
     * bound to get typed access to the children.
     */
    private val binding = WidgetRentalReserveOrderInfoBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.widget_rental_reserve_order_info, this, true)
    )

    /**
     * Set by the host; it runs only from the dialog's change button, and nothing happens if it is
     * still null.
     */
    var goBackToMain: (() -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    init {
        // The listener is on the whole card, so a tap on any child without its own click handling
        // opens the dialog.
        setThrottledClickListener {
            AlertDialogBuilder2(context).createView()
                .setCancelable(false)
                .setTitle("要更改站點日期嗎？")
                .setMessage("是否要重新調整站點或時間呢？")
                .setPositiveButton("繼續訂車", null)
                .setNegativeButtonWithColor("更改", { _: View -> goBackToMain?.invoke() }, ContextCompat.getColor(context, R.color.red_f5))
                .show()
        }

        // Skipped in the layout editor preview so that the order state in RentalOrderManager is
        // not read there.
        if (!isInEditMode) {
            bindOrder()
        }
    }

    /**
     * Reads the current LiveData values only once, because this method is called only from init;
     * later changes to the order are not shown by this code.
     */
    private fun bindOrder() {
        binding.also {
            // If no car model is chosen, the title and the car panels keep whatever the layout
            // defines.
            RentalOrderManager.carModel()?.run {
                // For a specified model, the seat and baggage rows are shown only when their text
                // is non-empty; otherwise noDesign is shown and both rows are hidden.
                if (specified) {
                    it.title.text = title
                    it.noDesign.visibility = View.GONE

                    val seatText = getSeatDisplayString()
                    if (!TextUtils.isEmpty(seatText)) {
                        it.passenger.text = seatText
                        it.passengerPanel.visibility = View.VISIBLE
                    } else {
                        it.passengerPanel.visibility = View.GONE
                    }

                    val panText = getBaggageTextForCarCard()
                    if (!TextUtils.isEmpty(panText)) {
                        it.packed.text = panText
                        it.packedPanel.visibility = View.VISIBLE
                    } else {
                        it.packedPanel.visibility = View.GONE
                    }

                } else {
                    it.title.text = title
                    it.noDesign.visibility = View.VISIBLE
                    it.passengerPanel.visibility = View.GONE
                    it.packedPanel.visibility = View.GONE
                }
            }
            // A missing pickup branch gives an empty station name.
            it.pickupStation.text = RentalOrderManager.pickupBranchLiveData.value?.stationName ?: ""
            val returnBranch: GalsaLix? = RentalOrderManager.returnBranch()
            // When no separate return branch is set, the return station repeats the pickup station
            // name and may still be null.
            val returnStationName = returnBranch?.stationName ?: RentalOrderManager.pickupBranchLiveData.value?.stationName
            it.returnStation.text = returnStationName
            val timePeriod = RentalOrderManager.timePeriodLiveData.value
            // With no time period, the pickup time, return time and duration views keep their
            // layout values.
            if (timePeriod != null) {
                it.pickupTime.text = DateUtils.monthDayMinuteFormat.format(timePeriod.from)
                it.returnTime.text = DateUtils.monthDayMinuteFormat.format(timePeriod.to)
                val list = mutableListOf<String>()
                val duration = timePeriod.to - timePeriod.from
                // The non-zero parts are joined with unit labels and no separator, e.g. (d, h, m)
                // = (1, 2, 0) gives "1日2時"; if all parts are zero, the text is empty.
                splitDuration(duration).let { (d, h, m) ->
                    if (d > 0) {
                        list.add(d.toString())
                        list.add("日")
                    }
                    if (h > 0) {
                        list.add(h.toString())
                        list.add("時")
                    }
                    if (m > 0) {
                        list.add(m.toString())
                        list.add("分")
                    }
                }
                it.timeRange.text = list.joinToString("")
            }
        }
    }
}

/*
 * Builds one calendar month for the rental picker and draws it. The init block fills dayArray with
 * leading padding cells for the weekday offset, then one RentalCalendarDay per date, each classed
 * as NORMAL, PASSED, DISABLE or CANCEL from the date lists and the min/max bounds. VH shows the
 * month header and label and hands the days to a nested adapter of RentalCalendarDay.VH. Clicks
 * flow from the day callback through an adapter wrapper to this file's Callback with the month
 * attached.
 */
package com.wellerix.goSmart.rental.calendar.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.wellerix.goSmart.R
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.toDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class RentalCalendarMonth(
    normalDates: List<String>?,
    holidayDates: ArrayList<String>?,
    dotDates: ArrayList<String>?,
    startDate: Long,
    minDate: Long?,
    maxDate: Long?
) {

    private var month = ""
    private var label = ""

    val dayArray = ArrayList<RentalCalendarDay>()
    var monthFirstDate: Date? = null
        private set

    companion object {
        private val FORMAT = SimpleDateFormat("yyyyMMdd", Locale.TAIWAN).apply {
            timeZone = TimeZone.getTimeZone("Asia/Taipei")
        }
    }

    init {
        // The year and month digits are printed in Taipei time and joined with fixed characters.
        month = startDate.formatDateTaipei("yyyy") + "年" + startDate.formatDateTaipei("MM") + "月"

        val c = DateUtils.getGmt8Calendar().apply {
            timeInMillis = startDate
            set(Calendar.DAY_OF_MONTH, 1)
        }
        // First of the next month minus one day gives the last day of this month, for example 29
        // for February 2024.
        val endCal = c.clone() as Calendar
        endCal.add(Calendar.MONTH, 1)
        endCal.add(Calendar.DAY_OF_YEAR, -1)
        monthFirstDate = c.timeInMillis.toDate()
        // Leading blank cells so the first day lines up with its weekday column.
        val weekDay = c[Calendar.DAY_OF_WEEK]
        // DAY_OF_WEEK starts at 1 for Sunday, so a month that starts on a Wednesday (4) gets three
        // blank cells.
        for (i in 1 until weekDay) {
            dayArray.add(RentalCalendarDay.EMPTY_DAY)
        }

        val minInteger = minDate?.let { dateInteger(it) }
        val maxInteger = maxDate?.let { dateInteger(it) }
        var days = endCal[Calendar.DAY_OF_MONTH]

        var showDot = false
        val dayCal = c.clone() as Calendar
        for (i in 1..days) {
            val date = FORMAT.format(dayCal.time)
            val isHoliday = holidayDates?.contains(date) == true
            val isDotDay = dotDates?.contains(date) == true
            val isNormalDay = normalDates?.contains(date) == true
            showDot = showDot || isDotDay
            val integer = dateInteger(dayCal)
            when {
                // Listed normal days win over the bounds checks; an unlisted day is PASSED below
                // minDate, DISABLE above maxDate, and CANCEL otherwise.
                isNormalDay -> {
                    dayArray.add(RentalCalendarDay(dayCal.time, RentalCalendarDay.Type.NORMAL, isHoliday, isDotDay))
                }
                integer < (minInteger ?: Long.MAX_VALUE) -> {
                    dayArray.add(RentalCalendarDay(dayCal.time, RentalCalendarDay.Type.PASSED, isHoliday, isDotDay))
                }
                integer > (maxInteger ?: Long.MIN_VALUE) -> {
                    dayArray.add(RentalCalendarDay(dayCal.time, RentalCalendarDay.Type.DISABLE, isHoliday, isDotDay))
                }
                else -> {
                    dayArray.add(RentalCalendarDay(dayCal.time, RentalCalendarDay.Type.CANCEL, isHoliday, isDotDay))
                }
            }
            // dayCal advances one day per pass while c stays on the first of the month.
            dayCal.add(Calendar.DAY_OF_YEAR, 1)
        }

        // Months containing any dotted day get the extra label.
        if (showDot) {
            label = "春節期間"
        }
    }

    // Encodes the date as a yyyyMMdd number so days can be compared.
    private fun dateInteger(date: Calendar): Long =
        date[Calendar.YEAR] * 10000L + (1 + date[Calendar.MONTH]) * 100 + date[Calendar.DAY_OF_MONTH]

    private fun dateInteger(date: Long): Long =
        date.formatDateTaipei("yyyyMMdd").toLong()

    enum class RentalCalendarMonthType {
        FIRST, LAST, MIDDLE
    }

    class VH(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.widget_vh_calendar_month, parent, false)) {
        /**
         * This list is shared by reference with the adapter, so bind updates the adapter's data by
         * changing it in place.
         */
        private val dayArray = ArrayList<RentalCalendarDay>()
        private val adapter = RentalCalendarMonthAdapter(dayArray)
        private val month: AppCompatTextView = itemView.findViewById(R.id.tv_month)
        private val label: AppCompatTextView = itemView.findViewById(R.id.tv_label)
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.month_recycler)

        init {
            recyclerView.adapter = adapter
        }

        fun bind(calendarMonth: RentalCalendarMonth, pickDate: Date?, returnDate: Date?, callback: Callback?) {
            month.text = calendarMonth.month
            label.text = calendarMonth.label
            label.visibility = if (calendarMonth.label.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // A new wrapper is made on each bind so taps report the month this holder shows now.
            adapter.callback = object : RentalCalendarDay.Callback {
                override fun onClick(target: View, calendarDay: RentalCalendarDay) {
                    callback?.onClick(target, calendarMonth, calendarDay)
                }
            }
            // The dates must be set before the refresh below so every rebound cell sees the new
            // selection.
            adapter.selectedPick = pickDate
            adapter.selectedReturn = returnDate

            dayArray.clear()
            dayArray.addAll(calendarMonth.dayArray)
            // Rebinds every cell, because a change to the pick or return date can alter any day's
            // selection look.
            adapter.notifyDataSetChanged()
        }
    }

    interface Callback {
        fun onClick(target: View, calendarMonth: RentalCalendarMonth, calendarDay: RentalCalendarDay)
    }

    class RentalCalendarMonthAdapter(
        private val items: ArrayList<RentalCalendarDay>
    ) : RecyclerView.Adapter<RentalCalendarDay.VH>() {

        var callback: RentalCalendarDay.Callback? = null
        /**
         * The same pick and return dates are passed to every cell this adapter binds.
         */
        var selectedPick: Date? = null
        var selectedReturn: Date? = null

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: RentalCalendarDay.VH, position: Int) {
            holder.bind(items[position], selectedPick, selectedReturn, callback)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentalCalendarDay.VH =
            RentalCalendarDay.VH(parent)
    }
}

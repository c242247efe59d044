/*
 * Models one cell of a rental date-range calendar and draws it in a RecyclerView. Each day carries
 * a date (null for padding cells), a base Type, a holiday flag and a dot flag. At bind time VH
 * compares the cell's date with the current pick and return dates and may replace the base type
 * with a selection type. updateType then sets the text color, the strike-through flag and the four
 * selection overlays for that type. Taps go out through Callback with the day model.
 */
package com.wellerix.goSmart.rental.calendar.model

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.wellerix.goSmart.R
import com.selvotor.commonbase.util.extension.isSameDay
import com.selvotor.commonbase.view.RoundImageView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * VH.bind never writes the selection state back into type; it derives it from the dates passed in
 * on each bind.
 */
class RentalCalendarDay(val date: Date?, var type: Type, val isHoliday: Boolean, val showDot: Boolean) {

    /**
     * RentalCalendarMonth sets the base values EMPTY, PASSED, DISABLE, CANCEL and NORMAL; VH.bind
     * picks the SELECTED_* values. A _FULL end also shows the half band toward the other end of
     * the range.
     */
    enum class Type {
        EMPTY,
        TODAY,
        PASSED,
        DISABLE,
        CANCEL,
        NORMAL,
        SELECTED_PICK,
        SELECTED_PICK_FULL,
        SELECTED_RETURN,
        SELECTED_RETURN_FULL,
        SELECTED_MIDDLE
    }

    /**
     * Two-digit day of month, computed once in Taipei time (for example "07"); it is empty for
     * padding cells.
     */
    private var label = if (date != null) {
        FORMAT.format(date)
    } else {
        ""
    }

    companion object {
        /**
         * Pinned to Asia/Taipei so the printed day matches the Asia/Taipei isSameDay checks in
         * VH.bind.
         */
        private val FORMAT = SimpleDateFormat("dd", Locale.TAIWAN).apply {
            timeZone = TimeZone.getTimeZone("Asia/Taipei")
        }

        // A new placeholder cell is created on every access.
        val EMPTY_DAY: RentalCalendarDay
            get() = RentalCalendarDay(null, Type.EMPTY, isHoliday = false, showDot = false)
    }

    /**
     * Holders are reused for different days, so bind and updateType must set every view they touch
     * on each call.
     */
    class VH(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.widget_vh_calendar_day, parent, false)) {
        private val day: AppCompatTextView = itemView.findViewById(R.id.tv_day)
        private val dot: RoundImageView = itemView.findViewById(R.id.dot)

        private val selectStart: View = itemView.findViewById(R.id.select_start)
        private val selectEnd: View = itemView.findViewById(R.id.select_end)
        private val selectPick: RoundImageView = itemView.findViewById(R.id.select_pick)
        private val selectReturn: RoundImageView = itemView.findViewById(R.id.select_return)

        /**
         * Checks run in a fixed order: pick day, then return day, then strictly between them, then
         * the base type. Example: pick on the 10th and return on the 14th gives PICK_FULL on the
         * 10th, RETURN_FULL on the 14th and MIDDLE on the 11th to 13th.
         */
        fun bind(calendarDay: RentalCalendarDay, pickDate: Date?, returnDate: Date?, callback: Callback?) {
            day.text = calendarDay.label
            dot.visibility = if (calendarDay.showDot) {
                View.VISIBLE
            } else {
                View.GONE
            }

            itemView.setOnClickListener {
                // Every cell reports its pick-marker view as the target, not the tapped cell
                // itself.
                callback?.onClick(selectPick, calendarDay)
            }

            // Padding cells skip the date comparisons and keep their base type.
            val calendarDate = calendarDay.date ?: run {
                updateType(calendarDay.type, calendarDay.isHoliday)
                return
            }

            // Pick is tested first, so if pick and return fall on the same day the cell draws as
            // the pick day.
            if (pickDate != null && pickDate.isSameDay(calendarDate, TimeZone.getTimeZone("Asia/Taipei"))) {
                updateType(if (returnDate == null) Type.SELECTED_PICK else Type.SELECTED_PICK_FULL, calendarDay.isHoliday)
                return
            }

            if (returnDate != null && returnDate.isSameDay(calendarDate, TimeZone.getTimeZone("Asia/Taipei"))) {
                // RETURN without FULL means only a return date is set, so no band is drawn toward
                // an earlier day.
                updateType(if (pickDate == null) Type.SELECTED_RETURN else Type.SELECTED_RETURN_FULL, calendarDay.isHoliday)
                return
            }

            // Strict before/after comparisons leave out both ends, and no day is in the middle
            // unless both dates are set.
            if (pickDate != null && pickDate.before(calendarDate) && returnDate != null && returnDate.after(calendarDate)) {
                updateType(Type.SELECTED_MIDDLE, calendarDay.isHoliday)
                return
            }

            // Days outside the selection keep the availability type from the month builder.
            updateType(calendarDay.type, calendarDay.isHoliday)
        }

        /**
         * Every branch sets all four overlays, and every branch except EMPTY also sets the color
         * and the strike flag, so nothing carries over from the day the holder showed before.
         */
        private fun updateType(type: Type, isHoliday: Boolean) {
            when (type) {
                Type.EMPTY -> {
                    // INVISIBLE keeps the cell's space in the layout, so the padding still pushes
                    // the real days into place.
                    itemView.visibility = View.INVISIBLE
                    selectStart.visibility = View.INVISIBLE
                    selectEnd.visibility = View.INVISIBLE
                    selectPick.visibility = View.INVISIBLE
                    selectReturn.visibility = View.INVISIBLE
                }

                Type.TODAY -> {
                    itemView.visibility = View.VISIBLE
                    day.setTextColor(ContextCompat.getColor(itemView.context, if (isHoliday) R.color.red_e6 else com.selvotor.commonbase.R.color.common_d4))
                    // Clears only the strike-through bit and keeps the other paint flags; this is
                    // needed because a reused holder may have had it set by CANCEL.
                    day.paintFlags = day.paintFlags.and(Paint.STRIKE_THRU_TEXT_FLAG.inv())
                    selectStart.visibility = View.INVISIBLE
                    selectEnd.visibility = View.INVISIBLE
                    selectPick.visibility = View.INVISIBLE
                    selectReturn.visibility = View.INVISIBLE
                }

                Type.PASSED -> {
                    itemView.visibility = View.VISIBLE
                    day.setTextColor(ContextCompat.getColor(itemView.context, if (isHoliday) R.color.red_e6 else com.selvotor.commonbase.R.color.common_d4))
                    day.paintFlags = day.paintFlags.and(Paint.STRIKE_THRU_TEXT_FLAG.inv())
                    selectStart.visibility = View.INVISIBLE
                    selectEnd.visibility = View.INVISIBLE
                    selectPick.visibility = View.INVISIBLE
                    selectReturn.visibility = View.INVISIBLE
                }

                Type.DISABLE -> {
                    itemView.visibility = View.VISIBLE
                    day.setTextColor(ContextCompat.getColor(itemView.context, if (isHoliday) R.color.red_e6 else com.selvotor.commonbase.R.color.common_d4))
                    day.paintFlags = day.paintFlags.and(Paint.STRIKE_THRU_TEXT_FLAG.inv())
                    selectStart.visibility = View.INVISIBLE
                    selectEnd.visibility = View.INVISIBLE
                    selectPick.visibility = View.INVISIBLE
                    selectReturn.visibility = View.INVISIBLE
                }

                Type.CANCEL -> {
                    itemView.visibility = View.VISIBLE
                    day.setTextColor(ContextCompat.getColor(itemView.context, if (isHoliday) R.color.red_d1 else com.selvotor.commonbase.R.color.common_81))
                    // CANCEL is the only type that turns strike-through on, and it uses dimmer
                    // grey and red colors.
                    day.paintFlags = day.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
                    selectStart.visibility = View.INVISIBLE
                    selectEnd.visibility = View.INVISIBLE
                    selectPick.visibility = View.INVISIBLE
                    selectReturn.visibility = View.INVISIBLE
                }

                Type.NORMAL -> {
                    itemView.visibility = View.VISIBLE
                    day.setTextColor(ContextCompat.getColor(itemView.context, if (isHoliday) R.color.red_a8 else R.color.black))
                    day.paintFlags = day.paintFlags.and(Paint.STRIKE_THRU_TEXT_FLAG.inv())
                    selectStart.visibility = View.INVISIBLE
                    selectEnd.visibility = View.INVISIBLE
                    selectPick.visibility = View.INVISIBLE
                    selectReturn.visibility = View.INVISIBLE
                }

                Type.SELECTED_PICK -> {
                    itemView.visibility = View.VISIBLE
                    // The selected ends use white text whether or not the day is a holiday.
                    day.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                    day.paintFlags = day.paintFlags.and(Paint.STRIKE_THRU_TEXT_FLAG.inv())
                    selectStart.visibility = View.INVISIBLE
                    selectEnd.visibility = View.INVISIBLE
                    selectPick.visibility = View.VISIBLE
                    selectReturn.visibility = View.INVISIBLE
                }

                Type.SELECTED_PICK_FULL -> {
                    itemView.visibility = View.VISIBLE
                    day.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                    day.paintFlags = day.paintFlags.and(Paint.STRIKE_THRU_TEXT_FLAG.inv())
                    selectStart.visibility = View.INVISIBLE
                    selectEnd.visibility = View.VISIBLE
                    selectPick.visibility = View.VISIBLE
                    selectReturn.visibility = View.INVISIBLE
                }

                Type.SELECTED_RETURN -> {
                    itemView.visibility = View.VISIBLE
                    day.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                    day.paintFlags = day.paintFlags.and(Paint.STRIKE_THRU_TEXT_FLAG.inv())
                    selectStart.visibility = View.INVISIBLE
                    selectEnd.visibility = View.INVISIBLE
                    selectPick.visibility = View.INVISIBLE
                    selectReturn.visibility = View.VISIBLE
                }

                Type.SELECTED_RETURN_FULL -> {
                    itemView.visibility = View.VISIBLE
                    day.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                    day.paintFlags = day.paintFlags.and(Paint.STRIKE_THRU_TEXT_FLAG.inv())
                    // selectStart is the half band toward the earlier day, joining the return day
                    // to the middle cells.
                    selectStart.visibility = View.VISIBLE
                    selectEnd.visibility = View.INVISIBLE
                    selectPick.visibility = View.INVISIBLE
                    selectReturn.visibility = View.VISIBLE
                }

                Type.SELECTED_MIDDLE -> {
                    itemView.visibility = View.VISIBLE
                    // Middle days keep the normal text colors, including holiday red, and show
                    // both half bands so the range draws as one strip.
                    day.setTextColor(ContextCompat.getColor(itemView.context, if (isHoliday) R.color.red_a8 else R.color.black))
                    day.paintFlags = day.paintFlags.and(Paint.STRIKE_THRU_TEXT_FLAG.inv())
                    selectStart.visibility = View.VISIBLE
                    selectEnd.visibility = View.VISIBLE
                    selectPick.visibility = View.INVISIBLE
                    selectReturn.visibility = View.INVISIBLE
                }
            }
        }
    }

    interface Callback {
        /**
         * target is always the pick-marker view that VH.bind passes.
         */
        fun onClick(target: View, calendarDay: RentalCalendarDay)
    }
}

/*
 * Shows a bottom sheet where the user picks an extension length as an hour and a minute on two
 * wheels, bounded by a limit and a step read from the fragment arguments. onCreateDialog reads
 * those arguments and fills timeOptions. It then gives that map's keys to the hour wheel and the
 * selected hour's minutes to the minute wheel. Turning the hour wheel rebuilds the minute wheel,
 * and either wheel refreshes a preview of the base time plus the chosen length. Confirming opens
 * an alert, and only its positive button reports the total in minutes to confirmListener and
 * closes the sheet.
 */
package com.wellerix.goSmart.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.selvotor.commonbase.view.pickerView.WheelView
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.selvotor.commonbase.view.swipe.interfaces.OnFilterClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.selvotor.commonbase.view.pickerView.ArrayWheelAdapter
import java.util.Calendar
import java.util.TimeZone

class BottomSheetTimePeriodPickerDialog : BottomSheetDialogFragment(),
    View.OnClickListener {
    private var closeButton: ImageView? = null
    private var estimatedReturnTimeView: TextView? = null
    private var hourWheel: WheelView? = null
    private var minuteWheel: WheelView? = null
    private var confirmButton: Button? = null
    private var behavior: BottomSheetBehavior<View>? = null
    /**
     * Receives the confirm button and the chosen length in whole minutes, e.g. 1 hour 30 minutes
     * gives 90; nothing is reported while it is null.
     */
    var confirmListener: OnFilterClickListener? = null

    // Configurable time limit in minutes
    private var limitMinutes: Int = 48 * 60
    /**
     * Step between selectable times; like limitMinutes it only changes when the arguments give a
     * positive value, and it must be set before buildTimeOptions runs.
     */
    private var minutesPerTick: Int = 1

    // Estimated return time from the arguments, or now if none is given
    private val estimatedTime: Long by lazy {
        // Read once on first access, so the preview and the confirm text share one base time; a
        // missing or non-positive argument falls back to the clock at that first access.
        arguments?.getLong("extra.key.estimated.return.time")
            ?.takeIf { it > 0 } ?: System.currentTimeMillis()
    }

    /**
     * Maps each hour offered on the hour wheel to the minute values offered under it, in ascending
     * insertion order so wheel positions follow the hours.
     */
    private val timeOptions = LinkedHashMap<Int, ArrayList<Int>>()

    init {
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreate(savedInstanceState)
        //use bottom sheet dialog
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView =
            View.inflate(context, R.layout.view_bottomsheet_time_period_picker, null)
        closeButton = contentView.findViewById(R.id.iv_close)
        closeButton?.setOnClickListener(this)

        estimatedReturnTimeView =
            contentView.findViewById(R.id.tv_estimated_extended_return_time)

        arguments?.let {
            val step = it.getInt("extra.key.unit.time.per.tick.in.minute")
            if (step > 0) minutesPerTick = step

            val limit = it.getInt("extra.key.time.limit.in.minute")
            if (limit > 0) limitMinutes = limit
        }

        // Must run after the arguments are read and before either wheel gets its adapter, since
        // both adapters are built from timeOptions.
        buildTimeOptions()

        hourWheel = contentView.findViewById(R.id.wheel_hour)
        hourWheel?.let { wheel ->
            wheel.setCyclic(false)
            val keys = ArrayList<Int>().apply { addAll(timeOptions.keys) }
            wheel.adapter = ArrayWheelAdapter(keys, keys.size)
            wheel.setOnItemSelectedListener { position ->
                onHourSelected(position)
            }
        }

        minuteWheel = contentView.findViewById(R.id.wheel_minute)
        minuteWheel?.let { wheel ->
            wheel.setCyclic(false)
            val minutes = ArrayList<Int>().apply {
                // If the hour wheel is missing, the lookup key is null and the minute wheel falls
                // back to a single 0.
                val currentHour = hourWheel?.let { getSelectedHours() }
                val minutes = timeOptions[currentHour] ?: listOf(0)
                addAll(minutes)
            }
            wheel.adapter = ArrayWheelAdapter(minutes, minutes.size)

            wheel.setOnItemSelectedListener { position ->
                onMinuteSelected(position)
            }
        }

        updateReturnTimeText()

        confirmButton = contentView.findViewById(R.id.btn_confirm)
        confirmButton?.setOnClickListener(this)


        dialog.setContentView(contentView)
        // The behavior belongs to the sheet's parent container, so it can only be taken after
        // setContentView has attached the content.
        behavior = BottomSheetBehavior.from(contentView.parent as View)
        // Together with the callback below, this keeps the sheet open and expanded until the close
        // button or a confirmation dismisses it.
        isCancelable = false
        behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // 用戶拖動時，強制保持為展開狀態
                    behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }

        })
        behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        return dialog;
    }

    private fun getEstimatedTimeMillis(): Long {
        return estimatedTime
    }

    /**
     * Adds text only for non-zero parts, so 2 hours 0 minutes gives just the hours part, and 0 and
     * 0 give an empty string.
     */
    private fun formatDuration(hours: Int, minutes: Int): String {
        var ret = ""
        if (hours > 0) {
            ret += hours.toString() + AWTApplication.getStr(R.string.hours)
        }
        if (minutes > 0) {
            ret += minutes.toString() + AWTApplication.getStr(R.string.minutes)
        }
        return ret
    }

    /**
     * Reads the value under the wheel's current position, returning 0 when the wheel, its adapter
     * or an Int item is missing.
     */
    private fun getSelectedHours(): Int {
        val hourAdapter = hourWheel?.adapter
        val selectedHourItem = hourAdapter?.getItem(hourWheel?.currentItem ?: 0)
        return selectedHourItem as? Int ?: 0
    }

    private fun getSelectedMinutes(): Int {
        val minuteAdapter = minuteWheel?.adapter
        val selectedMinuteItem = minuteAdapter?.getItem(minuteWheel?.currentItem ?: 0)
        return selectedMinuteItem as? Int ?: 0
    }

    private fun formatReturnTime(hours: Int, minutes: Int): String {
        // Adds the chosen length to the base time on a calendar fixed to the Asia/Taipei zone, so
        // day rollover follows that zone; e.g. 23:00 plus 1 hour 30 minutes gives 00:30 on the
        // next day.
        val cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Taipei")).apply {
            timeInMillis = getEstimatedTimeMillis()
            add(Calendar.HOUR_OF_DAY, hours)
            add(Calendar.MINUTE, minutes)
        }
        val sdf = DateUtils.getYMDHm2(cal.timeInMillis)
        return sdf
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.btn_confirm -> {
                showConfirmDialog()

            }
        }
        // Runs after either branch, including after dismiss.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun showConfirmDialog() {
        // Captured once, so the message text and the minutes passed to the listener come from the
        // same values.
        val hours = getSelectedHours()
        val minutes = getSelectedMinutes()

        val durationText = formatDuration(hours, minutes)
        val returnTimeText = formatReturnTime(hours, minutes)

        val message =
            java.lang.String.format(
                getString(R.string.s2g_extend_renting_remind_message),
                durationText,
                returnTimeText
            )

        AlertDialogBuilder2(context)
            .builder()
            .setTitle(getString(R.string.s2g_extend_renting_remind_title))
            .setMessage(
                message
            )
            .setPositiveButton(getString(R.string.s2g_extend_pick_up_remind_action_text)) { v ->
                confirmListener?.onFilterClick(confirmButton, hours * 60 + minutes)
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            .setNegativeButton(getString(R.string.cancel), null)
            .setCancelable(false)
            .show()
    }

    /**
     * Rebuilds the minute wheel for the newly selected hour but keeps the old minute position when
     * it still fits, so the position is kept rather than the minute value. E.g. with step 30 and
     * limit 90, hour 0 offers only 30 while hour 1 offers 0 and 30, so going from position 1 under
     * hour 1 to hour 0 resets to position 0.
     */
    private fun onHourSelected(position: Int) {
        val minuteWheel = this.minuteWheel
        val hourWheel = this.hourWheel

        val currentMinuteIndex = minuteWheel?.currentItem ?: 0
        val minutes = ArrayList<Int>().apply {
            val hours = timeOptions[hourWheel?.let { getSelectedHours() }] ?: listOf(0)
            addAll(hours)
        }
        minuteWheel?.adapter = ArrayWheelAdapter(minutes, minutes.size)

        if (currentMinuteIndex > minutes.size - 1) {
            minuteWheel?.currentItem = 0
        }
        updateReturnTimeText()
    }

    private fun onMinuteSelected(position: Int) {
        updateReturnTimeText()
    }

    private fun updateReturnTimeText() {
        val formattedTime =
            java.lang.String
                .format(
                    AWTApplication.getStr(R.string.s2g_extend_renting_after_time_message)!!,
                    formatReturnTime(getSelectedHours(), getSelectedMinutes())
                )
        estimatedReturnTimeView?.text = formattedTime
    }

    /**
     * Walks every multiple of minutesPerTick from 0 to limitMinutes inclusive and files it under
     * its hour; e.g. limit 90 with step 30 gives 0, 30, 60, 90, so hour 0 gets [30] and hour 1
     * gets [0, 30]. With the default 48 hours and step 1, hour 48 holds only 0.
     */
    private fun buildTimeOptions() {
        timeOptions.clear()

        for (time in (0..limitMinutes).step(minutesPerTick)) {
            val hourKey = time / 60
            val minuteVal = time % 60
            // A zero length is never offered, so the first hour starts one step past 0.
            if (hourKey == 0 && minuteVal == 0) continue
            // initialize for the hour if necessary, then add the minute
            timeOptions.getOrPut(hourKey) { arrayListOf() }.apply { add(minuteVal) }
        }
    }

    companion object
}

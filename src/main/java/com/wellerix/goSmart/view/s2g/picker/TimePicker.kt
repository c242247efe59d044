/*
 * Shows an hour wheel and a minute wheel whose entries are limited by a minimum and maximum
 * instant. setTimeRange narrows the hours only when the selection falls on the min or max day. It
 * narrows the minutes only when the selection is also in the min or max hour. It builds TimeModel
 * lists for both spans, installs fresh adapters and scrolls each wheel to its matching entry. Each
 * wheel's listener reads its current adapter and hands the chosen TimeModel to onHourSelected or
 * onMinuteSelected; the caller decides whether to rebuild.
 */
package com.wellerix.goSmart.view.s2g.picker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.wellerix.goSmart.databinding.WidgetTimePickerBinding
import com.wellerix.goSmart.view.s2g.picker.model.DateTimeModel
import com.wellerix.goSmart.view.s2g.picker.model.TimeModel
import com.selvotor.commonbase.view.pickerView.OnItemSelectedListener
import wheeladapter.HourWheelAdapter
import wheeladapter.MinuteWheelAdapter

class TimePicker : LinearLayoutCompat {

    private val binding: WidgetTimePickerBinding
    /**
     * Both adapters are replaced on every setTimeRange call. The listeners read these fields, so
     * they follow the newest lists.
     */
    private var hourAdapter = HourWheelAdapter(arrayListOf())
    private var minuteAdapter = MinuteWheelAdapter(arrayListOf())

    /**
     * Must be at least 1, because the minute loop in setTimeRange advances by this step; 0 or a
     * negative value never ends it. Minute entries are counted from startMinute, not from zero.
     */
    var timeInterval = 1 //分钟间隔

    var onHourSelected: ((TimeModel) -> Unit)? = null
    var onMinuteSelected: ((TimeModel) -> Unit)? = null

    constructor(context: Context) : super(context) {
        binding = WidgetTimePickerBinding.inflate(LayoutInflater.from(context), this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WidgetTimePickerBinding.inflate(LayoutInflater.from(context), this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = WidgetTimePickerBinding.inflate(LayoutInflater.from(context), this)
        initView()
    }

    private fun initView() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        binding.wheelHour.apply {
            setSelectedTextBold(false)
            // Inside apply, adapter is the wheel's property; hourAdapter is this picker's field.
            adapter = hourAdapter
            setCyclic(false)
            setOnItemSelectedListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    hourAdapter.itemAt(index)?.also { time ->
                        onHourSelected?.invoke(time)
                    }
                }
            })
        }
        binding.wheelMin.apply {
            setSelectedTextBold(false)
            adapter = minuteAdapter
            setCyclic(false)
            setOnItemSelectedListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    minuteAdapter.itemAt(index)?.also { time ->
                        onMinuteSelected?.invoke(time)
                    }
                }
            })
        }
    }

    /**
     * The getter reads only the hour wheel. The setter also colors the binding's mark view.
     */
    var selectedColor: Int
        get() = binding.wheelHour.textColorCenter
        set(value) {
            binding.wheelHour.setSelectedTextColor(value)
            binding.mark.setTextColor(value)
            binding.wheelMin.setSelectedTextColor(value)
        }

    var unselectedColor: Int
        get() = binding.wheelHour.textColorOut
        set(value) {
            binding.wheelHour.setUnselectedTextColor(value)
            binding.wheelMin.setUnselectedTextColor(value)
        }

    fun setTimeRange(start: Long, end: Long, selected: DateTimeModel) {

        val min = DateTimeModel(start)
        val max = DateTimeModel(end)

        val hours = arrayListOf<TimeModel>()
        var selectedHour: TimeModel? = null
        var startHour = 0
        var endHour = 23
        var selectedMinute: TimeModel? = null
        val minutes = arrayListOf<TimeModel>()
        var startMinute = 0
        var endMinute = 59

        // Example: with min at 14:20 and a selection on that day, hours start at 14. If the
        // selected hour is also 14, minutes start at 20. On any other day, the full 0 to 23 range
        // is kept.
        if (selected.sameDate(min)) {
            startHour = min.hour
            if (selected.sameHour(min)) {
                startMinute = min.minute
            }
        }
        // Both checks can apply at once. With min 14:20 and max 18:45 on the same day, hours run
        // from 14 to 18.
        if (selected.sameDate(max)) {
            endHour = max.hour
            if (selected.sameHour(max)) {
                endMinute = max.minute
            }
        }

        run {
            var index = startHour
            while (index <= endHour) {
                val item = TimeModel(hour = index)
                hours.add(item)
                if (selected.sameHour(item)) {
                    selectedHour = item
                }
                index++
            }
        }

        run {
            var index = startMinute
            // Example: interval 15 with startMinute 20 gives 20, 35 and 50. A selected minute of
            // 30 then matches nothing, so selectedMinute stays null.
            while (index <= endMinute) {
                val item = TimeModel(minute = index)
                minutes.add(item)
                if (selected.sameMinute(item)) {
                    selectedMinute = item
                }
                index += timeInterval
            }
        }

        // Both wheels get new adapters on every call, even when only one range changed.
        hourAdapter = HourWheelAdapter(hours)
        binding.wheelHour.adapter = hourAdapter
        // When no entry matches the selection, currentItem is left as it is.
        if (selectedHour != null) {
            binding.wheelHour.currentItem = hours.indexOf(selectedHour)
        }
        minuteAdapter = MinuteWheelAdapter(minutes)
        binding.wheelMin.adapter = minuteAdapter
        if (selectedMinute != null) {
            binding.wheelMin.currentItem = minutes.indexOf(selectedMinute)
        }
    }
}

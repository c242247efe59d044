/*
 * Combines a DatePicker and a TimePicker into one date-and-time selector bounded by a minimum and
 * a maximum instant. Three lazily created DateTimeModel objects hold the selected, minimum and
 * maximum times; each starts at the clock time of its first access and is changed in place, never
 * replaced. setTimeRange fills them and feeds both child pickers. Afterwards, each wheel callback
 * copies its field into selectedTime and pulls it back inside the bounds; day and hour changes
 * also rebuild both child pickers. Finally the callback reports the same mutable selectedTime
 * instance through onTimeSelected.
 */
package com.wellerix.goSmart.view.s2g.picker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.wellerix.goSmart.databinding.WidgetDateTimePickerBinding
import com.wellerix.goSmart.view.s2g.picker.model.DateTimeModel

class DateTimePicker : LinearLayoutCompat {

    private val binding: WidgetDateTimePickerBinding
    var onTimeSelected: ((DateTimeModel) -> Unit)? = null

    /**
     * A val delegate, so listeners and callers that keep the reported object see later edits to
     * it.
     */
    private val selectedTime: DateTimeModel by lazy {
        createSelectedTime()
    }
    private val maxTimeModel: DateTimeModel by lazy {
        createMaxTimeModel()
    }
    private val minTimeModel: DateTimeModel by lazy {
        createMinTimeModel()
    }


    constructor(context: Context) : super(context) {
        binding = WidgetDateTimePickerBinding.inflate(LayoutInflater.from(context), this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WidgetDateTimePickerBinding.inflate(LayoutInflater.from(context), this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = WidgetDateTimePickerBinding.inflate(LayoutInflater.from(context), this)
        initView()
    }

    private fun initView() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // A new day can widen or narrow the allowed hours and minutes, so both pickers are rebuilt
        // after clamping.
        binding.datePicker.onDateSelected = { date ->
            selectedTime.year = date.year
            selectedTime.month = date.month
            selectedTime.day = date.day
            clampSelectedTime()
            refreshPickers()
            onTimeSelected?.invoke(selectedTime)
        }
        // The minute range depends on whether the chosen hour equals the minimum or maximum hour,
        // so the pickers are rebuilt here too.
        binding.timePicker.onHourSelected = { time ->
            selectedTime.hour = time.hour
            clampSelectedTime()
            refreshPickers()
            onTimeSelected?.invoke(selectedTime)
        }
        // No wheel's range depends on the chosen minute, so only clamping and reporting happen
        // here.
        binding.timePicker.onMinuteSelected = { time ->
            selectedTime.minute = time.minute
            clampSelectedTime()
            onTimeSelected?.invoke(selectedTime)
        }

    }

    private fun clampSelectedTime() {
        // An out-of-range selection snaps to the whole minimum or maximum instant, replacing its
        // hour and minute as well as its date.
        if (selectedTime.beforeWithoutSecond(minTimeModel)) {
            selectedTime.setDate(minTimeModel.getDate())
        } else if (selectedTime.afterWithoutSecond(maxTimeModel)) {
            selectedTime.setDate(maxTimeModel.getDate())
        }
    }

    private fun refreshPickers() {
        // The callbacks have no start or end of their own, so the stored bounds are passed along
        // with the clamped selection.
        binding.datePicker.setTimeRange(minTimeModel.getDate(), maxTimeModel.getDate(), selectedTime)
        binding.timePicker.setTimeRange(minTimeModel.getDate(), maxTimeModel.getDate(), selectedTime)
    }

    fun setTimeRange(start: Long?, end: Long?, selectedDateTime: Long? = null) {
        if (start == null || end == null) {//无效值直接忽略不参与运算
            return
        }
        // Bounds are stored first so later clamping in the callbacks has them. A null
        // selectedDateTime makes the selection start at start.
        minTimeModel.setDate(start)
        maxTimeModel.setDate(end)
        selectedTime.setDate(selectedDateTime ?: start)
        // The initial selection is passed on as given; clamping only runs inside the wheel
        // callbacks.
        binding.datePicker.setTimeRange(start, end, selectedTime)
        binding.timePicker.setTimeRange(start, end, selectedTime)
    }

    var selectedColor: Int
        get() = binding.datePicker.selectedColor
        set(value) {
            binding.datePicker.selectedColor = value
            binding.timePicker.selectedColor = value
        }

    var unselectedColor: Int
        get() = binding.datePicker.unselectedColor
        set(value) {
            binding.datePicker.unselectedColor = value
            binding.timePicker.unselectedColor = value
        }

    /**
     * TimePicker reads this only while building its minute list, so it takes effect on the next
     * setTimeRange or hour/day refresh.
     */
    var timeInterval: Int
        get() = binding.timePicker.timeInterval
        set(value) {
            binding.timePicker.timeInterval = value
        }

    var selectedDateTime: Long
        get() = selectedTime.getDate()
        set(value) {
            // Only the model changes here; the wheels keep their position until the next
            // setTimeRange or callback-driven refresh.
            selectedTime.setDate(value)
        }

    /**
     * Each factory returns a separate model set to the current clock, so the three fields never
     * share an instance.
     */
    private companion object {
        fun createSelectedTime(): DateTimeModel {
            return DateTimeModel(System.currentTimeMillis())
        }

        fun createMaxTimeModel(): DateTimeModel {
            return DateTimeModel(System.currentTimeMillis())
        }

        fun createMinTimeModel(): DateTimeModel {
            return DateTimeModel(System.currentTimeMillis())
        }
    }
}

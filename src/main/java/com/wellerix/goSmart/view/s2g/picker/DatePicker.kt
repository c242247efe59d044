/*
 * Shows one non-cyclic wheel of calendar days and reports the day the user scrolls to.
 * setTimeRange builds one DateModel per day from start through the end day, using the Asia/Taipei
 * zone. It then swaps in a new adapter and scrolls to the entry matching the given selection. The
 * listener set up at construction reads from whichever adapter is current and passes the item to
 * onDateSelected. The color properties forward to the wheel.
 */
package com.wellerix.goSmart.view.s2g.picker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.wellerix.goSmart.databinding.WidgetDatePickerBinding
import com.wellerix.goSmart.view.s2g.picker.model.DateModel
import com.wellerix.goSmart.view.s2g.picker.model.DateTimeModel
import com.selvotor.commonbase.view.pickerView.OnItemSelectedListener
import wheeladapter.DateWheelAdapter
import java.util.Calendar
import java.util.TimeZone

class DatePicker : LinearLayoutCompat {

    private val binding: WidgetDatePickerBinding
    /**
     * Starts empty and is replaced on every setTimeRange call. The listener reads this field
     * rather than capturing an instance, so it always sees the latest list.
     */
    private var adapter = DateWheelAdapter(arrayListOf())
    var onDateSelected: ((DateModel) -> Unit)? = null

    constructor(context: Context) : super(context) {
        binding = WidgetDatePickerBinding.inflate(LayoutInflater.from(context), this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WidgetDatePickerBinding.inflate(LayoutInflater.from(context), this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = WidgetDatePickerBinding.inflate(LayoutInflater.from(context), this)
        initView()
    }

    private fun initView() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        binding.wheelDate.apply {
            setSelectedTextBold(false)
            this.adapter = this@DatePicker.adapter
            setCyclic(false)
            setOnItemSelectedListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    // The this@DatePicker qualifier is needed because inside apply a bare adapter
                    // would resolve to the wheel's own property. When itemAt returns null, no
                    // callback fires.
                    this@DatePicker.adapter.itemAt(index)?.also { model ->
                        onDateSelected?.invoke(model)
                    }
                }
            })
        }
    }

    fun setTimeRange(start: Long, end: Long, selected: DateTimeModel) {
        // Both calendars use the Asia/Taipei zone, so day boundaries do not follow the device
        // zone.
        val startC = Calendar.getInstance(TimeZone.getTimeZone("Asia/Taipei"))
        startC.timeInMillis = start
        val endC = Calendar.getInstance(TimeZone.getTimeZone("Asia/Taipei"))
        endC.timeInMillis = end
        // include the end date whatever its time of day
        endC.set(Calendar.HOUR_OF_DAY, 23)
        endC.set(Calendar.MINUTE, 59)
        endC.set(Calendar.SECOND, 59)
        endC.set(Calendar.MILLISECOND, 999)


        val items = arrayListOf<DateModel>()
        var selectedModel: DateModel? = null

        // Example: start at 10:30 on day 1 and end at 08:00 on day 3 move endC to 23:59:59.999 on
        // day 3. startC then visits 10:30 on days 1, 2 and 3, giving three items that each keep
        // start's time of day. If start falls after the end day, the list is empty.
        while (startC.before(endC)) {
            val dateModel = DateModel(startC.timeInMillis)
            items.add(dateModel)
            if (selected.sameDate(dateModel)) {
                selectedModel = dateModel
            }
            startC.add(Calendar.DATE, 1)
        }

        adapter = DateWheelAdapter(items)
        binding.wheelDate.adapter = adapter
        // When no generated day matches the selection, currentItem is not touched.
        if (selectedModel != null){
            binding.wheelDate.currentItem = items.indexOf(selectedModel)
        }
    }

    var selectedColor: Int
        get() = binding.wheelDate.textColorCenter
        set(value) {
            binding.wheelDate.setSelectedTextColor(value)
        }

    var unselectedColor: Int
        get() = binding.wheelDate.textColorOut
        set(value) {
            binding.wheelDate.setUnselectedTextColor(value)
        }
}

package wheeladapter

import com.wellerix.goSmart.view.s2g.picker.model.DateModel
import com.wellerix.goSmart.view.s2g.picker.model.TimeModel
import com.selvotor.commonbase.view.pickerView.WheelAdapter

/** A picker wheel over models: the wheel draws label(item), itemAt gives the model back (null out of range). */
abstract class ModelWheelAdapter<T>(val items: ArrayList<T>) : WheelAdapter {
    abstract fun label(item: T): String

    fun itemAt(index: Int): T? = items.getOrNull(index)

    override fun getItemsCount(): Int = items.size

    override fun getItem(index: Int): Any? = itemAt(index)?.let { label(it) }

    @Suppress("UNCHECKED_CAST")
    override fun indexOf(o: Any?): Int = items.indexOf(o as T)
}

/** The day wheel of the car-sharing date-time picker (today / tomorrow / date and weekday). */
class DateWheelAdapter(items: ArrayList<DateModel>) : ModelWheelAdapter<DateModel>(items) {
    override fun label(item: DateModel): String = item.dateString
}

/** The hour wheel of the car-sharing time picker. */
class HourWheelAdapter(items: ArrayList<TimeModel>) : ModelWheelAdapter<TimeModel>(items) {
    override fun label(item: TimeModel): String = item.hourString
}

/** The minute wheel of the car-sharing time picker. */
class MinuteWheelAdapter(items: ArrayList<TimeModel>) : ModelWheelAdapter<TimeModel>(items) {
    override fun label(item: TimeModel): String = item.minuteString
}

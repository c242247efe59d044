/*
 * Renders a pick-up and a return date/time pair and lets the user edit them with two
 * DateTimePicker views, only one of which is shown at a time. Clicks on the two containers and on
 * the next/finish button move `mode` from SELECT_NONE to SELECT_PICKUP to SELECT_RETURN and back
 * to SELECT_NONE. Before each picker is shown, its allowed range is recomputed from
 * ParkingLotManager config and from the current pick-up time. Values picked come back through
 * onTimeSelected into pickUpTime/returnTime, whose setters refresh the labels and the next/finish
 * button. Defaults are loaded during construction, and the host hears of progress through
 * Callback.
 */
package com.wellerix.goSmart.view.s2g

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.pair.LongPair
import com.wellerix.goSmart.R
import com.wellerix.goSmart.manager.ParkingLotManager
import com.wellerix.goSmart.s2g.renting.view.PopupHintView
import com.wellerix.goSmart.view.s2g.picker.DateTimePicker
import com.wellerix.goSmart.view.s2g.picker.model.DateTimeModel
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.ToastUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Calendar
import java.util.TimeZone

class S2GDateTimePickerView : RelativeLayout, View.OnClickListener {

    var pickUpCarContainer: View? = null
    var returnCarContainer: View? = null
    var pickUpDateText: TextView? = null
    var pickUpTimeText: TextView? = null
    var returnDateText: TextView? = null
    var returnTimeText: TextView? = null
    var nextOrFinishButton: AppCompatTextView? = null
    var pickerContainer: View? = null
    var secondaryContainer: View? = null
    var pickUpTriangle: ImageView? = null
    var returnTriangle: ImageView? = null
    var pickupPicker: DateTimePicker? = null
    var returnPicker: DateTimePicker? = null
    var newYearIcon: AppCompatImageView? = null
    var newYearHint: PopupHintView? = null
    var callback: Callback? = null
    var pickReturnContainer: View? = null
    /**
     * Holds one of the three SELECT_ constants. It decides which picker is active, what the
     * next/finish button does, and whether the button's enabled state follows validation.
     */
    private var mode = SELECT_NONE
    var dateTimePickerContainer: View? = null

    companion object {
        const val SELECT_NONE = "select.none"
        const val SELECT_PICKUP = "select.pick"
        const val SELECT_RETURN = "select.return"
    }

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    /**
     * A null value is stored but leaves the labels showing the previous pick-up time. A non-null
     * value updates the labels and the lunar-new-year icon.
     */
    private var pickUpTime: Calendar? = null
        set(value) {
            field = value
            if (value != null) {
                setPickupDateTime(value)
            }
        }

    /**
     * Unlike pickUpTime, null also reaches the labels, which then show "-". A non-null value runs
     * validation, and a failed check shows the error toast.
     */
    private var returnTime: Calendar? = null
        set(value) {
            field = value
            setReturnDateTime(value)
            if (value != null) {
                validateSelection(true)
            }
        }

    /**
     * A snapshot is taken when pick-up selection starts, so restoreSavedTimes can undo that edit
     * session.
     */
    private var savedPickUpTime: Calendar? = null
    private var savedReturnTime: Calendar? = null
    /**
     * Clones of the loaded defaults, which isUnchanged compares against by millisecond value.
     */
    private var initialPickUpTime: Calendar? = null
    private var initialReturnTime: Calendar? = null

    /**
     * Epoch-millisecond bounds [first, second] handed to each picker's setTimeRange. They are
     * recomputed by updatePickUpRange and updateReturnRange.
     */
    var pickUpRange = LongPair()
    var returnRange = LongPair()

    fun getPickupDateTime(): Calendar? = pickUpTime

    fun getReturnDateTime(): Calendar? = returnTime

    /**
     * pickUpTime must be assigned before updateReturnRange, because the return range is measured
     * from it. The initial copies are clones, so they stay independent of the Calendar objects
     * assigned to the live fields.
     */
    fun loadDefaultTimes() {
        val defaultTimes = ParkingLotManager.getReturnTimeRange()
        initialPickUpTime = (defaultTimes.first.clone() as? Calendar)
        initialReturnTime = (defaultTimes.second.clone() as? Calendar)
        pickUpTime = defaultTimes.first
        returnTime = defaultTimes.second
        updatePickUpRange()
        updateReturnRange()
    }

    /**
     * The range starts at the first value of getReturnTimeRange and ends longTermLimit seconds
     * later, with seconds zeroed. For example, a start of 10:00:30 with a limit of 86400 ends at
     * 10:00:00 the next day.
     */
    fun updatePickUpRange() {
        val parkingLotManager = ParkingLotManager.instance
        val now2Future = parkingLotManager.getReturnTimeRange()

        // set pickup time range
        var rangeFrom: Calendar = now2Future.first
        pickUpRange.first = rangeFrom.timeInMillis
        val maxPickUp = rangeFrom.clone() as? Calendar
            ?: Calendar.getInstance(TimeZone.getTimeZone("Asia/Taipei"))
        maxPickUp.add(Calendar.SECOND, parkingLotManager.config.longTermLimit)
        maxPickUp.set(Calendar.SECOND, 0)
        pickUpRange.second = maxPickUp.timeInMillis

        // reset the pick up time if out of range
        pickUpTime?.let { time ->
            val pickUpMillis = time.timeInMillis
            // A pick-up time outside the range is clamped to the nearer bound through the setter,
            // so the labels follow. A time inside the range is left as is.
            when {
                pickUpMillis < rangeFrom.timeInMillis -> {
                    pickUpTime = rangeFrom
                }
                pickUpMillis > maxPickUp.timeInMillis -> {
                    pickUpTime = maxPickUp
                }
            }
        }
    }

    /**
     * The lower bound is pick-up plus the minimum period, and the upper bound is pick-up plus
     * maxRentalLimit seconds with seconds zeroed. For example, a pick-up at 10:00 with
     * minRentPeriod 3600 gives an earliest return of 11:00. With no pick-up time, both bounds are
     * measured from the current time in Asia/Taipei.
     */
    fun updateReturnRange() {
        // set the return time range (from & to)
        val rangeFrom = pickUpTime?.clone() as? Calendar
            ?: Calendar.getInstance(TimeZone.getTimeZone("Asia/Taipei"))
        val parkingLotManager = ParkingLotManager.instance

        // the minimum rental period depends on whether the pick-up falls in the Lunar New Year
        val inLunar = parkingLotManager.config.isInLunarNewYear(rangeFrom)
        if (inLunar) {
            rangeFrom.add(Calendar.SECOND, parkingLotManager.config.lunarNewYearSetting.minRentalHours * 3600)
        } else {
            rangeFrom.add(Calendar.SECOND, parkingLotManager.config.minRentPeriod)
        }

        returnRange.first = rangeFrom.timeInMillis
        val rangeTo = pickUpTime?.clone() as? Calendar
            ?: Calendar.getInstance(TimeZone.getTimeZone("Asia/Taipei"))
        rangeTo.add(Calendar.SECOND, parkingLotManager.config.maxRentalLimit)
        rangeTo.set(Calendar.SECOND, 0)
        returnRange.second = rangeTo.timeInMillis
        // The clamp goes through the returnTime setter, so a clamped value is shown and validated.
        returnTime?.let { time ->
            val returnMillis = time.timeInMillis
            when {
                returnMillis < rangeFrom.timeInMillis -> {
                    returnTime = rangeFrom
                }
                returnMillis > rangeTo.timeInMillis -> {
                    returnTime = rangeTo
                }
            }
        }
    }

    /**
     * In SELECT_NONE the text is left as it was. The validation call passes false, so it only
     * updates the button's enabled state and never shows the toast.
     */
    fun refreshNextButtonText() {
        if (mode == SELECT_PICKUP) {
            nextOrFinishButton?.setText(R.string.next)
        } else if (mode == SELECT_RETURN) {
            nextOrFinishButton?.setText(com.selvotor.commonbase.R.string.common_finish)
        }
        validateSelection(false)
    }

    /**
     * The layout is inflated with this view as its parent, so the found views are children of this
     * widget. Both pickers report each selection back through onTimeSelected.
     */
    fun initViews() {
        val rootView = LayoutInflater.from(context).inflate(R.layout.widget_s2g_date_time_picker_view, this)
        dateTimePickerContainer = rootView.findViewById(R.id.v_date_time_picker_container)
        pickReturnContainer = rootView.findViewById(R.id.ll_pick_return_car_time_container)
        pickUpCarContainer = rootView.findViewById(R.id.v_pick_up_car_container)
        pickUpCarContainer?.setOnClickListener(this)
        newYearIcon = rootView.findViewById(R.id.iv_pickup_new_year)
        newYearIcon?.setOnClickListener(this)
        newYearHint = rootView.findViewById(R.id.newYearHint)
        newYearHint?.text = "⚠️" + ParkingLotManager.config.getNewYearHintPopupWording()
        newYearIcon?.let {
            newYearHint?.alignArrow(it)
        }

        pickUpDateText = rootView.findViewById(R.id.tv_pick_car_date)
        pickUpTimeText = rootView.findViewById(R.id.tv_pick_car_time)
        pickUpTriangle = rootView.findViewById(R.id.iv_triangle_pick_up)
        returnCarContainer = rootView.findViewById(R.id.v_return_car_container)
        returnCarContainer?.setOnClickListener(this)
        returnDateText = rootView.findViewById(R.id.tv_return_car_date)
        returnTimeText = rootView.findViewById(R.id.tv_return_car_time)
        returnTriangle = rootView.findViewById(R.id.iv_triangle_return)
        pickerContainer = rootView.findViewById(R.id.ll_date_time_picker_container)
        pickupPicker = rootView.findViewById(R.id.date_time_pickup_picker)
        pickupPicker?.let {
            it.onTimeSelected = { dateTimeModel: DateTimeModel ->
                onPickUpTimeSelected(dateTimeModel)
            }
            it.timeInterval = 10 // change the time picker to 10mins interval
        }
        returnPicker = rootView.findViewById(R.id.date_time_return_picker)
        returnPicker?.let {
            it.onTimeSelected = { dateTimeModel: DateTimeModel ->
                onReturnTimeSelected(dateTimeModel)
            }
            it.timeInterval = 10 // change the time picker to 10mins interval
        }
        nextOrFinishButton = rootView.findViewById(R.id.btn_next_or_finish)
        nextOrFinishButton?.setOnClickListener(this)
        // The layout preview stops here, before defaults are read from ParkingLotManager.
        if (isInEditMode) return
        loadDefaultTimes()
    }

    /**
     * Returns true only when all four values are non-null and both live times match their initial
     * values to the millisecond. A missing value on either side counts as changed.
     */
    fun isUnchanged(): Boolean {
        initialReturnTime?.let { init ->
            returnTime?.let { now ->
                if (now.timeInMillis == init.timeInMillis) {
                    // the return time is unchanged, so check the pick up time too
                    initialPickUpTime?.let { init ->
                        pickUpTime?.let { now ->
                            if (now.timeInMillis == init.timeInMillis) {
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * A snapshot that is null leaves the corresponding live value alone. Pick-up is restored
     * first, so its labels are set before the return setter validates.
     */
    fun restoreSavedTimes() {
        savedPickUpTime?.let {
            pickUpTime = it
        }
        savedReturnTime?.let {
            returnTime = it
        }
        pickerContainer?.visibility = View.GONE
        setMode(SELECT_NONE)
    }

    /**
     * This runs only when entering from SELECT_RETURN or SELECT_NONE, because the mode is set
     * after this call returns. Both times are cloned before returnTime is cleared, so
     * restoreSavedTimes can bring the pair back. Clearing returnTime shows "-" and leaves the
     * selection invalid until a return time is chosen.
     */
    fun startPickUpSelection() {
        if (mode == SELECT_RETURN || mode == SELECT_NONE) {
            updatePickUpRange()
            savedPickUpTime = pickUpTime?.clone() as? Calendar
            savedReturnTime = returnTime?.clone() as? Calendar
            returnTime = null
            pickerContainer?.visibility = View.VISIBLE
            pickUpTriangle?.visibility = View.VISIBLE
            returnTriangle?.visibility = View.INVISIBLE
            secondaryContainer?.visibility = View.INVISIBLE
            // update the time picker
            returnPicker?.visibility = View.GONE
            pickupPicker?.visibility = View.VISIBLE
            pickupPicker?.setTimeRange(pickUpRange.first, pickUpRange.second, pickUpTime?.timeInMillis)
        }
    }

    /**
     * This runs only from SELECT_NONE or SELECT_PICKUP. The return range is always rebuilt from
     * the current pick-up time before the picker receives it.
     */
    fun startReturnSelection() {
        if (mode == SELECT_NONE || mode == SELECT_PICKUP) {
            updateReturnRange()
            pickerContainer?.visibility = View.VISIBLE
            pickUpTriangle?.visibility = View.INVISIBLE
            returnTriangle?.visibility = View.VISIBLE
            secondaryContainer?.visibility = View.VISIBLE
            returnPicker?.visibility = View.VISIBLE
            pickupPicker?.visibility = View.GONE
            returnPicker?.let { returnPicker ->
                if (isPickUpAfterReturn()) {
                    pickUpTime?.apply {
                        // no usable return time yet: default it from the pick up time
                        val parkingLotManager = ParkingLotManager.instance
                        val lunarNewYear = parkingLotManager.config.isInLunarNewYear(this)

                        // A new Calendar is built from the pick-up millis, so pickUpTime itself is
                        // never mutated.
                        val newTime = Calendar.getInstance(TimeZone.getTimeZone("Asia/Taipei"))
                        newTime.timeInMillis = timeInMillis
                        if (lunarNewYear) {
                            newTime.add(Calendar.SECOND, parkingLotManager.config.lunarNewYearSetting.minRentalHours * 3600)
                        } else {
                            newTime.add(Calendar.SECOND, parkingLotManager.config.defReturnPeriod)
                        }
                        newTime.set(Calendar.SECOND, 0)
                        // A default below the minimum rental period starts at the minimum,
                        // rounded up to a whole minute.
                        if (newTime.timeInMillis < (returnRange.first ?: 0L)) {
                            // Rounds up to the next whole minute. For example, a minimum of
                            // 11:00:30.500 becomes 11:00:00 plus 60000 ms, which is 11:01:00. A
                            // value already on the minute stays the same.
                            newTime.timeInMillis = ((returnRange.first ?: 0L) + 59999L) / 60000L * 60000L
                        }
                        returnTime = newTime
                    }
                }
                // date time picker setting
                returnPicker.setTimeRange(returnRange.first, returnRange.second, returnTime?.timeInMillis)
            }
        }
    }

    /**
     * Return true if no return time is set or the car pick-up time is later than the return time
     */
    fun isPickUpAfterReturn(): Boolean {
        // With no return time the answer is true even if pick-up is also null. Equal times give
        // false.
        val p = pickUpTime
        val r = returnTime
        if (r == null) {
            return true
        }
        if (p == null) {
            return false
        }
        return p.compareTo(r) > 0
    }

    /**
     * Valid means both times are non-null. Only in SELECT_RETURN does the button's enabled state
     * follow validity; in other modes it is always enabled, so the user can move from pick-up to
     * return selection.
     */
    fun validateSelection(showError: Boolean = true): Boolean {
        val valid = pickUpTime != null && returnTime != null
        if (showError && valid == false) {
            ToastUtils.showLongBackgroundToast(
                context, "取車時間, 還車時間不可為空"
            )
        }
        if (mode == SELECT_RETURN) {
            nextOrFinishButton?.isEnabled = valid
        } else {
            nextOrFinishButton?.isEnabled = true
        }
        return valid
    }

    /**
     * Each branch calls its start method before setMode, because those methods check the old mode.
     * Every click, even with a null view, is then passed to the analytics tracker.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_pickup_new_year -> {
                newYearHint?.let {
                    it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }
            R.id.btn_next_or_finish -> {

                // In SELECT_NONE the button does nothing.
                if (mode == SELECT_PICKUP) {
                    startReturnSelection()
                    setMode(SELECT_RETURN)
                } else if (mode == SELECT_RETURN) {
                    pickerContainer?.visibility = View.GONE
                    callback?.onFinish()
                    setMode(SELECT_NONE)
                }
            }
            R.id.v_pick_up_car_container -> {
                // onExpand fires only when the picker area was hidden. Switching between the two
                // pickers while it is open does not fire it again.
                if (pickerContainer?.visibility == View.INVISIBLE || pickerContainer?.visibility == View.GONE) {
                    pickerContainer?.visibility = View.VISIBLE

                    callback?.onExpand()
                }
                startPickUpSelection()
                setMode(SELECT_PICKUP)
            }
            R.id.v_return_car_container -> {
                if (pickerContainer?.visibility == View.INVISIBLE || pickerContainer?.visibility == View.GONE) {
                    pickerContainer?.visibility = View.VISIBLE

                    callback?.onExpand()
                }
                startReturnSelection()
                setMode(SELECT_RETURN)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The icon and the hint are shown or hidden together, depending on whether the pick-up falls
     * in the lunar new year.
     */
    private fun setPickupDateTime(date: Calendar) {
        val parkingLotManager = ParkingLotManager.instance
        val isNewYear = parkingLotManager.config.isInLunarNewYear(date)
        newYearIcon?.visibility = if (isNewYear) View.VISIBLE else View.GONE
        newYearHint?.visibility = if (isNewYear) View.VISIBLE else View.GONE

        pickUpDateText?.text = (DateUtils.formatShortDate(date.timeInMillis))
        pickUpTimeText?.text = (DateUtils.formatTimeOfDay(date.timeInMillis))
    }

    private fun setReturnDateTime(date: Calendar?) {
        if (date == null) {
            returnDateText?.text = ("-")
            returnTimeText?.text = ("-")
        } else {
            validateSelection()
            returnDateText?.text = (DateUtils.formatShortDate(date.timeInMillis))
            returnTimeText?.text = (DateUtils.formatTimeOfDay(date.timeInMillis))
        }
    }

    /**
     * The container being edited loses its listener and clickability, so tapping it again does
     * nothing. The other container gets the listener back, which also makes it clickable again.
     * isSelected is true on the container that is not being edited.
     */
    private fun setMode(s: String) {
        mode = s
        when (s) {
            SELECT_NONE -> {
                pickUpCarContainer?.setOnClickListener(this)
                pickUpCarContainer?.isSelected = false
                returnCarContainer?.setOnClickListener(this)
                returnCarContainer?.isSelected = false
            }
            SELECT_PICKUP -> {
                pickUpCarContainer?.setOnClickListener(null)
                pickUpCarContainer?.isClickable = false
                pickUpCarContainer?.isSelected = false
                returnCarContainer?.setOnClickListener(this)
                returnCarContainer?.isSelected = true
            }
            SELECT_RETURN -> {
                pickUpCarContainer?.setOnClickListener(this)
                pickUpCarContainer?.isSelected = true
                returnCarContainer?.setOnClickListener(this)
                returnCarContainer?.isClickable = false
                returnCarContainer?.isSelected = false
            }
        }
        refreshNextButtonText()
    }

    /**
     * onExpand fires when a container click opens the hidden picker area. onFinish fires when the
     * button is pressed in SELECT_RETURN, just before the mode resets.
     */
    interface Callback {
        fun onFinish()
        fun onExpand()
    }

    /**
     * Picks are ignored while pickUpTime is null. The return range is not recomputed here; that
     * happens when return selection starts.
     */
    private fun onPickUpTimeSelected(dateTimeModel: DateTimeModel) {
        pickUpTime?.let {
            val pickuptime = Calendar.getInstance(TimeZone.getTimeZone("Asia/Taipei"))
            pickuptime.timeInMillis = dateTimeModel.getDate()
            pickUpTime = pickuptime
        }
    }

    /**
     * The guard checks pickUpTime, not returnTime, so a return pick is accepted even after
     * returnTime has been cleared.
     */
    private fun onReturnTimeSelected(dateTimeModel: DateTimeModel) {
        pickUpTime?.let {
            val returnTime = Calendar.getInstance(TimeZone.getTimeZone("Asia/Taipei"))
            returnTime.timeInMillis = dateTimeModel.getDate()
            this.returnTime = returnTime
        }
    }

    /**
     * The call is ignored unless both values are given and the return is strictly after pick-up.
     * Ranges, saved times and initial times are left untouched.
     */
    fun setDateTime(pick: Long?, ret: Long?) {
        if (pick == null || ret == null || ret <= pick) return
        val pickupTime = Calendar.getInstance(TimeZone.getTimeZone("Asia/Taipei"))
        pickupTime.timeInMillis = pick
        this.pickUpTime = pickupTime
        val returnTime = Calendar.getInstance(TimeZone.getTimeZone("Asia/Taipei"))
        returnTime.timeInMillis = ret
        this.returnTime = returnTime
    }

    /**
     * A null argument leaves that colour unchanged on both pickers.
     */
    fun setTextColor(selectedColor: Int?, unselectedColor: Int?) {
        selectedColor?.let {
            pickupPicker?.selectedColor = it
            returnPicker?.selectedColor = it
        }
        unselectedColor?.let {
            pickupPicker?.unselectedColor = it
            returnPicker?.unselectedColor = it
        }
    }
}

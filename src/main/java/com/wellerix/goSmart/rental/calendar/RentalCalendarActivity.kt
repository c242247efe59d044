/*
 * Lets the user pick a pick-up day and a return day on a scrolling list of month grids, then a
 * pick-up time and a return time on two wheels, and hands the resulting period back to the caller
 * as result extras. initViews reads the stations and any stored period, wires the adapter, wheels
 * and buttons, and asks the presenter for data. showAvailableDate and showCalendar each set a
 * loaded flag and call buildMonths, which builds the months only once both flags are true. Day
 * taps update selectedPickDate and selectedReturnDate, which refreshSelection copies into
 * CalendarAdapter for binding and for the bubble drawn by CalendarItemDecoration. Once both days
 * exist, refreshWheels fills the wheels from per-day time slots, updateConfirmButton shows the
 * duration, and the confirm button runs isSelectionValid before setResult.
 */
package com.wellerix.goSmart.rental.calendar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.request.RentalTimePeriodRequest
import com.wellerix.goSmart.api.gateway.response.AvailableCarDate
import com.wellerix.goSmart.api.gateway.response.AvailableSlotModel
import com.wellerix.goSmart.api.gateway.response.CalendarModel
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.databinding.ActivityRentalCalendarBinding
import com.wellerix.goSmart.manager.AppConfig
import com.wellerix.goSmart.manager.RentalOrderManager
import com.wellerix.goSmart.rental.calendar.model.RentalCalendarDay
import com.wellerix.goSmart.rental.calendar.model.RentalCalendarMonth
import com.wellerix.goSmart.rental.demand.RentalDemandActivity
import com.selvotor.commonbase.R as CommonR
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.ToastHelper
import com.selvotor.commonbase.util.extension.bindRecyclerScrollVisibility
import com.selvotor.commonbase.util.extension.formatDateObjectTaipei
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.parseDateTaipei
import com.selvotor.commonbase.util.extension.isSameDay
import com.selvotor.commonbase.util.extension.isSameMonth
import com.selvotor.commonbase.util.extension.toCalendar
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import app.calendar.CalendarView
import app.calendar.CarRentalPresenter
import app.calendar.ReservationView

import com.selvotor.commonbase.view.pickerView.ArrayWheelAdapter

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * 預約、租車日期
 */
class RentalCalendarActivity : BindingActivity<ActivityRentalCalendarBinding, ReservationView>(), CalendarView {

    /**
     * Holds the extra keys. The three input keys are private, so only createIntent writes them.
     * The five result keys are public so the caller can read them from the result intent.
     */
    companion object Launcher {
        private const val EXTRA_KEY_PICK_UP_STATION: String = "extra.key.pick.up.station"
        private const val EXTRA_KEY_RETURN_STATION: String = "extra.key.return.station"
        private const val EXTRA_KEY_IGNORE_RULE: String = "extra.key.ignore.rule"

        const val EXTRA_KEY_RESULT_TIME_PERIOD: String = "extra.key.result.time.period"
        const val EXTRA_KEY_RESULT_AB_RENT: String = "extra.key.result.ab.rent"
        const val EXTRA_KEY_RESULT_PICK_IN_FESTIVAL: String = "extra.key.result.pick.in.festival"
        const val EXTRA_KEY_RESULT_RETURN_IN_FESTIVAL: String = "extra.key.result.return.in.festival"
        const val EXTRA_KEY_RESULT_PICK_IN_NORMAL_HOLIDAY: String = "extra.key.result.pick.in.normal.holiday"

        /**
         * Returns null when context is null. Otherwise the intent carries both stations and the
         * ignoreRule flag, which initViews reads back. A null returnStation is stored as null and
         * read back as null.
         */
        fun createIntent(
            context: Context?,
            pickupStation: GalsaLix,
            returnStation: GalsaLix?,
            ignoreRule: Boolean = false
        ): Intent? {
            return context?.let {
                Intent(it, RentalCalendarActivity::class.java).apply {
                    putExtra(EXTRA_KEY_PICK_UP_STATION, pickupStation)
                    putExtra(EXTRA_KEY_RETURN_STATION, returnStation)
                    putExtra(EXTRA_KEY_IGNORE_RULE, ignoreRule)
                }
            }
        }
    }

    /**
     * Draws a rounded bubble with a triangular arrow over the grid cell of the adapter's selected
     * day, on top of the month items. All sizes are read once from the common dimens when the
     * decoration is built.
     */
    class CalendarItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

        private val titlePaint = Paint()
        private val subtitlePaint = Paint()
        private val bubblePaint = Paint()

        /**
         * padding is the inner space around the text. gap separates the title and subtitle lines.
         * arrowSize is both the width and the height of the arrow. margin is the least distance
         * kept from the parent's left and right edges.
         */
        private val padding = context.resources.getDimensionPixelOffset(CommonR.dimen.dp_16)
        private val gap = context.resources.getDimensionPixelOffset(CommonR.dimen.dp_6)
        private val cornerRadius = context.resources.getDimensionPixelOffset(CommonR.dimen.dp_8).toFloat()
        private val arrowSize = context.resources.getDimensionPixelOffset(CommonR.dimen.dp_10)
        private val margin = context.resources.getDimensionPixelOffset(CommonR.dimen.dp_8).toFloat()

        init {
            titlePaint.apply {
                color = ContextCompat.getColor(context, R.color.white)
                isAntiAlias = true
                textSize = context.resources.getDimensionPixelOffset(CommonR.dimen.dp_20).toFloat()
            }

            subtitlePaint.apply {
                color = ContextCompat.getColor(context, R.color.white)
                isAntiAlias = true
                textSize = context.resources.getDimensionPixelOffset(CommonR.dimen.dp_16).toFloat()
            }

            bubblePaint.apply {
                color = ContextCompat.getColor(context, CommonR.color.blue_1a)
                isAntiAlias = true
            }
        }

        /**
         * Draws only when the adapter is a CalendarAdapter with a pick day and the layout manager
         * is a LinearLayoutManager. With both days chosen, the bubble sits on the return day and
         * shows the range with no subtitle. With only a pick day, it sits on the pick day, prompts
         * for a return day and shows the pick date as the subtitle.
         */
        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            (parent.adapter as? CalendarAdapter)?.run {
                val pickDate = selectedPick ?: return

                val layoutManager = (parent.layoutManager as? LinearLayoutManager) ?: return

                val returnDate = selectedReturn
                val pick: Triple<String, String?, Date> = if (returnDate != null) {
                    Triple(
                        "${DateUtils.shortDateFormat.format(pickDate)}-${DateUtils.shortDateFormat.format(returnDate)}",
                        null,
                        returnDate
                    )
                } else {
                    Triple(
                        "請點擊還車日期",
                        "取車：${DateUtils.shortDateFormat.format(pickDate)}",
                        pickDate
                    )
                }

                // The pair is (month position, index in that month's dayArray). The second value
                // is used directly as the child grid position. Any view that is not laid out, such
                // as a month scrolled off screen, skips drawing for this frame.
                val position = findPosition(pick.third) ?: return

                val parentItemView = layoutManager.findViewByPosition(position.first) ?: return
                val childRecyclerView = parentItemView.findViewById<RecyclerView>(R.id.month_recycler)
                val childLayoutManager = childRecyclerView.layoutManager as? GridLayoutManager ?: return
                val childItemView = childLayoutManager.findViewByPosition(position.second) ?: return

                // Both locations are window coordinates. Subtracting the parent's window top turns
                // the cell's top into the parent's own vertical coordinate, which is the space the
                // canvas draws in.
                val childRecyclerViewLocation = intArrayOf(0, 0)
                childItemView.getLocationInWindow(childRecyclerViewLocation)

                val parentRecyclerViewLocation = intArrayOf(0, 0)
                parent.getLocationInWindow(parentRecyclerViewLocation)

                val rect = Rect().apply {
                    left = childRecyclerViewLocation[0]
                    top = childRecyclerViewLocation[1] - parentRecyclerViewLocation[1]
                    right = left + childItemView.width
                    bottom = top + childItemView.height
                }

                drawBubble(canvas, pick.first, pick.second, rect, parent.width.toFloat())
            }
        }

        /**
         * Measures the text and sizes the bubble. It then keeps the bubble within margin of both
         * edges and keeps the arrow clear of the rounded corners. Finally it places the bubble
         * above the cell, or below it with the arrow flipped when there is no room above. The
         * height kept in rectBubble includes arrowSize, so the room test counts the arrow.
         */
        fun drawBubble(canvas: Canvas, title: String, subtitle: String?, rect: Rect, parentWidth: Float) {
            val rectBubble = Rect()
            val rectTitle = Rect()
            val rectSubtitle = Rect()
            titlePaint.getTextBounds(title, 0, title.length, rectTitle)

            if (subtitle.isNullOrEmpty()) {
                // rectBubble starts at 0,0, so right and bottom become its width and height. With
                // padding 32, title width 200, title height 40 and arrowSize 20, the size is 264
                // by 124.
                rectBubble.right = padding * 2 + rectTitle.width()
                rectBubble.bottom = padding * 2 + rectTitle.height() + arrowSize
            } else {
                subtitlePaint.getTextBounds(subtitle, 0, subtitle.length, rectSubtitle)
                rectBubble.right = maxOf(padding * 2 + rectTitle.width(), padding * 2 + rectSubtitle.width())
                rectBubble.bottom = padding * 2 + rectTitle.height() + rectSubtitle.height() + gap + arrowSize
            }

            var arrowCenterX = rect.left + rect.width() / 2f
            var arrowLeft = arrowCenterX - arrowSize / 2f
            var arrowRight = arrowCenterX + arrowSize / 2f

            // With parentWidth 1080, margin 16 and bubble width 264: a cell centre of 100 is below
            // 16+132, so the left edge is 16. A centre of 1000 is above 1080-16-132=932, so the
            // left edge is 800. Any centre in between centres the bubble on the cell.
            var bubbleLeft: Float = when {
                arrowCenterX < margin + rectBubble.width() / 2 -> margin
                arrowCenterX > parentWidth - margin - rectBubble.width() / 2 -> parentWidth - margin - rectBubble.width()
                else -> arrowCenterX - rectBubble.width() / 2
            }

            arrowCenterX = when {
                arrowLeft < margin + cornerRadius -> margin + cornerRadius + arrowSize / 2
                arrowRight > parentWidth - margin - cornerRadius -> parentWidth - margin - cornerRadius - arrowSize / 2
                else -> arrowCenterX
            }

            arrowLeft = arrowCenterX - arrowSize / 2f
            arrowRight = arrowCenterX + arrowSize / 2f

            val rectF = RectF()
            rectF.left = bubbleLeft
            rectF.right = bubbleLeft + rectBubble.width()
            var invertArrow: Boolean

            // If the whole bubble, arrow included, would start above the parent's top, the body
            // goes below the cell. Its top is then rect.bottom + arrowSize, which leaves room for
            // an upward arrow whose tip touches the cell.
            if (rect.top - rectBubble.height() < 0) {
                invertArrow = true
                rectF.top = rect.bottom + arrowSize.toFloat()
            } else {
                invertArrow = false
                rectF.top = rect.top - rectBubble.height().toFloat()
            }

            // The body's height excludes the arrow. In the above-cell case, the bottom is rect.top
            // - arrowSize, so the downward arrow's tip lands on the cell's top.
            rectF.bottom = rectF.top + rectBubble.height() - arrowSize

            val path = Path().apply {
                addRoundRect(rectF.left, rectF.top, rectF.right, rectF.bottom, cornerRadius, cornerRadius, Path.Direction.CW)
            }
            canvas.drawPath(path, bubblePaint)

            // The title baseline sits against the bottom padding, and subtracting rectTitle.bottom
            // keeps descenders inside it. The subtitle is aligned to the top padding through
            // rectSubtitle.top, so with a subtitle the subtitle is the upper line and the title
            // the lower one.
            canvas.drawText(title, rectF.left + padding - rectTitle.left, rectF.bottom - padding - rectTitle.bottom, titlePaint)

            // 繪製副標題
            if (subtitle != null && subtitle.isNotEmpty()) {
                canvas.drawText(subtitle, rectF.left + padding - rectSubtitle.left, rectF.top + padding - rectSubtitle.top, subtitlePaint)
            }

            // 繪製箭頭
            val arrow = Path()
            // Inverted: the bubble is below the cell, so the triangle rises from the body's top
            // edge to rect.bottom. Otherwise it hangs from the body's bottom edge down to
            // rect.top. Both triangles use the clamped arrow position.
            if (invertArrow) {
                arrow.moveTo(arrowLeft, rectF.top)
                arrow.lineTo(arrowRight, rectF.top)
                arrow.lineTo(arrowCenterX, rectF.top - arrowSize)
                arrow.lineTo(arrowLeft, rectF.top)
            } else {
                arrow.moveTo(arrowLeft, rectF.bottom)
                arrow.lineTo(arrowRight, rectF.bottom)
                arrow.lineTo(arrowCenterX, rectF.bottom + arrowSize)
                arrow.lineTo(arrowLeft, rectF.bottom)
            }
            arrow.close()
            canvas.drawPath(arrow, bubblePaint)
        }
    }

    //可租日期是否已載入
    private var availableDatesLoaded = false

    /**
     * Set only by showAvailableDate. The first and last entries of its list are parsed as yyyyMMdd
     * to bound the calendar. Its slot maps feed buildTimeSlots.
     */
    private var availableCarDate: AvailableCarDate? = null

    /**
     * Paired with availableDatesLoaded. Both flags are only ever set to true, so buildMonths
     * proceeds on whichever response arrives second.
     */
    private var calendarModelLoaded = false

    private var calendarModel: CalendarModel? = null
    /**
     * Taken from onlineRentalDayLimit. When null, checkLongTermRental passes every range.
     */
    private var rentalDayLimit: Int? = null

    /**
     * Written as EXTRA_KEY_RESULT_AB_RENT on confirm. On back, it is returned only when true.
     */
    private var abRent = false

    //True: 不檢查租車規則
    private var ignoreRule = false

    //取車日期
    private var selectedPickDate: Date? = null

    //還車日期
    private var selectedReturnDate: Date? = null

    /**
     * When the extra is missing, initViews shows a dialog and returns before this is assigned or
     * any later setup runs.
     */
    private lateinit var pickupStation: GalsaLix
    private var returnStation: GalsaLix? = null

    //月曆顯示的月份
    private val months = ArrayList<RentalCalendarMonth>()

    /**
     * Shares the months list itself, so the months that buildMonths appends appear after
     * refreshSelection calls notifyDataSetChanged.
     */
    private val calendarAdapter by lazy {
        CalendarAdapter(months)
    }

    //可租車日期天數
    private var dayCount: Int = 180

    //系統時間
    private var systemTimeMillis: Long = Date().time

    //hour or day 異動事件
    private val hourEvents = ArrayList<EventHour>()
    /**
     * Holds one entry per day of each abRentDisable range for the pick-up station's region. It is
     * rebuilt on every showCalendar.
     */
    private val dateEvents = ArrayList<EventDate>()

    /**
     * Both lists hold the model's date strings as given. The confirm handler tests them against
     * compactDateFormat output of the chosen times.
     */
    private val festivalDates = ArrayList<String>()
    private val holidayDates = ArrayList<String>()

    //最早取車日時間
    private var earliestPickUpMillis: Long = Date().time

    override fun inflateBinding(inflater: LayoutInflater): ActivityRentalCalendarBinding {
        return ActivityRentalCalendarBinding.inflate(inflater)
    }

    /**
     * The order matters here. The station check must pass first, and the presenter must exist
     * before loadAvailability at the end. The adapter callback must be set before the first bind.
     */
    override fun initViews() {
        initStatusBar()
        // A missing or wrongly typed station shows a dialog whose button finishes the activity.
        // The early return leaves the adapter, wheels and presenter unset.
        val intentPickUpStation = intent?.getSerializableExtra(EXTRA_KEY_PICK_UP_STATION) as? GalsaLix
        if (intentPickUpStation == null) {
            AlertDialogBuilder2(this).createView()
                .setTitle("提示")
                .setMessage("請先選擇站點")
                .setPositiveButton("我知道了"){ view ->
                    finish()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                .show()
            return
        }
        pickupStation = intentPickUpStation
        // Restores a period stored in RentalOrderManager. from and to are epoch millis that may
        // carry a time of day, which the tap handler strips before comparing days.
        selectedPickDate = RentalOrderManager.rentalTimePeriod.getValue()?.let { Date(it.from) }
        selectedReturnDate = RentalOrderManager.rentalTimePeriod.getValue()?.let { Date(it.to) }
        returnStation = intent?.getSerializableExtra(EXTRA_KEY_RETURN_STATION) as? GalsaLix
        ignoreRule = intent?.getBooleanExtra(EXTRA_KEY_IGNORE_RULE, false) ?: false

        // Must be assigned before loadAvailability, because presenter calls are null-safe and
        // would otherwise do nothing, leaving the loading dialog up.
        presenter = CarRentalPresenter(this)

        binding.recycler.bindRecyclerScrollVisibility(binding.shadow)

        // Only NORMAL days change the selection. CANCEL days show a toast, and every other type is
        // ignored.
        calendarAdapter.callback = object : RentalCalendarMonth.Callback {
            override fun onClick(view: View, month: RentalCalendarMonth, day: RentalCalendarDay) {
                val date = day.date ?: return
                when (day.type) {
                    RentalCalendarDay.Type.NORMAL -> {
                        // Formatting and re-parsing through compactDateFormat drops the time of
                        // day. Without it, a restored 10:00 pick would count as before a tapped
                        // midnight of the same day.
                        val pickDate = selectedPickDate?.run {
                            DateUtils.compactDateFormat.parse(DateUtils.compactDateFormat.format(selectedPickDate!!))
                        }

                        val returnDate = selectedReturnDate?.run {
                            DateUtils.compactDateFormat.parse(DateUtils.compactDateFormat.format(selectedReturnDate!!))
                        }

                        when {
                            // 尚未選擇取車日期
                            pickDate == null -> {
                                // Stores a copy, so the selection does not share the Date object
                                // held by the tapped day.
                                selectedPickDate = date.clone() as Date
                                scrollToMonth(month, day)
                            }

                            // 尚未選擇還車日期
                            returnDate == null -> {
                                // Tapping the pick day again does nothing. Example: with the pick
                                // on day 10, tapping day 12 sets the return to 12 and opens the
                                // time panel. Tapping day 8 instead moves the pick to 8 and leaves
                                // the return empty.
                                when {
                                    // 沒有選擇相同的日期 (預選的取/還車日期)
                                    !pickDate.isSameDay(date, TimeZone.getTimeZone("Asia/Taipei")) -> {
                                        // if 如果 預選的取車日期 早於 剛選的日期 (可選範圍內的日期)
                                        when {
                                            pickDate.before(date) -> {
                                                selectedReturnDate = date.clone() as Date
                                                showTimePanel()
                                                scrollToMonth(month, day)
                                            }

                                            else -> {
                                                // 替換預選的取車日期
                                                selectedPickDate = date.clone() as Date
                                                scrollToMonth(month, day)
                                            }
                                        }
                                    }
                                }
                            }

                            // 取車/還車日期都已選擇
                            else -> {
                                // Tapping either chosen day does nothing. Example with days 10 to
                                // 15: tapping 20 extends the return to 20. Tapping 12 or 8
                                // restarts the selection with that day as the pick, clears the
                                // return and hides the time panel.
                                when {
                                    // 沒有選擇相同的日期 (預選的取/還車日期)
                                    !pickDate.isSameDay(date, TimeZone.getTimeZone("Asia/Taipei")) && !returnDate.isSameDay(date, TimeZone.getTimeZone("Asia/Taipei")) -> {
                                        when {
                                            // if 預選的還車日期 早於 剛選的日期 (可選範圍內的日期)
                                            returnDate!!.before(date) -> {
                                                selectedReturnDate = date.clone() as Date
                                                showTimePanel()
                                                scrollToMonth(month, day)
                                            }

                                            else -> {
                                                // 替換預選的取車日期
                                                selectedPickDate = date.clone() as Date
                                                selectedReturnDate = null
                                                resetTimePanel()
                                                scrollToMonth(month, day)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Runs after every NORMAL tap, even one that changed nothing, so the grid
                        // and the bubble are redrawn.
                        refreshSelection()
                    }

                    // CANCEL days cannot be selected. They only explain that no car is free.
                    RentalCalendarDay.Type.CANCEL -> ToastHelper.showToast(this@RentalCalendarActivity, "當前時段，無可租車輛")
                    else -> {}
                }
            }
        }
        binding.recycler.adapter = calendarAdapter

        // The belt stays hidden until buildMonths has months to describe. The time panel stays
        // hidden until both days are chosen.
        binding.belt.isSelected = true
        binding.belt.visibility = View.GONE
        binding.timePanel.visibility = View.GONE
        // The extra time hint shows when either the pick-up station or the return station reports
        // isDelivery.
        binding.timeHint.visibility = if (pickupStation.isDelivery() || returnStation?.isDelivery() == true) View.VISIBLE else View.GONE
        // Clears both days. refreshSelection enables this end button only while at least one day
        // is chosen.
        binding.navigation.setEndClick { view ->
            clearSelection()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // The decoration draws the selection bubble. Recomputing the belt text on every scroll
        // makes the hint follow the months on screen.
        binding.recycler.addItemDecoration(CalendarItemDecoration(this))
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateBeltHint(recyclerView)
            }
        })

        // Both wheels are non-cyclic and show 7 rows. Any change of selection recomputes the
        // confirm button's text and enabled state.
        binding.wheelPick.setCyclic(false)
        binding.wheelReturn.setCyclic(false)
        binding.wheelPick.setItemsVisible(7)
        binding.wheelReturn.setItemsVisible(7)

        // 介面開啟不要顯示 timepanel，直到選滿才能顯示且可進行修改。
        // pickup and return wheel and confirm button
        binding.wheelPick.setOnItemSelectedListener {
            updateConfirmButton()
        }

        binding.wheelReturn.setOnItemSelectedListener {
            updateConfirmButton()
        }

        // A null range (a missing day, an empty wheel, or a wheel showing 已額滿) only records the
        // click. On a valid range, the extras go onto this activity's own launch intent, which is
        // then returned as the result.
        binding.confirm.setOnClickListener { view ->
            val timeRange = getSelectedTimeRange()
            if (timeRange == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnClickListener
            }

            if (isSelectionValid(timeRange)) {
                // Each flag is true when the compactDateFormat string of that instant appears in
                // the matching list. For example, a pick day listed in festivalDates sets
                // EXTRA_KEY_RESULT_PICK_IN_FESTIVAL.
                val pickInFestival = DateUtils.compactDateFormat.format(timeRange.first).run {
                    festivalDates.contains(this)
                }
                val pickInNormalHoliday = DateUtils.compactDateFormat.format(timeRange.first).run {
                    holidayDates.contains(this)
                }
                val returnInFestival = DateUtils.compactDateFormat.format(timeRange.second).run {
                    festivalDates.contains(this)
                }
                intent.putExtra(EXTRA_KEY_RESULT_AB_RENT, abRent)
                intent.putExtra(EXTRA_KEY_RESULT_TIME_PERIOD, RentalTimePeriodRequest(timeRange.first, timeRange.second))
                intent.putExtra(EXTRA_KEY_RESULT_PICK_IN_FESTIVAL, pickInFestival)
                intent.putExtra(EXTRA_KEY_RESULT_PICK_IN_NORMAL_HOLIDAY, pickInNormalHoliday)
                intent.putExtra(EXTRA_KEY_RESULT_RETURN_IN_FESTIVAL, returnInFestival)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Going back returns RESULT_OK only when abRent is true. Otherwise finish leaves Android's
        // default cancelled result.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (abRent) {
                    intent.putExtra(EXTRA_KEY_RESULT_AB_RENT, abRent)
                    setResult(Activity.RESULT_OK, intent)
                }
                finish()
            }
        })

        // Runs before any availability data exists. With restored days, buildTimeSlots gets null
        // maps, so each wheel shows only 已額滿 until showTimePanel in buildMonths refreshes them.
        refreshWheels()

        // 這兩個資料都批次取得，取得後，在 buildMonths() 供月曆使用。
        loadAvailability()
    }

    /**
     * The date parameter becomes the calendar's "now" for buildMonths and for the ignoreRule list.
     * earliestPickUpMillis changes only when the model supplies a value.
     */
    override fun showAvailableDate(model: AvailableCarDate?, date: Date) {
        model?.earliestPickUpTime?.let {
            earliestPickUpMillis = it
        }
        systemTimeMillis = date.time
        if (ignoreRule) {
            model?.list?.clear()
            // Format and parse give the start of today. Adding 86,400,000 ms 180 times yields 180
            // consecutive day strings, today through today+179. A null model or list adds nothing.
            var timeMills = DateUtils.compactDateFormat.parse(DateUtils.compactDateFormat.format(systemTimeMillis))!!.time
            // 都視為可預約
            for (index in 0 until 180) {
                model?.list?.add(DateUtils.compactDateFormat.format(timeMills))
                timeMills += 24 * 60 * 60 * 1000L
            }
        }

        availableCarDate = model
        availableDatesLoaded = true
        buildMonths()
    }

    /**
     * Stores the model and calls buildMonths before the fields below are filled. Entries missing
     * start or end, or failing to parse, are skipped. Ranges include both ends.
     */
    override fun showCalendar(model: CalendarModel?) {
        calendarModel = model
        calendarModelLoaded = true
        buildMonths()
        rentalDayLimit = model?.onlineRentalDayLimit

        festivalDates.clear()
        model?.wellerixFestival?.forEach {
            festivalDates.add(it)
        }

        holidayDates.clear()
        model?.normalHoliday?.forEach {
            holidayDates.add(it)
        }

        dateEvents.clear()
        // Only the entry whose key equals the pick-up station's geoRegion is used. Example: start
        // and end that parse three days apart add four EventDate entries.
        model?.abRentDisable?.entries?.find { entry ->
            entry.key == pickupStation.geoRegion
        }?.value?.forEach { event ->
            val from = event.start ?: return@forEach
            val to = event.end ?: return@forEach
            val fromTimeMillis = DateUtils.compactDateFormat.parse(from)?.time ?: return@forEach
            val toTimeMillis = DateUtils.compactDateFormat.parse(to)?.time ?: return@forEach
            var timeMills = fromTimeMillis
            while (timeMills <= toTimeMillis) {
                dateEvents.add(
                    EventDate(
                        event.title ?: "",
                        event.content ?: "",
                        Date(timeMills)
                    )
                )
                timeMills += 24 * 60 * 60 * 1000L
            }
        }

        hourEvents.clear()
        // Adds one EventHour per event that has a start, an end and hourAtLeast. dates lists every
        // day in between, both ends included, for updateBeltHint to match against months.
        model?.rentalHourAtLeast?.entries?.find { entry ->
            entry.key == pickupStation.geoRegion
        }?.value?.forEach { event ->
            val from = event.start ?: return@forEach
            val to = event.end ?: return@forEach
            val hours = event.hourAtLeast ?: return@forEach
            val fromTimeMillis = DateUtils.compactDateFormat.parse(from)?.time ?: return@forEach
            val toTimeMillis = DateUtils.compactDateFormat.parse(to)?.time ?: return@forEach
            val dates = ArrayList<Date>()
            var timeMills = fromTimeMillis
            while (timeMills <= toTimeMillis) {
                dates.add(Date(timeMills))
                timeMills += 24 * 60 * 60 * 1000L
            }
            hourEvents.add(
                EventHour(
                    event.title ?: "",
                    event.content ?: "",
                    Date(fromTimeMillis),
                    Date(toTimeMillis),
                    dates,
                    hour = hours,
                    remind = event.remind ?: ""
                )
            )
        }
    }

    // 這兩個資料都批次取得，取得後，在 buildMonths() 供月曆使用。
    private fun loadAvailability() {
        // The loading dialog shown here is dismissed in buildMonths once both responses are in. A
        // missing return station is passed as an empty code.
        loadingDialog.show()
        presenter?.showReservation(pickupStation.stationCode, returnStation?.stationCode ?: "", "")
        presenter?.showProgress()
    }

    /**
     * Adds one RentalCalendarMonth per calendar month from the month of systemTimeMillis to the
     * month of systemTimeMillis + dayCount. Months are compared by a year*100+month key, so
     * Y*100+12 is below (Y+1)*100+1. Example: month 11 with 180 days yields months 11 through 5 of
     * the next year, seven items.
     */
    private fun buildMonths() {
        if (!availableDatesLoaded || !calendarModelLoaded) return
        loadingDialog.dismiss()
        val nowTimeMillis = systemTimeMillis
        // The server's dayCount sets both the month range and the number quoted in the belt hint.
        // It falls back to 180.
        dayCount = availableCarDate?.dayCount ?: 180

        val calendarMonth = DateUtils.getGmt8Calendar().apply { timeInMillis = nowTimeMillis }
        var calendarMonthSort = calendarMonth.get(Calendar.YEAR) * 100 + calendarMonth.get(Calendar.MONTH) + 1

        val calendarLastDate = DateUtils.getGmt8Calendar().apply {
            timeInMillis = nowTimeMillis
            add(Calendar.DAY_OF_YEAR, dayCount)
        }
        val calendarLastDateSort = calendarLastDate.get(Calendar.YEAR) * 100 + calendarLastDate.get(Calendar.MONTH) + 1

        // The bounds are the first and last list entries as listed, parsed in Taipei time as
        // yyyyMMdd. An empty or null list gives null bounds.
        val minDate = availableCarDate?.list?.firstOrNull()?.run {
            this.parseDateTaipei("yyyyMMdd")
        }?.time

        val maxDate = availableCarDate?.list?.lastOrNull()?.run {
            this.parseDateTaipei("yyyyMMdd")
        }?.time

        while (calendarMonthSort <= calendarLastDateSort) {
            months.add(
                RentalCalendarMonth(
                    availableCarDate?.list,
                    calendarModel?.normalHoliday,
                    calendarModel?.wellerixFestival,
                    calendarMonth.timeInMillis,
                    minDate,
                    maxDate
                )
            )

            calendarMonth.add(Calendar.MONTH, 1)
            calendarMonthSort = calendarMonth.get(Calendar.YEAR) * 100 + calendarMonth.get(Calendar.MONTH) + 1
        }

        // Also notifies the adapter about the months just appended.
        refreshSelection()

        binding.belt.visibility = View.VISIBLE
        updateBeltHint(binding.recycler)

        // When both days were restored, the time panel replaces the belt just shown, and the list
        // scrolls to the pick day's month. The index stays negative when the pick day lies outside
        // the built months.
        if (selectedPickDate != null && selectedReturnDate != null) {
            showTimePanel()
            val index = months.indexOfFirst {
                selectedPickDate?.isSameMonth(it.monthFirstDate ?: return@indexOfFirst false, TimeZone.getTimeZone("Asia/Taipei")) == true
            }
            if (index < 0) return
            (binding.recycler.layoutManager as? LinearLayoutManager)?.run {
                this.scrollToPositionWithOffset(index, 0)
            }
        }
    }

    /**
     * Redraws every month via notifyDataSetChanged, which also reruns the decoration's onDrawOver
     * with the new selection.
     */
    private fun refreshSelection() {
        binding.navigation.setEndEnable(selectedPickDate != null || selectedReturnDate != null)
        calendarAdapter.selectedPick = selectedPickDate
        calendarAdapter.selectedReturn = selectedReturnDate
        calendarAdapter.notifyDataSetChanged()
    }

    /**
     * Starts from the default hint quoting dayCount. It scans visible month positions in order and
     * stops at the first month containing any day of any hour event. That event's non-empty remind
     * replaces the hint. With nothing visible both positions are -1, and the loop skips -1 and
     * exits.
     */
    private fun updateBeltHint(recycler: RecyclerView) {
        var hint = "小叮嚀：可預約${dayCount}日以內車輛"
        var beltUpdate = false
        (recycler.layoutManager as LinearLayoutManager).run {
            val rangeFirst = this.findFirstVisibleItemPosition()
            val rangeLast = this.findLastVisibleItemPosition()
            var index = rangeFirst
            while (!beltUpdate && index in rangeFirst..rangeLast) {
                if (index < 0) {
                    index += 1
                    continue
                }
                val event = hourEvents.find { event ->
                    event.dates.any {
                        months[index].monthFirstDate?.isSameMonth(it, TimeZone.getTimeZone("Asia/Taipei")) == true
                    }
                }
                if (event != null) {
                    if (event.remind.isNotEmpty()) {
                        hint = event.remind
                    }
                    beltUpdate = true
                }
                index += 1
            }
        }
        binding.belt.text = hint
    }

    /**
     * Wheels are refreshed before the panel appears so they show slots for the current days. The
     * belt and the panel are shown alternately.
     */
    private fun showTimePanel() {
        refreshWheels()
        binding.timePanel.visibility = View.VISIBLE
        binding.belt.visibility = View.GONE
    }

    /**
     * Shows the belt instead of the wheels. The wheel adapters and positions are left as they are.
     */
    private fun resetTimePanel() {
        binding.timePanel.visibility = View.GONE
        binding.belt.visibility = View.VISIBLE
    }

    /**
     * Does nothing until both days exist. After swapping adapters, it reselects the previous time
     * by its text. Example: old "10:00" with new slots ["09:00","10:00"] selects index 1, and a
     * time no longer offered falls back to index 0.
     */
    private fun refreshWheels() {
        // 選定的日期
        val pick = selectedPickDate ?: return
        val returnDate = selectedReturnDate ?: return

        // 可用時段
        val pickSlots = buildTimeSlots(pick, availableCarDate?.departDateTimeSlots)
        val returnSlots = buildTimeSlots(returnDate, availableCarDate?.returnDateTimeSlots)

        // 選取的時段
        val pickSelected = binding.wheelPick.adapter?.getItem(binding.wheelPick.currentItem) as? String
        val returnSelected = binding.wheelReturn.adapter?.getItem(binding.wheelReturn.currentItem) as? String

        // 設置
        binding.wheelPick.adapter = ArrayWheelAdapter(pickSlots)
        binding.wheelReturn.adapter = ArrayWheelAdapter(returnSlots)

        // 設定預設值，因為重新設定了 adapter，所以要再設一次
        binding.wheelPick.currentItem = pickSelected?.run {
            pickSlots.indexOf(pickSelected)
        }?.takeIf { it >= 0 } ?: 0
        binding.wheelReturn.currentItem = returnSelected?.run {
            returnSlots.indexOf(returnSelected)
        }?.takeIf { it >= 0 } ?: 0

        updateConfirmButton()
    }

    /**
     * Every hour and minute set on the returned Calendar is a Taipei local time, matching the
     * Taipei-formatted slot keys.
     */
    private fun toTaipeiCalendar(date: Date): Calendar {
        return date.toCalendar(TimeZone.getTimeZone("Asia/Taipei"))
    }

    /**
     * Any missing day or wheel value hides the panel. A wheel on 已額滿 disables confirm and names
     * the day to change. Example: a pick of day 10 at 09:00 and a return of day 12 at 14:30 differ
     * by 2 days, 5 hours and 30 minutes, so the button reads "共計 2日5時30分". Zero parts are omitted.
     */
    private fun updateConfirmButton() {
        val pickDate = selectedPickDate ?: run {
            resetTimePanel()
            return
        }
        val pick = toTaipeiCalendar(pickDate)

        val returnDate = selectedReturnDate ?: run {
            resetTimePanel()
            return
        }
        val returnCal = toTaipeiCalendar(returnDate)
        val pickTime = binding.wheelPick.adapter?.getItem(binding.wheelPick.currentItem) as? String ?: run {
            resetTimePanel()
            return
        }
        val returnTime = binding.wheelReturn.adapter?.getItem(binding.wheelReturn.currentItem) as? String ?: run {
            resetTimePanel()
            return
        }

        if (pickTime == "已額滿" && returnTime == "已額滿") {
            binding.confirm.text = "請更換取還車日期"
            binding.confirm.isEnabled = false
            return
        }

        if (pickTime == "已額滿") {
            binding.confirm.text = "請更換取車日期"
            binding.confirm.isEnabled = false
            return
        }

        if (returnTime == "已額滿") {
            binding.confirm.text = "請更換還車日期"
            binding.confirm.isEnabled = false
            return
        }

        binding.confirm.isEnabled = true

        // HH:mm 格式
        if (pickTime.length != 5 || returnTime.length != 5) return

        // Characters 0-1 give the hour and 3-4 the minute. The length check has already ruled out
        // 已額滿, but toInt still throws on non-digit text.
        val pickHour = pickTime.substring(0, 2).toInt()
        val pickMinute = pickTime.substring(3, 5).toInt()
        pick.set(Calendar.HOUR_OF_DAY, pickHour)
        pick.set(Calendar.MINUTE, pickMinute)

        val returnHour = returnTime.substring(0, 2).toInt()
        val returnMinute = returnTime.substring(3, 5).toInt()
        returnCal.set(Calendar.HOUR_OF_DAY, returnHour)
        returnCal.set(Calendar.MINUTE, returnMinute)

        // The integer division splits the difference into whole days, then whole hours of the
        // remainder, then whole minutes.
        val diffMillis = returnCal.timeInMillis - pick.timeInMillis
        val days = diffMillis / (24 * 60 * 60 * 1000L)
        val hours = diffMillis % (24 * 60 * 60 * 1000L) / (60 * 60 * 1000L)
        val minutes = diffMillis % (24 * 60 * 60 * 1000L) % (60 * 60 * 1000L) / (60 * 1000L)

        val s = StringBuilder()
        s.append("共計 ")
        if (days > 0) {
            s.append(days.toString())
            s.append("日")
        }
        if (hours > 0) {
            s.append(hours.toString())
            s.append("時")
        }
        if (minutes > 0) {
            s.append(minutes.toString())
            s.append("分")
        }
        binding.confirm.text = s.toString()
    }

    /**
     * Clears both days, hides the wheels and redraws the grid, which also disables the end button.
     */
    private fun clearSelection() {
        this.selectedPickDate = null
        this.selectedReturnDate = null
        resetTimePanel()
        refreshSelection()
    }

    /**
     * Does nothing when the month is not in the list. While a return day is set it scrolls only as
     * far as needed; otherwise it brings the month's top to the list's top.
     */
    private fun scrollToMonth(month: RentalCalendarMonth, day: RentalCalendarDay) {
        // 滾動到月份
        months.indexOf(month).takeIf { it >= 0 }?.let {
            if (selectedReturnDate != null) {
                (binding.recycler.layoutManager as? LinearLayoutManager)?.run {
                    this.scrollToPosition(it)
                    return
                }
            }

            (binding.recycler.layoutManager as? LinearLayoutManager)?.run {
                this.scrollToPositionWithOffset(it, 0)
            }
        }
    }

    /**
     * The slot list is looked up under the day's yyyyMMdd key, then its yyyy-MM-dd key. Slots with
     * limit 0 or less are dropped; a null limit counts as unlimited. Example: 09:00 limit 2, 10:00
     * limit 0 and 11:00 null give ["09:00","11:00"]. An empty result becomes ["已額滿"], which
     * updateConfirmButton disables on and getSelectedTimeRange rejects by length.
     */
    private fun buildTimeSlots(date: Date, map: Map<String, ArrayList<AvailableSlotModel>>?): ArrayList<String> {
        val times = ArrayList<String>()
        // 從後台拿到的 key 有可能是yyyyMMdd也可能是yyyy-MM-dd
        val timeSlots = map?.get(date.formatDateObjectTaipei("yyyyMMdd"))
            ?: map?.get(date.formatDateObjectTaipei("yyyy-MM-dd"))

        timeSlots?.run {
            times.addAll(this.map { if ((it.limit ?: Int.MAX_VALUE) <= 0) null else it.from }.filterNotNull())
        }

        // 如果沒有會空空的，所以改成顯示已額滿就好
        if (times.isEmpty()) {
            times.add("已額滿")
        }

        return times
    }

    // 時間處理
    private fun getSelectedTimeRange(): Pair<Long, Long>? {
        // Returns null when a wheel has no item, a day is missing, or either wheel text is not
        // five characters (such as 已額滿). Otherwise both instants are Taipei times with seconds and
        // milliseconds zeroed; for example, day 10 with "09:30" gives 09:30:00.000 on that day.
        val pickTimeStr = binding.wheelPick.adapter?.getItem(binding.wheelPick.currentItem) as? String ?: return null
        val returnTimeStr = binding.wheelReturn.adapter?.getItem(binding.wheelReturn.currentItem) as? String ?: return null
        val pickDate = selectedPickDate ?: return null
        val returnDate = selectedReturnDate ?: return null

        val pickTimeCal = toTaipeiCalendar(pickDate)
        val returnTimeCal = toTaipeiCalendar(returnDate)

        if (pickTimeStr.length != 5) return null
        if (returnTimeStr.length != 5) return null

        val pickHour = pickTimeStr.substring(0, 2).toInt()
        val pickMinute = pickTimeStr.substring(3, 5).toInt()
        pickTimeCal.set(Calendar.HOUR_OF_DAY, pickHour)
        pickTimeCal.set(Calendar.MINUTE, pickMinute)
        pickTimeCal.set(Calendar.SECOND, 0)
        pickTimeCal.set(Calendar.MILLISECOND, 0)

        val returnHour = returnTimeStr.substring(0, 2).toInt()
        val returnMinute = returnTimeStr.substring(3, 5).toInt()
        returnTimeCal.set(Calendar.HOUR_OF_DAY, returnHour)
        returnTimeCal.set(Calendar.MINUTE, returnMinute)
        returnTimeCal.set(Calendar.SECOND, 0)
        returnTimeCal.set(Calendar.MILLISECOND, 0)

        return Pair(pickTimeCal.timeInMillis, returnTimeCal.timeInMillis)
    }

    // 驗證取還車選項（回傳 false 表示不可送出）
    private fun isSelectionValid(pair: Pair<Long, Long>): Boolean {
        // With ignoreRule off, the checks run in order and stop at the first false. Each failing
        // check shows its own dialog, so the long-term dialog never appears while the
        // holiday-demand dialog does.
        val pick = toTaipeiCalendar(Date(pair.first))
        val returnDate = toTaipeiCalendar(Date(pair.second))

        // ignoreRule 時不檢查租車規則
        return ignoreRule || (checkHolidayDemand(pick, returnDate) && checkReservationWindow(pick, returnDate) && checkLongTermRental(pick, returnDate) && checkTimeSlotRule(pick, returnDate))
    }

    private fun checkReservationWindow(pick: Calendar, returnLocal: Calendar): Boolean {
        return true
    }

    private fun checkTimeSlotRule(pick: Calendar, returnLocal: Calendar): Boolean {
        return true
    }

    // 指定日期的需求單彈窗
    private fun checkHolidayDemand(pick: Calendar, returnLocal: Calendar): Boolean {
        // Passes when no config or date list exists. Only the pick day and the return day are
        // compared, as Taipei yyyy/MM/dd strings, against the configured dates.
        val list = AppConfig.rentalDirectDemand.getValue()?.dates ?: return true
        val pickDateFormat = pick.time.time.formatDateTaipei("yyyy/MM/dd")
        val returnDateFormat = returnLocal.time.time.formatDateTaipei("yyyy/MM/dd")
        list.find { it == pickDateFormat || it == returnDateFormat } ?: return true
        // The dialog cannot be dismissed by tapping outside. 需求單 opens the demand form with the
        // chosen millis, and 更改時間 just closes the dialog. Returning false keeps the confirm
        // handler from finishing.
        AlertDialogBuilder2(this).createView()
            .setTitle(AppConfig.rentalDirectDemand.getValue()?.alertTitle)
            .setMessage(AppConfig.rentalDirectDemand.getValue()?.alertMessage)
            .setGravity(Gravity.START)
            .setPositiveButton("需求單") { view ->
                RentalDemandActivity.Launcher.start(
                    this,
                    startTime = pick.timeInMillis,
                    endTime = returnLocal.timeInMillis
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            .setNegativeButton("更改時間", null)
            .setCancelable(false)
            .show()
        return false
    }

    // 長期租車天數檢查
    private fun checkLongTermRental(pick: Calendar, returnLocal: Calendar): Boolean {
        // The limit is in days and includes the boundary. With a limit of 30, a pick at 10:00 and
        // a return at 10:00 thirty days later triggers the dialog, while a return at 09:59 passes.
        // Its button opens the demand form with longRental set.
        val rentalDayLimit = rentalDayLimit ?: return true
        val diffMillis = returnLocal.timeInMillis - pick.timeInMillis
        if (diffMillis >= rentalDayLimit * (24 * 60 * 60 * 1000L)) {
            AlertDialogBuilder2(this).createView()
                .setCancelable(false)
                .setTitle("長期租車優惠")
                .setMessage("您選擇的時間滿${rentalDayLimit}日以上，建議填寫【長期租車需求單】，讓門市專員與您聯繫，提供您更優惠的租金方案。")
                .setNegativeButton("更改時間", null)
                .setPositiveButton("填寫資料") { view ->
                    RentalDemandActivity.Launcher.start(
                        this,
                        longRental = true,
                        startTime = pick.timeInMillis,
                        endTime = returnLocal.timeInMillis
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                .show()
            return false
        }
        return true
    }

    /**
     * start and end hold the parsed range, dates holds each day from start to end, and hour is the
     * event's hourAtLeast. remind replaces the belt hint when non-empty.
     */
    data class EventHour(val title: String, val content: String, val start: Date, val end: Date, val dates: ArrayList<Date>, val hour: Int, val remind: String)

    /**
     * Holds one entry per day of an abRentDisable range, sharing that event's title and content.
     */
    data class EventDate(val title: String, val content: String, val date: Date)

    /**
     * Holds one item per month in the list owned by the activity. The selection and callback are
     * plain fields that the activity sets before calling notifyDataSetChanged.
     */
    class CalendarAdapter(val items: ArrayList<RentalCalendarMonth>) : RecyclerView.Adapter<RentalCalendarMonth.VH>() {

        var callback: RentalCalendarMonth.Callback? = null

        var selectedPick: Date? = null

        var selectedReturn: Date? = null

        /**
         * Returns null when no month shares the date's Taipei month, or when that month's dayArray
         * has no entry on the same Taipei day.
         */
        fun findPosition(date: Date): Pair<Int, Int>? {
            val positionParent = items.indexOfFirst {
                it.monthFirstDate?.isSameMonth(date, TimeZone.getTimeZone("Asia/Taipei")) == true
            }.takeIf { it != -1 } ?: return null

            val positionChild = items[positionParent].dayArray.indexOfFirst {
                it.date?.isSameDay(date, TimeZone.getTimeZone("Asia/Taipei")) == true
            }.takeIf { it != -1 } ?: return null

            return Pair(positionParent, positionChild)
        }

        /**
         * Each bind passes the current selection and callback, so a selection change shows only
         * after the adapter is notified.
         */
        override fun onBindViewHolder(holder: RentalCalendarMonth.VH, position: Int) {
            holder.bind(items[position], selectedPick, selectedReturn, callback)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RentalCalendarMonth.VH {
            return RentalCalendarMonth.VH(parent)
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }
}

/*
 * Fills a ride-status card for a taxi trip from a Vehicle response and turns taps on its child
 * views into CardActionListener calls. The owner creates the view, registers a CardActionListener
 * and a SizeChangeListener, then calls setVehicleInfo each time new trip data arrives. Each call
 * sets only the views its branches reach, so anything it skips keeps what an earlier call put
 * there. Size changes reach the same SizeChangeListener from two places: layout changes of the
 * inner card and onSizeChanged of the whole view. Every click is also passed to the analytics
 * helper.
 */
package com.wellerix.goSmart.view.weltavan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.weltavan.enumeration.JobSvc
import com.wellerix.goSmart.api.weltavan.response.TraState
import com.wellerix.goSmart.api.weltavan.response.Vehicle
import com.wellerix.goSmart.view.customView.StarBar
import com.selvotor.commonbase.util.DateUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Calendar
import java.util.TimeZone

class TtDriverInfoCardView : RelativeLayout, View.OnClickListener {

    /**
     * Gets sizes from both the inner card's layout listener and this view's own onSizeChanged, and
     * the arguments do not say which one sent them.
     */
    interface SizeChangeListener {
        fun onSizeChanged2(newWidth: Int, newHeight: Int, oldWidth: Int, oldHeight: Int)
    }

    /**
     * onClick maps each method to exactly one child view id. The driver icon call only arrives
     * while setVehicleInfo leaves that icon's click listener attached.
     */
    interface CardActionListener {
        fun onRelocClicked()
        fun onDriverIconClicked()
        fun onCancelCarClicked()
        fun onCallDriverClicked()
        fun onPayTipClicked()
        fun onCustomGetInTipClicked()
        fun onGoToPayClicked()
    }

    /**
     * When this is null, clicks still reach the analytics tracking call but do nothing else.
     */
    private var clickCallback: CardActionListener? = null
    private var sizeChangeListener: SizeChangeListener? = null

    private var taskStatusText: TextView? = null
    private var relocIcon: ImageView? = null
    private var cardContainer: CardView? = null
    private var plateText: TextView? = null
    private var unionNameText: TextView? = null
    private var driverNumberText: TextView? = null
    private var bookTimeText: TextView? = null
    private var driverIconView: SimpleDraweeView? = null
    private var driverNameText: TextView? = null
    private var starBar: StarBar? = null
    private var multipleContainer: View? = null
    private var carTypeText: TextView? = null
    private var carColorText: TextView? = null
    private var priceRateText: TextView? = null

    private var actionButtonContainer: View? = null
    private var arrivalTimeText: TextView? = null
    private var arrivalTimeTitleText: TextView? = null
    private var cancelCarButton: ImageButton? = null
    private var callDriverButton: ImageButton? = null

    private var payContainer: View? = null
    private var goToPayButton: Button? = null
    private var payTipIcon: ImageView? = null
    private var customGetInTipView: TextView? = null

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
     * Inflates with this view as the parent, so the layout's children become children of this
     * RelativeLayout. The driver icon gets its click listener here, but setVehicleInfo may later
     * remove or restore it.
     */
    private fun initViews() {
        val rootView = LayoutInflater.from(context).inflate(R.layout.widget_taiwan_taxi_driver_info_card_view, this)
        taskStatusText = rootView.findViewById(R.id.tv_task_status)
        relocIcon = rootView.findViewById(R.id.iv_reloc)
        relocIcon?.setOnClickListener(this)
        cardContainer = rootView.findViewById(R.id.request_card_view_container)
        // Width and height come from the new and old bounds. For example, left 0 and right 1080
        // give a width of 1080. The listener only gets the sizes if it was registered before the
        // layout pass.
        cardContainer?.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            sizeChangeListener?.onSizeChanged2(right - left, bottom - top, oldRight - oldLeft, oldBottom - oldTop)
        }
        plateText = rootView.findViewById(R.id.tv_driver_car_plate)
        starBar = rootView.findViewById(R.id.sb_driver_stars)
        unionNameText = rootView.findViewById(R.id.tv_union_na)
        driverNumberText = rootView.findViewById(R.id.tv_driver_number)
        bookTimeText = rootView.findViewById(R.id.tv_book_time)
        driverIconView = rootView.findViewById(R.id.iv_driver_icon)
        driverIconView?.setOnClickListener(this)

        driverNameText = rootView.findViewById(R.id.tv_driver_name)
        multipleContainer = rootView.findViewById(R.id.v_multiple_container)
        carTypeText = rootView.findViewById(R.id.tv_car_type)
        carColorText = rootView.findViewById(R.id.tv_car_color)
        priceRateText = rootView.findViewById(R.id.tv_price_rate)

        actionButtonContainer = rootView.findViewById(R.id.v_action_button_container)
        arrivalTimeText = rootView.findViewById(R.id.tv_driver_arrival_time)
        arrivalTimeTitleText = rootView.findViewById(R.id.tv_driver_arrival_time_title)

        cancelCarButton = rootView.findViewById(R.id.btn_cancel_car)
        cancelCarButton?.setOnClickListener(this)
        callDriverButton = rootView.findViewById(R.id.btn_call_driver)
        callDriverButton?.setOnClickListener(this)

        payContainer = rootView.findViewById(R.id.v_pay_container)
        goToPayButton = rootView.findViewById(R.id.btn_go_to_pay)
        goToPayButton?.setOnClickListener(this)
        payTipIcon = rootView.findViewById(R.id.iv_pay_and_coupon_tip)
        payTipIcon?.setOnClickListener(this)
        customGetInTipView = rootView.findViewById(R.id.tv_custom_get_in_tip)
        customGetInTipView?.setOnClickListener(this)
    }

    fun setCustomGetInTipVisible(visible: Boolean) {
        if (visible) {
            customGetInTipView?.visibility = View.VISIBLE
        } else {
            customGetInTipView?.visibility = View.GONE
        }
    }

    /**
     * Ids with no branch here, and a null view, fall through without calling back. The tracking
     * call after the when block runs for every click.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.iv_reloc -> clickCallback?.onRelocClicked()
                R.id.iv_driver_icon -> clickCallback?.onDriverIconClicked()
                R.id.btn_cancel_car -> clickCallback?.onCancelCarClicked()
                R.id.btn_call_driver -> clickCallback?.onCallDriverClicked()
                R.id.iv_pay_and_coupon_tip -> clickCallback?.onPayTipClicked()
                R.id.btn_go_to_pay -> clickCallback?.onGoToPayClicked()
                R.id.tv_custom_get_in_tip -> clickCallback?.onCustomGetInTipClicked()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Passes on the size of the whole view, unlike the card-only sizes sent from initViews.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        sizeChangeListener?.onSizeChanged2(w, h, oldw, oldh)
    }

    fun setOnClickCallback(callback: CardActionListener?) {
        clickCallback = callback
    }

    fun setOnSizeChangedListener(listener: SizeChangeListener) {
        sizeChangeListener = listener
    }

    /**
     * Meant to be called again whenever the trip changes. Views it does not touch, such as the
     * status text in the states without a branch, keep their earlier content.
     */
    fun setVehicleInfo(vehicle: Vehicle) {
        // Only these two service types show the multiple-service block and keep the driver icon
        // clickable. All other types detach the icon's listener, so taps on it never reach
        // onDriverIconClicked.
        if (vehicle.getJobSrvType() == JobSvc.Multiple
            || vehicle.getJobSrvType() == JobSvc.AirportMultiple) {
            multipleContainer?.visibility = View.VISIBLE
            carTypeText?.setText(R.string.tt_service_type_multiple)
            driverIconView?.setOnClickListener(this)
        } else {
            multipleContainer?.visibility = View.GONE
            driverIconView?.setOnClickListener(null)
        }
        bookTimeText?.setText(DateUtils.formatHourMinute(vehicle.bookTimeUTCT))
        unionNameText?.setText(vehicle.unionNa)
        // The get-in tip is shown only while custGetIn is null and is hidden once it has any
        // value.
        setCustomGetInTipVisible(vehicle.custGetIn == null)

        // With no driverInfo, the plate, driver number, portrait, name, colour and stars all keep
        // their previous content.
        vehicle.driverInfo?.let { driverInfo ->
            plateText?.setText(driverInfo.carLicNum)
            driverNumberText?.setText(driverInfo.carNo)
            // The portrait comes from portraitData only when portraitType equals exactly 1. Null
            // or any other value shows the bundled badge. If the type is 1 but portraitData is
            // null, the image is left as it was.
            if (driverInfo.portraitType == null
                || driverInfo.portraitType != 1) {
                driverIconView?.setActualImageResource(R.drawable.ic_male_driver_badge)
            } else {
                driverInfo.portraitData?.let { portraitData ->
                    driverIconView?.setImageURI(portraitData)
                }
            }
            driverNameText?.setText(driverInfo.name)
            carColorText?.setText(driverInfo.carColor)
            // This only ever shows the star bar. When rate is absent the bar keeps whatever
            // visibility it already had.
            driverInfo.extensionInfo?.let { info ->
                info.rate?.let { rate ->
                    starBar?.setStarMark(rate)
                    starBar?.visibility = View.VISIBLE
                }
            }
        }

        // Only Waiting and Traveling change views. Every other state leaves the card as the
        // previous call left it.
        when (vehicle.getTraState()) {
            TraState.Waiting -> {
                // Once the driver has arrived, the arrival row shows when pushCust happened, not
                // an estimate.
                if (vehicle.isDriverArrive()) {
                    taskStatusText?.setText(R.string.tt_status_driver_arrived)
                    arrivalTimeTitleText?.setText(R.string.tt_driver_arrival_time_title)
                    // pushCust is parsed as an ISO date and shown as hour and minute. If it is
                    // null, the arrival text is not changed.
                    vehicle.pushCust?.let {
                        val date = DateUtils.parseIsoDate(it)
                        arrivalTimeText?.setText(DateUtils.formatHourMinute(date.time))
                    }
                } else {
                    arrivalTimeTitleText?.setText(R.string.tt_arrival_time)
                    // 99 stands for an unknown ETA
                    val eta: Int = vehicle.eTA ?: 99
                    if (eta != 99) {
                        val tz = TimeZone.getTimeZone("Asia/Taipei")
                        val now = Calendar.getInstance(tz)
                        // Minutes left are booking time plus ETA minus now, using whole-minute
                        // integer division. For example, 10 minutes of ETA with now 3 minutes
                        // after booking gives 600000 − 180000 = 420000 ms, which is 7. A remainder
                        // of 6.5 minutes shows as 6.
                        var estimateMinutes = (vehicle.bookTimeUTCT + eta * 60 * 1000 - now.timeInMillis) / (60 * 1000)
                        // Once the estimated moment has passed, the result is zero or negative,
                        // and the text shows 1 minute instead.
                        if (estimateMinutes < 1) { estimateMinutes = 1 }
                        taskStatusText?.text = String.format(AWTApplication.getResourceString(R.string.tt_driver_arrival_after_minutes), estimateMinutes)
                        // The arrival clock time is the booking time plus the ETA and does not
                        // depend on now. For example, booking at 14:05 with an ETA of 12 gives
                        // 14:17.
                        val arrivalCalendar = Calendar.getInstance(tz)
                        arrivalCalendar.timeInMillis = vehicle.bookTimeUTCT
                        arrivalCalendar.add(Calendar.MINUTE, eta)

                        arrivalTimeText?.setText(DateUtils.formatHourMinute(arrivalCalendar.timeInMillis))
                    } else {
                        taskStatusText?.setText(R.string.tt_status_arriving)
                        arrivalTimeText?.setText(R.string.tt_status_arriving)
                    }
                }
                // While waiting, the cancel and call buttons are shown and the pay area is hidden.
                // Traveling swaps the two.
                actionButtonContainer?.visibility = View.VISIBLE
                payContainer?.visibility = View.GONE
            }
            TraState.Traveling -> {
                taskStatusText?.setText(R.string.tt_going_to_destination)
                actionButtonContainer?.visibility = View.GONE
                payContainer?.visibility = View.VISIBLE
            }
            TraState.Complete,
            TraState.NoMatched,
            TraState.Cancel,
            TraState.Searching,
            TraState.DriverCancel,
            TraState.DriverWaitTooLong,
            TraState.CustomerNotGetIn,
            TraState.Unknown -> {
            }
        }
    }
}

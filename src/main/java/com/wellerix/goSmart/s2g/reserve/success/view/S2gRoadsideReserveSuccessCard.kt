/*
 * Shows a reserved car waiting for roadside pickup as a card with its photo, plate, model, parking
 * place and a countdown to when the reservation expires. While attached, the card observes the
 * account's current car, and each update runs bindCar, which redraws the fields and restarts a
 * one-second Countdown timer. Each tick calls renderRemainingTime, which shows a one-time warning
 * once five minutes or less remain and an expired dialog at zero. Button clicks go out through the
 * nullable callback properties. Cancelling logs an analytics event and then asks for confirmation
 * in a dialog.
 */
package com.wellerix.goSmart.s2g.reserve.success.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import analytics.bundle.AnalyticsBundles
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.CurrentCar
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.WidgetS2gRoadsideReserveSuccessBinding
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.util.extension.setUnderlineAll
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Date
import java.util.Locale

class S2gRoadsideReserveSuccessCard : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflating with attachToRoot true makes the layout's views children of this card; this
     * initializer runs before the init block, which relies on binding.
     */
    private val binding =
        WidgetS2gRoadsideReserveSuccessBinding.bind(
            LayoutInflater.from(getContext())
                .inflate(
                    R.layout.widget_s2g_roadside_reserve_success,
                    this, true
                )
        )

    /**
     * Receives true when the user confirms cancelling in confirmCancel, and false when the expired
     * dialog is dismissed.
     */
    var onClickCancel: ((Boolean) -> Unit)? = null
    var onClickPickup: (() -> Unit)? = null
    var onClickLight: (() -> Unit)? = null
    var onClickGrid: (() -> Unit)? = null
    var onClickEquipment: (() -> Unit)? = null
    var onClickRoute: (() -> Unit)? = null
    var onClickStationDetail: (() -> Unit)? = null
    private var countDownTimer: CountDownTimer? = null
    /** 是否已經顯示過倒數間隔為五分鐘的彈窗 */
    private var reminderShown = false

    /**
     * One listener instance is kept so that removeObserver on detach removes the same object that
     * observeForever added.
     */
    private val carListener: Observer<CurrentCar?> =
        Observer { car -> bindCar(car) }


    init {
        with(binding) {

            route.setUnderlineAll()
            route.setThrottledClickListener { notifyRouteClick() }


            cancel.setThrottledClickListener { handleCancel() }
            // Forwards to the first cancel button's click, so both buttons share its throttled
            // listener and the confirmCancel flow.
            cancel2.setThrottledClickListener { clickCancelButton() }

            pickup.setThrottledClickListener { notifyPickupClick() }
            // Both pickup buttons report through the same onClickPickup callback.
            pickup2.setThrottledClickListener { notifyPickup2Click() }


            light.setThrottledClickListener { notifyLightClick() }
            grid.setThrottledClickListener { notifyGridClick() }
            equipment.setThrottledClickListener { notifyEquipmentClick() }

            parkingLot.setThrottledClickListener { notifyParkingLotClick() }
        }

    }

    private fun notifyRouteClick() {
        onClickRoute?.invoke()
    }

    private fun handleCancel() {
         confirmCancel()
    }

    private fun clickCancelButton() {
        binding.cancel.performClick()
    }

    private fun notifyPickupClick() {
        onClickPickup?.invoke()
    }

    private fun notifyPickup2Click() {
        onClickPickup?.invoke()
    }

    private fun notifyLightClick() {
        onClickLight?.invoke()
    }

    private fun notifyGridClick() {
        onClickGrid?.invoke()
    }

    private fun notifyEquipmentClick() {
        onClickEquipment?.invoke()
    }

    private fun notifyParkingLotClick() {
        onClickStationDetail?.invoke()
    }

    private fun onCancelConfirmed(view: View) {
        onClickCancel?.invoke(true)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onCancelDeclined(view: View) {
        onClickCancel?.invoke(false)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // BINDING ==============================================================
    private fun renderRemainingTime(remainingTimeInMillis: Long) {
        if (remainingTimeInMillis <= 0) {
            showExpiredDialog()
            return
        }

        // Five minutes is 300,000 ms; every tick at or below it calls the warning, which guards
        // itself so it shows only once.
        if (remainingTimeInMillis <= 1000 * 60 * 5) {
            showExpiringWarning()
        }

        // 取得剩餘時間
        var remainingTime = remainingTimeInMillis / 1000 // 剩餘秒數
        val second = remainingTime % 60 // 秒
        remainingTime /= 60 // 剩餘分鐘
        val minute = remainingTime % 60 // 分鐘
        val hour = remainingTime / 60 // 小時

        if (hour > 0L) {
            binding.remainingTime.text = String.format(Locale.getDefault(), "取車倒數 %02d:%02d:%02d", hour, minute, second)
        }
        else {
            binding.remainingTime.text = String.format(Locale.getDefault(), "取車倒數 %02d:%02d", minute, second)
        }
    }


    /**
     * reminderShown is only ever set to true, so this dialog and the red background appear at most
     * once per card instance.
     */
    fun showExpiringWarning() {
        if (reminderShown) {
            return
        }
        reminderShown = true

        binding.rootPanel.setBackgroundResource(R.drawable.bg_red_f5_round_top_16dp)
        AlertDialogBuilder2(context)
            .createView()
            .setTitle("取車時間即將到期")
            .setMessage("取車時間快到囉，請盡快取車")
            .setPositiveButton("我知道了", null)
            .setCancelable(false)
            .show()
    }

    /**
     * No guard here, so each call to renderRemainingTime with zero or less opens another dialog.
     */
    fun showExpiredDialog() {
        AlertDialogBuilder2(context)
            .createView()
            .setTitle("取車時間已經到期")
            .setMessage("您的預約已取消，請重新預約車輛")
            .setPositiveButton("我知道了") {
                onCancelDeclined(it)
            }
            .setCancelable(false)
            .show()
    }

    /**
     * The analytics event is sent before the null checks below, so it is logged even when no order
     * exists and no dialog follows.
     */
    fun confirmCancel() {
        val bundle = AnalyticsBundles.buildTrackingBundle()
        val preOrderDate = AccountManager.getCurrentCar()?.preOrder?.reservationStart
        if(null != preOrderDate){
            // A start more than 86,400,000 ms (24 h) ahead counts as type "2"; anything nearer,
            // including a start already past, counts as "1".
            bundle.putString("reservation_type", if ((preOrderDate - Date().time) > 24 * 60 * 60 * 1000L) "2" else "1")
        }
        else{
            bundle.putString("reservation_type", "unknown")
        }
        LocationApplication.getInstance().trackEventNameWithBundle("S2G_Reserve_Click_Cancel", bundle)
        val car     = AccountManager.getCurrentCar() ?: return
        val preOder = car.preOrder ?: return
        val orderNo = preOder.orderNo ?: return

        // Here the positive button only closes the dialog, and the negative, red button is the one
        // that confirms the cancel.
        AlertDialogBuilder2(context)
            .createView()
            .setTitle("取消預約")
            .setMessage("是否要取消預約呢？")
            .setCancelable(false)
            .setPositiveButton("返回", null)
            .setNegativeButtonWithColor(
                "取消預約",
                { onCancelConfirmed(it) },
                ContextCompat.getColor(context, R.color.red_f5)
            )
            .show()
    }



    fun bindCar(car: CurrentCar?) {
        binding.carImage.setImageURI(car?.carInfo?.carPic)
        binding.plateNo.text = car?.carInfo?.plateNo
        binding.carModel.text = car?.carInfo?.carSeries
        val address = car?.parkingInfos?.address
        // A non-empty address means a parking lot; otherwise the lot panel is hidden and the place
        // is shown as roadside.
        if (address?.isNotEmpty() == true) {
            binding.parkingLotPanel.visibility = View.VISIBLE
            binding.parkingLot.text = car?.parkingInfos?.name
            binding.parkingLot.setUnderlineAll()

            val parkingLocation = car?.carInfo?.parkingLocation ?: ""
            val parkingSpot     = car?.carInfo?.parkingSpot ?: ""
            // Empty location and spot give "--"; if only one is present, it is shown alone, and
            // with both they are joined by a hyphen.
            val text = if(parkingLocation.isEmpty() && parkingSpot.isEmpty()){
                        "--"
                       } else if(parkingLocation.isEmpty()){
                       "停車場 ${parkingSpot}"
                       }
                       else if(parkingSpot.isEmpty()){
                        "停車場 ${parkingLocation}"
                       }
                       else{
                       "停車場 ${parkingLocation}-${parkingSpot}"
                       }
            binding.location.text        = text
        }
        else {
            binding.parkingLotPanel.visibility = View.GONE
            binding.location.text = "路邊"
        }

        // Set before the expiry check, so pickup is re-enabled even when no expiry is known; the
        // setter still forces it off while company verification is pending.
        pickupEnable = true // set default
        // With no car or no expiry the method returns here and leaves any running timer as it was.
        val time = car?.preOrder?.preOrderExpire?.minus(Date().time) ?: return
        // The old timer is stopped first so that only one timer writes the countdown text.
        countDownTimer?.cancel()
        countDownTimer = null
        renderRemainingTime(time)
        // An expiry already past has just shown the expired dialog in renderRemainingTime, so no
        // timer is started.
        if (time <= 0) return
        countDownTimer = Countdown(time, this)
        countDownTimer?.start()
    }

    private class Countdown(  millisInFuture: Long,
                              private val card: S2gRoadsideReserveSuccessCard
    ): CountDownTimer(millisInFuture, 1000L /*1s*/) {

        /**
         * On finish the card renders zero, which opens the expired dialog.
         */
        override fun onFinish() {            card.renderRemainingTime(0)        }

        override fun onTick(millisUntilFinished: Long) {            card.renderRemainingTime(millisUntilFinished)        }
    }

    /**
     * The getter reads only the first cancel button, while the setter changes both.
     */
    var canCancel : Boolean
        get() = binding.cancel.isEnabled
        set(value) {
            binding.cancel.isEnabled = value
            binding.cancel2.isEnabled = value
        }

    /**
     * Reading it reports panel visibility, so while company verification is pending it reads false
     * whatever was last set.
     */
    var lightEnable: Boolean
        get()  =
            binding.lightPanel.visibility == View.VISIBLE
        set(value) {
            val car = AccountManager.getCurrentCar()
            if (car != null && car.isWaitCompanyVerify ) {
                binding.lightPanel.visibility    = View.GONE
                binding.nonLightPanel.visibility = View.VISIBLE
            } else {
                binding.lightPanel.visibility    = if(value) View.VISIBLE else View.GONE
                binding.nonLightPanel.visibility = if(value) View.GONE    else View.VISIBLE
            }
        }

    var pickupEnable: Boolean
        get(){
            return binding.pickup.isEnabled
        }
        set(value) {
            val car = AccountManager.getCurrentCar()
            if (car != null && car.isWaitCompanyVerify) {
                        binding.pickup.isEnabled = false
                        binding.pickup2.isEnabled = false
                    } else {
                        binding.pickup.isEnabled = value
                        binding.pickup2.isEnabled = value
                    }

        }

    /**
     * observeForever is needed because a view is not a lifecycle owner; isInEditMode skips it in
     * the layout editor preview.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {   AccountManager.currentCarLiveData.observeForever(carListener)}
    }

    /**
     * Removing the observer stops the LiveData from keeping this detached view alive, and
     * cancelling the timer stops ticks from reaching it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        countDownTimer = null
        if (!isInEditMode) { AccountManager.currentCarLiveData.removeObserver(carListener)}
    }
}

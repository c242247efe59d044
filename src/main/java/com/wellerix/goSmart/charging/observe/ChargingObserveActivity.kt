/*
 * Shows the live state of the current charging order and keeps it refreshed. The screen observes
 * the order LiveData from ChargingSessionManager and, on each emission, re-renders the info card,
 * the SOC/time view, the parking-fee panel and the stop button. A main-looper handler runs two
 * self-rescheduling loops: one polls the order from the server and one updates the elapsed-time
 * display every second. onResume starts both loops and onPause removes their pending messages.
 * Error statuses open a blocking dialog, while completion or billing statuses open the result
 * screen and finish this one.
 */
package com.wellerix.goSmart.charging.observe

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.charging4.ChargingSessionManager
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.charging.CurrentOrderResponse
import com.wellerix.goSmart.api.gateway.response.charging.PriceComponentType
import com.wellerix.goSmart.api.gateway.response.charging.RateUnitType
import com.wellerix.goSmart.api.gateway.response.charging.YesOrderStatus
import com.wellerix.goSmart.charging.result.ChargingResultActivity
import com.wellerix.goSmart.databinding.ActivityChargingObserveBinding
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.formatDecimal
import com.selvotor.commonbase.util.extension.formatElapsedSince
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.roundToDecimals
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class ChargingObserveActivity : BindingActivity<ActivityChargingObserveBinding, Any>(), PageView {
    companion object Launcher {
        /**
         * Returns null instead of failing when no context is given, so callers must cope with a
         * missing intent.
         */
        fun createIntent(context: Context?): Intent? {
            return if (context == null) {
                null
            } else {
                Intent(context, ChargingObserveActivity::class.java)
            }
        }
    }

    /**
     * Gates rescheduling in the polling loop. Removing queued messages cannot cancel a fetch
     * already in flight, so its success callback checks this flag before polling again.
     */
    private var isPolling: Boolean = false
    /**
     * Created on first use and bound to the main looper, so both loops run their UI updates on the
     * UI thread.
     */
    private val handler by lazy { ObserveHandler(this, Looper.getMainLooper()) }

    override fun inflateBinding(inflater: LayoutInflater): ActivityChargingObserveBinding {
        return ActivityChargingObserveBinding.inflate(inflater)
    }

    override fun initViews() {
        // 變更 StatusBar 為白色
        setStatusBarColor(ContextCompat.getColor(this, R.color.white))
        binding.navigationBar.setEndClick {
            SystemIntentUtils.dialPhone(this, getString(R.string.charging_service_tel_no))
        }

        // Confirming only sends the stop request. The screen moves on when a later observed status
        // (PreStop, then Complete or a billing state) arrives. On failure the loading state is
        // cleared and the error text is shown, and success does nothing here.
        binding.action.setOnClickListener {
            AlertDialogBuilder2(this@ChargingObserveActivity).createView()
                .setTitle("注意")
                .setMessage("確定要停止充電嗎？")
                .setPositiveButton("確認") {
                    showCalculatingNotice()
                    // 停止訂單
                    ChargingSessionManager.stopCurrentOrder(failed = {
                        hideLoading()
                        ToastUtils.showLongBackgroundToast(this@ChargingObserveActivity, it)
                    }, success = {})
                }
                .setNegativeButton("取消", null)
                .show()
        }
        // The activity is the lifecycle owner, so emissions are delivered only while it is started
        // and the observer is removed on destroy.
        ChargingSessionManager.getCurrentOrderLiveData().observe(this, Observer { order ->
            binding.infoCard.bindOrder(order)

            // A null order or a missing parkingTime counts as no buffer, which hides the parking
            // panel and shows the stop button.
            val hasBuffer = order?.parkingTime?.isActive == true

            // 顯示 SOC
            if (order?.meter?.showPercentView() == true) {
                binding.timeView.setVisibility(View.VISIBLE)
                // currentEnergy is rounded to the nearest integer, so 45.6 shows 46. A missing
                // meter or value shows 0.
                binding.timeView.value = order.meter?.currentEnergy?.roundToInt() ?: 0
                // Reads the start time from the manager's current order, the same source the
                // one-second ticker reads.
                binding.infoCard.setChargingDuration(ChargingSessionManager.getCurrentOrder()?.chargeStart)
                binding.timeView.time = ChargingSessionManager.getCurrentOrder()?.chargeStart?.formatElapsedSince() ?: " - "
            } else {
                binding.timeView.setVisibility(View.GONE)
            }

            // 切換 TimeView 顯示（充電中：藍色；停車計費中：灰色）
            if (hasBuffer) {
                // Gray while parking billing is active, blue gradient otherwise.
                binding.timeView.gradientStartColor = ContextCompat.getColor(this, com.selvotor.commonbase.R.color.gray_ba)
                binding.timeView.gradientEndColor = ContextCompat.getColor(this, com.selvotor.commonbase.R.color.gray_ba)
                binding.timeView.valueTextColor = ContextCompat.getColor(this, com.selvotor.commonbase.R.color.gray_ba)
                binding.timeView.timeTextColor = ContextCompat.getColor(this, com.selvotor.commonbase.R.color.gray_ba)
            } else {
                binding.timeView.gradientStartColor = ContextCompat.getColor(this, R.color.blue_10)
                binding.timeView.gradientEndColor = ContextCompat.getColor(this, R.color.blue_46)
                binding.timeView.valueTextColor = ContextCompat.getColor(this, com.selvotor.commonbase.R.color.blue_1a)
                binding.timeView.timeTextColor = ContextCompat.getColor(this, com.selvotor.commonbase.R.color.blue_1a)
            }

            // 顯示停車計費區塊
            if (hasBuffer) {
                binding.parkingTimePanel.visibility = View.VISIBLE
            } else {
                binding.parkingTimePanel.visibility = View.GONE
            }

            // 下方 Action 列：
            // - 無停車計費（隱藏 parking 面板）：顯示 Action
            // - 有停車計費（顯示 parking 面板）：隱藏 Action
            if (hasBuffer) {
                binding.action.visibility = View.GONE
            } else {
                binding.action.visibility = View.VISIBLE
            }

            // 停車計費區塊數據綁定
            if (hasBuffer) {
                // 緩衝時間（分鐘）標題
                val bufferMinutes = order?.parkingTime?.buffer?.roundToLong()?.div(60)?.toString() ?: "--"
                // The buffer is rounded to whole seconds and then integer-divided by 60, so 900.4
                // gives "15" and 119 gives "1". A missing value gives "--".
                binding.parkingBufferTitle.text = "佔位時間（緩衝 ${bufferMinutes} 分）"

                // 佔位費單價與標題
                val pricePerHour = order?.parkingTime
                    ?.parkingTariff
                    ?.firstOrNull { it.priceType == PriceComponentType.PARKING_TIME }
                    ?.price
                    ?.roundToDecimals(1)
                    ?.formatDecimal(true)
                    ?: "$0"
                // Uses the first tariff component of type PARKING_TIME, rounded to one decimal. If
                // there is no such component, "$0" is shown.
                binding.parkingFeeTitle.text = "佔位費（${pricePerHour}${RateUnitType.Hour.text}）"

                // 佔位時間累計，格式化為 HH:MM
                val totalMinutes = (order?.parkingTime?.accumulated?.roundToLong() ?: 0L) / 60L
                // Accumulated seconds are truncated to whole minutes and then split. For example,
                // 7530 s becomes 125 min, shown as "02" and "05". "%02d" only pads, so 100 or more
                // hours print three digits.
                val hours = (totalMinutes / 60L)
                val minutes = (totalMinutes % 60L)
                binding.parkingBufferHour.text = "%02d".format(hours)
                binding.parkingBufferMin.text = "%02d".format(minutes)

                // 當前佔位費（NT$ + 整數金額）
                binding.parkingFee.text = "NT" + (order?.parkingTime?.parkingAmount?.roundToInt()?.formatIntCurrency(true) ?: "$0")
            }

            // A null order shows the generic error and returns early, skipping the status branch.
            when (order?.getStatus() ?: return@Observer showErrorDialog("發生未知錯誤，請稍後再試！")) {
                YesOrderStatus.PreStop -> {
                    showCalculatingNotice()
                }

                YesOrderStatus.Unknown -> showErrorDialog("發生未知錯誤，請稍後再試！")

                YesOrderStatus.Invalid -> showErrorDialog("無法正常啟動充電，請稍後再試！")

                // On this screen, an order that has not started charging is treated as an error.
                YesOrderStatus.Pending, YesOrderStatus.PreStart -> showErrorDialog("尚未開始充電")

                // Clears any loading state left by an earlier stop attempt once charging is
                // confirmed.
                YesOrderStatus.Charging -> hideLoading()

                YesOrderStatus.Complete, YesOrderStatus.PendingBilling, YesOrderStatus.PendingPay -> {
                    // Both loops are stopped before leaving, and the cleared polling flag keeps an
                    // in-flight fetch from rescheduling.
                    showLoading()
                    stopTimeTicker()
                    stopPolling()
                    // If no intent can be built, the activity just finishes without navigating.
                    startActivity(ChargingResultActivity.createIntent(this) ?: let {
                        finish()
                        return@Observer
                    })
                    finish()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        binding.infoCard.dismissAlert()
        // Both loops restart on every resume, so refreshing continues after returning to the
        // screen.
        startTimeTicker()
        startPolling()
    }

    /**
     * Pending loop messages are removed so nothing polls or ticks while the screen is not in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        stopTimeTicker()
        stopPolling()
    }

    private fun showCalculatingNotice() {
        showToast("費用結算中，請掛回充電槍且勿關閉APP")
    }

    private fun startPolling() {
        // Clearing first means repeated calls never leave two polling messages queued.
        stopPolling()
        isPolling = true
        // The interval is chosen from the status at scheduling time: 1 s while stopping, 5 s
        // otherwise. It only changes at the next reschedule.
        if (ChargingSessionManager.getCurrentOrder()?.getStatus() == YesOrderStatus.PreStop) {
            handler.sendEmptyMessageDelayed(334455, 1000)
        } else {
            handler.sendEmptyMessageDelayed(334455, 5000)
        }
    }

    private fun startTimeTicker() {
        stopTimeTicker()
        // The first tick fires after 1 s. The handler reschedules each tick, so the loop runs
        // until stopTimeTicker removes it.
        handler.sendEmptyMessageDelayed(334456, 1000)
    }

    private fun stopPolling() {
        isPolling = false
        if (handler.hasMessages(334455)) {
            handler.removeMessages(334455)
        }
    }

    private fun stopTimeTicker() {
        if (handler.hasMessages(334456)) {
            handler.removeMessages(334456)
        }
    }

    private fun showErrorDialog(message: String) {
        // Polling restarts before the dialog is shown, so the order keeps refreshing behind it.
        // Each further fetch failure calls this method again.
        startPolling()
        AlertDialogBuilder2(this)
            .createView()
            .setTitle("資料錯誤")
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(getString(com.selvotor.commonbase.R.string.btn_confirm)) {
                // Confirming shows loading and closes the screen. The dialog cannot be dismissed
                // any other way because it is not cancelable.
                showLoading()
                finish()
            }.show()
    }

    /**
     * Dispatches the two loop messages and holds a direct reference to the activity to reach its
     * state and views.
     */
    private class ObserveHandler(private val activity: ChargingObserveActivity, looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                334455 -> {
                    // With no current order number, this polling cycle ends without rescheduling.
                    val orderNo = ChargingSessionManager.getCurrentOrder()?.orderNo ?: return
                    // 取得訂單狀態
                    ChargingSessionManager.fetchOrder(orderNo,
                        failed = { message: String ->
                            activity.showErrorDialog(message)
                        },
                        success = {
                            if (activity.isPolling) {
                                // Only a successful fetch schedules the next poll. A failure goes
                                // through showErrorDialog, which restarts polling itself.
                                activity.startPolling()
                            }
                        })
                }

                334456 -> {
                    // 計時更新：將充電開始時間帶入 InfoCard 與 TimeView
                    activity.binding.infoCard.setChargingDuration(ChargingSessionManager.getCurrentOrder()?.chargeStart)
                    activity.binding.timeView.time = ChargingSessionManager.getCurrentOrder()?.chargeStart?.formatElapsedSince() ?: " - "
                    // Reschedules unconditionally, so only stopTimeTicker ends the one-second
                    // loop.
                    activity.startTimeTicker()
                }
            }
        }
    }
}

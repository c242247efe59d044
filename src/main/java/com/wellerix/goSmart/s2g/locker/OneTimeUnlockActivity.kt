/*
 * Shows one order's car and lets the user lock or unlock it, with a countdown to when the one-time
 * unlock expires. initViews reads the serialized OneTimeUnlockModel from the intent, draws it at
 * once, then asks the presenter for the locker list. onLockerListReceived swaps in the matching
 * locker's data and redraws. Lock and unlock buttons send the order number to the presenter, and
 * the LockerView callbacks close the loading dialog and show the outcome. The timer runs only
 * between onResume and onPause, and onStop logs an analytics event comparing the dark mode on
 * entry and on exit.
 */
package com.wellerix.goSmart.s2g.locker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import com.wellerix.goSmart.api.gateway.response.S2gOneTimeLockerModel
import com.wellerix.goSmart.api.gateway.response.S2gOneTimeLockerResponse
import com.wellerix.goSmart.api.gateway.response.S2gOrderRecordDetail
import com.wellerix.goSmart.api.gateway.response.S2gOrderRecordSimple
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.databinding.ActivityOneTimeUnlockBinding
import com.wellerix.goSmart.manager.CarSearchManager
import com.wellerix.goSmart.manager.ParkingLotManager
import com.wellerix.goSmart.manager.DarkModeManager
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.getSerializableExtraCompat
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.google.gson.annotations.SerializedName
import dialogs.PhoneCallDialog
import display.DisplayUtils
import java.io.Serializable
import java.util.ArrayList
import java.util.Date
import locker.LockerContract
import locker.LockerPresenter
import locker.LockerView

/**
 * S2G 一次性解锁
 *
 * [binding.counter] 倒数计时
 * [binding.navigation] 标题栏与客服专线
 * [binding.lockDoor] 上锁
 * [binding.unlockDoor] 开锁
 */
class OneTimeUnlockActivity : BindingActivity<ActivityOneTimeUnlockBinding, LockerContract>(), LockerView {
    /**
     * Set first from the intent and replaced when a matching locker arrives; the view, the
     * countdown, both requests and the onStop event all read it.
     */
    private lateinit var oneTimeUnlockerModel: OneTimeUnlockModel

    /**
     * Dark mode state captured when the screen opens (null counts as light), compared with the
     * exit state in onStop.
     */
    private var wasDarkMode: Boolean = false

    fun isSwipeEnabled(): Boolean {
        return true
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityOneTimeUnlockBinding {
        return ActivityOneTimeUnlockBinding.inflate(inflater)
    }

    override fun initViews() {
        // requireNotNull's lambda is inline, so a missing extra finishes the activity and returns
        // from initViews before the presenter or any listener is set up.
        oneTimeUnlockerModel = requireNotNull(intent.getSerializableExtraCompat("extra.key.one.time.unlock.model", OneTimeUnlockModel::class.java)) {
            finish()
            return
        }

        presenter = LockerPresenter(this)
        wasDarkMode = DarkModeManager.liveData().value ?: false

        initStatusBar()
        // Sizes the spacer view to the status bar height so content starts below it.
        binding.statusBarHeight.layoutParams.height = DisplayUtils.getStatusBarHeight(this)
        binding.statusBarHeight.requestLayout()

        binding.navigation.setEndClick { view ->
            PhoneCallDialog(this).showWithPhone(ParkingLotManager.hotline)
        }

        // bindListeners draws the intent's data before requestStatus fetches fresh data, so the
        // screen is filled while the request is pending.
        bindListeners()
        requestStatus()
    }

    private var countDownTimer: CountDownTimer? = null

    private fun bindListeners() {
        refreshViews()
        binding.lockDoor.setThrottledClickListener { requestLock() }
        binding.unlockDoor.setThrottledClickListener { requestUnlock() }

        // Observed with this activity as lifecycle owner, so later theme changes restyle every
        // tinted view while the screen lives.
        DarkModeManager.liveData().observe(this) { isDark -> applyTheme(isDark) }
    }

    private fun applyTheme(isDark: Boolean) {
        if (isDark) {
            setLightStatusBar(0)
        } else {
            setDarkStatusBar(0)
        }
        binding.backgroundImage.setImageResource(DarkModeManager.DrawableType.RentingPageBackground.drawableRes)
        binding.navigation.setTitleColor(DarkModeManager.ColorType.Black_White.color)
        binding.navigation.setBackgroundColor(DarkModeManager.ColorType.White_Black.color)
        binding.navigation.setStartIcon(DarkModeManager.DrawableType.NaviClose.drawable)
        binding.navigation.setEndIcon(DarkModeManager.DrawableType.NaviService.drawable)
        binding.lockDoor.setCardBackgroundColor(DarkModeManager.ColorType.GrayEB_Gray06.color)
        binding.lockDoorBg.setBackgroundResource(DarkModeManager.DrawableType.RentingPageItemBackground.drawableRes)
        binding.unlockDoorBg.setBackgroundResource(DarkModeManager.DrawableType.RentingPageItemBackground.drawableRes)
        binding.unlockDoor.setCardBackgroundColor(DarkModeManager.ColorType.GrayEB_Gray06.color)
        binding.lockDoorTitle.setTextColor(DarkModeManager.ColorType.Gray06_White.color)
        binding.unlockDoorTitle.setTextColor(DarkModeManager.ColorType.Gray06_White.color)
    }

    /**
     * Cancels any running timer first, so repeated calls from refreshViews and onResume never
     * leave two timers writing the counter.
     */
    private fun startCountdown() {
        cancelCountdown()
        if (oneTimeUnlockerModel.expiredTime != null) {
            // expiredTime is epoch milliseconds; the remaining time is recomputed from the clock
            // on each start, so resuming after a pause shows the correct value.
            val leftMs = oneTimeUnlockerModel.expiredTime!! - System.currentTimeMillis()
            if (leftMs <= 0) {
                binding.counter.text = "一次性解鎖已到期"
            } else {
                countDownTimer = object : CountDownTimer(leftMs, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val secondsPerMinute = 60
                        // Example: 125,000 ms left gives second 125, minute 2 and secondOfMinute
                        // 5, shown as 02:05; minutes are not capped, so 3,700,000 ms shows 61:40.
                        val second = millisUntilFinished / 1000
                        val minute = second / secondsPerMinute
                        val secondOfMinute = second % secondsPerMinute
                        binding.counter.text = "一次性解鎖倒數 ${String.format("%02d", minute)}:${String.format("%02d", secondOfMinute)}"
                    }

                    override fun onFinish() {
                        binding.counter.text = "一次性解鎖已到期"
                    }
                }.apply { start() }
            }
        }
    }

    /**
     * Nulling the field makes a second call harmless.
     */
    private fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * The answer comes back through onLockerListReceived or onRequestError.
     */
    private fun requestStatus() {
        loadingDialog.show()
        presenter?.fetchLockers()
    }

    private fun requestLock() {
        // Without an order number the tap does nothing and no loading dialog appears.
        val orderNo = oneTimeUnlockerModel.orderNo ?: return
        loadingDialog.show()
        presenter?.lockLocker(orderNo)
    }

    private fun requestUnlock() {
        val orderNo = oneTimeUnlockerModel.orderNo ?: return
        loadingDialog.show()
        presenter?.openLocker(orderNo)
    }

    /**
     * Only closes the loading dialog; the message is not shown.
     */
    override fun onRequestError(message: String?) {
        loadingDialog.dismiss()
    }

    override fun onLockerListReceived(lockerCount: Long, lockerList: ArrayList<S2gOneTimeLockerModel>?) {
        loadingDialog.dismiss()
        lockerList ?: return
        // Compares the locker's order number as text with the current one, ignoring case; if none
        // match, the current model and views stay as they are.
        val lockModel = lockerList.firstOrNull { it.orderNo?.toString().equals(oneTimeUnlockerModel.orderNo, true) }
        if (lockModel != null) {
            // refreshViews also restarts the countdown with the new expiry, or hides the counter
            // if the locker has none.
            oneTimeUnlockerModel = lockModel.unlockModel
            refreshViews()
        }
    }

    /**
     * Uses the server's reminder when present; the dialog only closes and the screen stays open.
     */
    override fun onLockSuccess(response: S2gOneTimeLockerResponse?) {
        loadingDialog.dismiss()
        AlertDialogBuilder2(this)
            .createView()
            .setCancelable(false)
            .setMessage(response?.reminder ?: "車門已上鎖")
            .setPositiveButton("確定", null).show()
    }

    /**
     * A failed lock, unlike a lock error, closes the whole screen once the user confirms.
     */
    override fun onLockFailed(message: String?) {
        loadingDialog.dismiss()
        AlertDialogBuilder2(this)
            .createView()
            .setCancelable(false)
            .setMessage(message ?: "已超過使用上限，上鎖失敗，請與客服聯繫。")
            .setPositiveButton("確定") { view ->
                finish()
            }.show()
    }

    override fun onLockError(message: String?) {
        loadingDialog.dismiss()
        AlertDialogBuilder2(this)
            .createView()
            .setCancelable(false)
            .setMessage(message ?: "上鎖失敗，若有問題，請洽客服系統！")
            .setPositiveButton("確定", null).show()
    }

    override fun onUnlockSuccess(response: S2gOneTimeLockerResponse?) {
        loadingDialog.dismiss()
        AlertDialogBuilder2(this)
            .createView()
            .setCancelable(false)
            .setMessage(response?.reminder ?: "已開鎖，領取物品後請鎖上車門，系統將於稍後自動上鎖")
            .setPositiveButton("確定", null).show()
    }

    /**
     * As with locking, a failed unlock ends the screen on confirm, while onUnlockError leaves it
     * open.
     */
    override fun onUnlockFailed(message: String?) {
        loadingDialog.dismiss()
        AlertDialogBuilder2(this)
            .createView()
            .setCancelable(false)
            .setMessage(message ?: "已超過使用上限，開鎖失敗，請與客服聯繫。")
            .setPositiveButton("確定") { view ->
                finish()
            }.show()
    }

    override fun onUnlockError(message: String?) {
        loadingDialog.dismiss()
        AlertDialogBuilder2(this)
            .createView()
            .setCancelable(false)
            .setMessage(message ?: "開鎖失敗，若有問題，請洽客服系統！")
            .setPositiveButton("確定", null).show()
    }

    private fun refreshViews() {
        binding.navigation.setTitle(oneTimeUnlockerModel.plateNo)

        // A null picture is passed as an empty string.
        binding.carImage.setImageURI(oneTimeUnlockerModel.carPic ?: "")
        binding.carName.text = oneTimeUnlockerModel.carSeries

        // The counter is shown and started only when an expiry exists; otherwise it is hidden and
        // no timer runs.
        if (oneTimeUnlockerModel.expiredTime != null) {
            binding.counter.visibility = View.VISIBLE
            startCountdown()
        } else {
            binding.counter.visibility = View.GONE
        }
    }

    /**
     * Paired with onPause so the timer only ticks while the screen is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        startCountdown()
    }

    override fun onPause() {
        super.onPause()
        cancelCountdown()
    }

    override fun onStop() {
        super.onStop()
        // Sends the leave event with the external order number (empty when null), the time of day
        // and the entry and exit colour modes.
        LocationApplication.getInstance().trackSensorsEventWithBundle(SensorsEvent.S2G_Using_Leave_LockPage,
            Bundle().apply {
                putString("order_no", oneTimeUnlockerModel.externalOrderNo ?: "")

                // Turns the formatted clock text into a number by removing colons; a text such as
                // 09:15 becomes 915, which lies in 600..1800 and is tagged 白天, while any text that
                // does not parse is sent as empty.
                val hhmm = DateUtils.timeFormat.format(Date()).replace(":", "").toIntOrNull()
                if (hhmm != null) {
                    if (hhmm in 600..1800) {
                        putString("time_frame", "白天")
                    } else {
                        putString("time_frame", "晚上")
                    }
                } else {
                    putString("time_frame", "")
                }
                // Exit mode is read now; if_color_switch compares only the entry and exit states,
                // so switching away and back again reports false.
                val darkMode = DarkModeManager.liveData().value ?: false
                if (wasDarkMode) {
                    putString("color_entered", "深色模式")
                } else {
                    putString("color_entered", "淺色模式")
                }
                if (darkMode) {
                    putString("color_exited", "深色模式")
                } else {
                    putString("color_exited", "淺色模式")
                }
                putBoolean("if_color_switch", darkMode != wasDarkMode)
            })
    }

    /**
     * Serializable so it can travel as an intent extra; the SerializedName keys give its Gson
     * field names.
     */
    data class OneTimeUnlockModel(
        @SerializedName("orderNo")
        val orderNo: String?,

        @SerializedName("externalOrderNo")
        val externalOrderNo: String?,

        @SerializedName("plateNo")
        val plateNo: String?,

        @SerializedName("carSeries")
        val carSeries: String?,

        @SerializedName("expiredTime")
        val expiredTime: Long?,

        @SerializedName("carPic")
        val carPic: String?,
    ) : Serializable

    companion object IntentFactory {
        /**
         * A null context yields no intent; a null model is still put in the extra, and initViews
         * then finishes the screen.
         */
        fun createIntent(context: Context?, model: OneTimeUnlockModel?): Intent? {
            context ?: return null
            return Intent(context, OneTimeUnlockActivity::class.java).apply {
                putExtra("extra.key.one.time.unlock.model", model)
            }
        }

        /**
         * Each factory converts its source into the screen's model and delegates to createIntent.
         */
        fun createForLocker(context: Context?, model: S2gOneTimeLockerModel): Intent? {
            return createIntent(context, model.unlockModel)
        }

        /**
         * An order detail carries no expiry or picture, so the screen it opens hides the counter
         * until a matching locker supplies one.
         */
        fun createForOrderDetail(context: Context?, order: S2gOrderRecordDetail): Intent? {
            return createIntent(context, order.unlockModel)
        }

        fun createForOrderRecord(context: Context?, order: S2gOrderRecordSimple): Intent? {
            return createIntent(context, order.unlockModel)
        }
    }
}

/** The one-time unlock screen's model of a locker from the locker list (orderNo as text). */
val S2gOneTimeLockerModel.unlockModel: OneTimeUnlockActivity.OneTimeUnlockModel
    get() = OneTimeUnlockActivity.OneTimeUnlockModel(orderNo?.toString(), externalOrderNo, plateNo, carSeries, expireTime, carPic)

/** The one-time unlock screen's model of an order detail; the detail carries no unlock expiry or picture. */
val S2gOrderRecordDetail.unlockModel: OneTimeUnlockActivity.OneTimeUnlockModel
    get() = OneTimeUnlockActivity.OneTimeUnlockModel(orderNo, externalOrderNo, plateNo, carSeries, null, null)

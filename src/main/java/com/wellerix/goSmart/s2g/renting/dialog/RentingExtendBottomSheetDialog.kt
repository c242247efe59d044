/*
 * Lets the renter pick how long to extend the current rental on two linked wheels, one for hours
 * and one for minutes, and reports the choice as total minutes. The step size, upper limit and
 * estimated return time come from the current car's extend info, with defaults when they are
 * absent, and are read once per dialog. buildMinuteOptions must run before the wheels are set up,
 * because both adapters are filled from the hour-to-minutes map it builds. Every wheel change
 * refreshes the subtitle with the resulting return time. Confirming goes through a second alert
 * before onConfirmListener fires.
 */
package com.wellerix.goSmart.s2g.renting.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.BottomSheetS2gRentingExtendBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.extension.setBoldText
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.selvotor.commonbase.view.pickerView.ArrayWheelAdapter
import java.util.Calendar
import java.util.TimeZone

class RentingExtendBottomSheetDialog : CPBottomSheetDialog<BottomSheetS2gRentingExtendBinding>() {
    /**
     * Maps each selectable hour to the minute values offered within it, in ascending hour order.
     * Only buildMinuteOptions fills it.
     */
    private val minutesByHour = linkedMapOf<Int, ArrayList<Int>>()

    /**
     * Receives the chosen extension as total minutes, so 1 hour 30 minutes gives 90.
     */
    var onConfirmListener: ((Int) -> Unit)? = null

    /**
     * These are lazy, so the car's extend info is read on first use, and later changes to the
     * current car are not seen by this dialog.
     */
    val unitMinutes by lazy { fetchUnitMinutes() }
    val maxExtendMinutes by lazy { fetchMaxExtendMinutes() }
    private val estimatedReturnTime by lazy { fetchEstimatedReturnTime() }

    override fun onSheetViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitle("延長租車")
        isCancelable = false
        binding.desc.setBoldText("為避免權益受損，請於預計還車時間到前提早延長申請。")

        buildMinuteOptions()

        with(binding.wheelHour) {
            setCyclic(false)
            val hourOptions = arrayListOf<Int>()
            hourOptions.addAll(minutesByHour.keys)
            adapter = ArrayWheelAdapter(hourOptions, hourOptions.size)
            // When the hour changes, the minute wheel is rebuilt for that hour. The previous
            // minute index is kept if the new list is long enough, otherwise it is reset to the
            // first entry.
            setOnItemSelectedListener {
                val minute = binding.wheelMinute.currentItem

                with(binding.wheelMinute) {
                    val minutesAry = arrayListOf<Int>()
                    // An hour that is absent from the map falls back to a single 0-minute option.
                    val data = minutesByHour[getSelectedHour()] ?: listOf(0)
                    minutesAry.addAll(data)
                    adapter = ArrayWheelAdapter(minutesAry, minutesAry.size)
                    if (minute > minutesAry.size - 1) {
                        currentItem = 0
                    }
                    updateExtendHint()
                }
            }
        }

        with(binding.wheelMinute) {
            setCyclic(false)
            val minutesAry = arrayListOf<Int>()
            val data = minutesByHour[getSelectedHour()] ?: listOf(0)
            minutesAry.addAll(data)
            adapter = ArrayWheelAdapter(minutesAry, minutesAry.size)
            setOnItemSelectedListener {
                updateExtendHint()
            }
        }
        // Shows the hint for the initial selection, before any wheel is touched.
        updateExtendHint()

        binding.confirm.setOnClickListener {
            showConfirmDialog()
        }
    }

    /**
     * 將小時與分鐘格式化為延長時長的描述
     */
    private fun formatExtendDuration(hours: Int, minutes: Int): String {
        // A zero part is dropped, so 2 hours 0 minutes gives only the hour text, and 0 hours 0
        // minutes gives an empty string.
        val hourText = if (hours > 0) "$hours${AWTApplication.getResourceString(R.string.hours)}" else ""
        val minuteText = if (minutes > 0) "$minutes${AWTApplication.getResourceString(R.string.minutes)}" else ""
        return hourText + minuteText
    }

    /**
     * 以預計還車時間加上延長的小時與分鐘，格式化為延長後的時間
     */
    private fun formatExtendedTime(hours: Int, minutes: Int): String {
        // The arithmetic is done in Taipei time, so additions land on local clock times. For
        // example, a 14:45 return plus 1 hour 30 minutes gives 16:15.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Taipei"))
        calendar.timeInMillis = estimatedReturnTime
        calendar.add(Calendar.HOUR_OF_DAY, hours)
        calendar.add(Calendar.MINUTE, minutes)
        return DateUtils.getYMDHm2(calendar.timeInMillis)
    }

    /**
     * 根據已選取的項目添加提示文字
     */
    private fun updateExtendHint() {
        frameBinding().subTitle.text = "延長後時間：" + formatExtendedTime(getSelectedHour(), getSelectedMinute())
        frameBinding().subTitle.visibility = View.VISIBLE
    }

    private fun getSelectedHour(): Int {
        val adapter = binding.wheelHour.adapter
        val selectedItem = adapter?.getItem(binding.wheelHour.currentItem)
        // A missing adapter or a non-Int item is treated as 0.
        return selectedItem as? Int ?: 0
    }

    private fun getSelectedMinute(): Int {
        val adapter = binding.wheelMinute.adapter
        val selectedItem = adapter?.getItem(binding.wheelMinute.currentItem)
        return selectedItem as? Int ?: 0
    }

    private fun showConfirmDialog() {
        val h = getSelectedHour()
        val m = getSelectedMinute()
        val message = formatExtendDuration(h, m)
        val extendedTime = formatExtendedTime(h, m)
        AlertDialogBuilder2(context)
            .createView()
            .setTitle(getString(R.string.s2g_extend_renting_remind_title))
            .setMessage(
                String.format(
                    getString(R.string.s2g_extend_renting_remind_message),
                    message,
                    extendedTime,
                ),
            ).setPositiveButton(getString(R.string.s2g_extend_pick_up_remind_action_text)) {
                // Only the positive button reports the choice and closes the sheet. Cancel closes
                // just the alert and leaves the sheet open.
                onConfirmListener?.invoke(h * 60 + m)
                dismissDialog()
            }.setNegativeButton(getString(R.string.cancel), null)
            .setCancelable(false)
            .show()
    }

    private fun buildMinuteOptions() {
        minutesByHour.clear()
        val maxMinutes = maxExtendMinutes
        val step = unitMinutes

        // 1. 取得陣列 (原始整數值)
        val minutesArray =
            IntArray(maxMinutes / step + 1) { i ->
                i * step
            }

        // 2. 開始填充 Map
        for (minuteValue in minutesArray) {
            // For example, 90 becomes hour 1, minute 30. With a step of 30 and a max of 120, the
            // map ends as 0→[30], 1→[0,30], 2→[0].
            val hours = minuteValue / 60
            val mins = minuteValue % 60

            // 過濾掉 0 小時 0 分鐘 的選項
            // 這會過濾掉原陣列中的第一個元素 (值為 0)，因為它代表 "0小時0分鐘"
            if (hours == 0 && mins == 0) {
                continue
            }

            // Hours arrive in ascending order, so the linked map's keys stay sorted for the hour
            // wheel.
            val minutesList =
                minutesByHour.getOrPut(hours) {
                    arrayListOf()
                }
            minutesList.add(mins)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): BottomSheetS2gRentingExtendBinding = BottomSheetS2gRentingExtendBinding.inflate(inflater, container, false)

    companion object {
        private fun fetchUnitMinutes(): Int {
            val car = AccountManager.instance.currentCar

            // A missing car, missing extend info or a non-positive value all fall back to a
            // 1-minute step.
            return if (car != null && car.driveCar?.extendInfos != null) {
                val minutes = car.driveCar?.extendInfos?.unitMinutes ?: 0
                if (minutes > 0) minutes else 1 // 預設 1 分鐘
            } else {
                // 預設 1 分鐘
                1
            }
        }

        private fun fetchMaxExtendMinutes(): Int {
            val car = AccountManager.instance.currentCar

            return if (car != null && car.driveCar?.extendInfos != null) {
                val minutes = car.driveCar?.extendInfos?.maxExtendMinutes ?: 0
                if (minutes > 0) minutes else 2880 // 設定最大值 48小時
            } else {
                // 設定最大值 2880 分鐘
                2880
            }
        }

        private fun fetchEstimatedReturnTime(): Long {
            val car = AccountManager.instance.currentCar

            // Without a positive stored return time, the current time is used, so the hint counts
            // from now.
            return if (car != null && car.driveCar?.extendInfos != null) {
                val timeMs = car.driveCar?.extendInfos?.estimatedReturnTime ?: 0L
                if (timeMs > 0) timeMs else System.currentTimeMillis()
            } else {
                System.currentTimeMillis()
            }
        }
    }
}

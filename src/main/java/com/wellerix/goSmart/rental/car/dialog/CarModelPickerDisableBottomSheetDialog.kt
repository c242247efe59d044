/*
 * Shows a bottom sheet that explains why a chosen car model cannot be booked for the requested
 * station and rental period, and offers one way to change the booking. The caller passes the
 * model, pickup station, period and four callbacks through the secondary constructor. initViews
 * then calls updateViewState, which counts the model's rule violations and fills the shared layout
 * for one case only. Each main action runs its callback and then dismisses the sheet. The phone
 * row asks StationManager for the station's number and dials it through StationPhoneCallback,
 * falling back to the station's own tel field.
 */
package com.wellerix.goSmart.rental.car.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.request.RentalTimePeriodRequest
import com.wellerix.goSmart.api.gateway.response.CarModel
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.databinding.BottomSheetCarModelPickerDisableBinding
import com.wellerix.goSmart.manager.StationManager
import com.wellerix.goSmart.util.extension.roundToHalfHourMillis
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.binding.BindingBottomSheetDialogFragment
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.setBoldText
import com.selvotor.commonbase.util.extension.setColorText
import com.selvotor.commonbase.util.extension.DurationFormatKt.splitDuration
import app.login2.ResultCallback
import kotlin.math.max

class CarModelPickerDisableBottomSheetDialog() : BindingBottomSheetDialogFragment<BottomSheetCarModelPickerDisableBinding>() {

    // Set by the caller's constructor; a sheet the system recreates has none of them and closes.
    private lateinit var model: CarModel
    private lateinit var pickupStation: GalsaLix
    private lateinit var timeRange: RentalTimePeriodRequest
    private lateinit var onClickedReturnTime: (Long) -> Unit
    private lateinit var onClickedPickupTime: (Long, Long) -> Unit
    private lateinit var onClickedAbRent: () -> Unit
    private lateinit var onClickedDemand: () -> Unit

    /**
     * Delegates to the no-argument constructor and then sets every lateinit field, because
     * updateViewState and the phone callback read all of them.
     */
    constructor(
        model: CarModel,
        pickupStation: GalsaLix,
        timeRange: RentalTimePeriodRequest,
        onClickedReturnTime: (Long) -> Unit,
        onClickedPickupTime: (Long, Long) -> Unit,
        onClickedAbRent: () -> Unit,
        onClickedDemand: () -> Unit
    ) : this() {
        this.model = model
        this.pickupStation = pickupStation
        this.timeRange = timeRange
        this.onClickedReturnTime = onClickedReturnTime
        this.onClickedPickupTime = onClickedPickupTime
        this.onClickedAbRent = onClickedAbRent
        this.onClickedDemand = onClickedDemand
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BottomSheetCarModelPickerDisableBinding {
        return BottomSheetCarModelPickerDisableBinding.inflate(inflater, container, false)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Recreated by the system, the sheet has lost the caller's car, period and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        binding.close.setOnClickListener {
            dismiss()
        }
        updateViewState()
    }

    private fun updateViewState() {
        // A null title falls back to "-", and that dash is then also the text made bold in the
        // message.
        val carName = model.title ?: "-"

        // Each violated rule counts once; two or more require a special rental request
        val isViolateAbRentRule = if (model.violateAbRentRule == true) 1 else 0
        val isViolateRentalHourRule = if (model.violateRentalHourRule == true) 1 else 0
        // The pickup rule counts only when the model has an earliest pickup time later than the
        // requested start. A null earliest time never counts.
        val isViolatePickUpTimeRule =
            if (model.earliestPickUpTime?.let { it > timeRange.from } == true) 1 else 0
        val ruleViolationCount =
            isViolateAbRentRule + isViolateRentalHourRule + isViolatePickUpTimeRule
        // The branch order sets the priority. Two or more violations always lead to the demand
        // form. With exactly one violation, its flag picks the branch, checked as same-station,
        // then rental hours, then pickup time. With zero violations no branch matches, and only
        // the shared rows below are set.
        when {
            ruleViolationCount >= 2 -> {
                // Both error rows are hidden in this case, and the action only forwards to
                // onClickedDemand.
                binding.title.text = "需特殊租車"
                binding.text.text =
                    "為因應車輛調度，您選擇 $carName 需填寫需求單或電洽門市，以完成預定。"
                binding.text.setBoldText(carName)
                binding.errorTitle.visibility = View.GONE
                binding.errorPanel.visibility = View.GONE
                binding.mainFunctionIcon.setImageResource(R.drawable.ic_bottomsheet_paper)
                binding.mainFunctionTitle.text = "填寫需求單"
                binding.mainFunctionText.visibility = View.GONE
                binding.mainFunction.setOnClickListener {
                    onClickedDemand.invoke()
                    dismiss()
                }
            }

            isViolateAbRentRule != 0 -> {
                binding.title.text = "此車僅供同站租還"
                binding.text.text =
                    "為因應車輛調度，您選擇 $carName 僅能使用 同站租還，您可以更改站點或租還方式，以完成預定。"
                binding.text.setBoldText(carName)
                binding.text.setBoldText("同站租還")
                binding.errorTitle.visibility = View.VISIBLE
                binding.errorPanel.visibility = View.VISIBLE
                binding.errorTitle.text = "您選擇的租還方式"
                binding.errorContent.text = "甲租乙還"
                binding.errorInfo.visibility = View.GONE
                binding.mainFunctionIcon.setImageResource(R.drawable.ic_bottomsheet_change)
                binding.mainFunctionTitle.text = "更改為同站租還"
                binding.mainFunctionText.visibility = View.VISIBLE
                // The suggested same-station option names the chosen pickup station.
                binding.mainFunctionText.text = pickupStation.stationName
                binding.mainFunction.setOnClickListener {
                    onClickedAbRent.invoke()
                    dismiss()
                }
            }


            isViolateRentalHourRule != 0 -> {

                // A null minimum becomes 0 hours, which is used both in the message and in the
                // fallback return time below.
                val rentalHourAtLeast = model.rentalHourAtLeast ?: 0

                // timeDuring gives a triple of days, hours and minutes, and the days are folded
                // into hours. For example, (1, 2, 30) yields "26小時" and "30分", shown as
                // "共26小時30分". A null result or a zero-length period leaves the list empty, so the
                // label shows only "共".
                val during = timeRange.timeDuring() ?: Triple(0L, 0L, 0L)
                val durationList = mutableListOf<String>()
                if (during.first > 0L || during.second > 0L)
                    durationList.add("${during.first * 24 + during.second}小時")
                if (during.third > 0L)
                    durationList.add("${during.third}分")

                // The proposed return time is the model's earliestRentalTime when present,
                // otherwise the start plus the minimum hours. For example, a start of 09:00 with a
                // minimum of 4 and no earliestRentalTime gives 13:00. With a requested end of
                // 11:00, splitDuration of the 2-hour gap produces "(+2小時)".
                val recommendTimeRange = (model.earliestRentalTime
                    ?: (timeRange.from + rentalHourAtLeast * 1000L * 60L * 60L))
                val diff = splitDuration(recommendTimeRange - timeRange.to)

                val diffList = mutableListOf<String>()
                if (diff.first > 0L || diff.second > 0L)
                    diffList.add("${diff.first * 24 + diff.second}小時")
                if (diff.third > 0L)
                    diffList.add("${diff.third}分")



                binding.title.text = "未達租用時長"
                binding.text.text =
                    "為因應車輛調度，您選擇 $carName 租期須達 ${rentalHourAtLeast}小時，您可以更改時間以完成預定。"
                binding.text.setBoldText(carName)
                binding.text.setBoldText("${rentalHourAtLeast}小時")
                binding.errorTitle.visibility = View.VISIBLE
                binding.errorPanel.visibility = View.VISIBLE
                binding.errorTitle.text = "您選擇的租車時段"
                binding.errorContent.text =
                    "${timeRange.from.formatDateTaipei("MM/dd HH:mm")} - ${timeRange.to.formatDateTaipei(
                        "MM/dd HH:mm"
                    )}"
                binding.errorInfo.visibility = View.VISIBLE
                binding.errorInfo.text = "共${durationList.joinToString("")}"
                binding.mainFunctionIcon.setImageResource(R.drawable.ic_bottomsheet_time)
                binding.mainFunctionTitle.text = "變更還車時間"
                binding.mainFunctionText.visibility = View.VISIBLE
                binding.mainFunctionText.text =
                    "${recommendTimeRange.formatDateTaipei("MM/dd HH:mm")} (+${
                        diffList.joinToString(
                            ""
                        )
                    })"
                binding.mainFunction.setOnClickListener {
                    // Only the new return time is passed back; the start stays as requested.
                    onClickedReturnTime(recommendTimeRange)
                    dismiss()
                }


            }


            isViolatePickUpTimeRule != 0 -> {
                // The null fallback of 0L is never used, because this branch is reached only when
                // the earliest time was non-null. The rounded value is both the one shown in the
                // text and the one passed back.
                val earliestPickUpTime = model.earliestPickUpTime?.roundToHalfHourMillis(true) ?: 0L
                val earliestPickUpTimeText = earliestPickUpTime.formatDateTaipei("MM/dd HH:mm")
                binding.title.text = "24小時後可取車"
                binding.text.text =
                    "為因應車輛調度，您選擇  $carName 最早取車時間為 $earliestPickUpTimeText，您可以更改租車時段，以完成預定。（還車時間可能因此有所變動，請再次確認）"
                binding.text.setBoldText(carName)
                binding.text.setBoldText(earliestPickUpTimeText)
                binding.errorTitle.visibility = View.VISIBLE
                binding.errorPanel.visibility = View.VISIBLE
                binding.errorTitle.text = "您選擇的租車時段"
                binding.errorContent.text =
                    "${timeRange.from.formatDateTaipei("MM/dd HH:mm")} - ${timeRange.to.formatDateTaipei(
                        "MM/dd HH:mm"
                    )}"
                binding.errorInfo.visibility = View.GONE
                // Keeps the requested end unless it falls within 24 hours of the new start. For
                // example, a new start of day 1 10:00 with an end of day 1 18:00 gives day 2
                // 10:00, while an end on day 3 stays as it is.
                val newReturnTime = max(timeRange.to, earliestPickUpTime + 24 * 60 * 60 * 1000L)


                binding.mainFunctionIcon.setImageResource(R.drawable.ic_bottomsheet_time)
                binding.mainFunctionTitle.text = "更改租車時段"
                binding.mainFunctionText.visibility = View.VISIBLE
                binding.mainFunctionText.text =
                    "$earliestPickUpTimeText - ${newReturnTime.formatDateTaipei("MM/dd HH:mm")}"
                binding.mainFunction.setOnClickListener {
                    onClickedPickupTime(earliestPickUpTime, newReturnTime)
                    dismiss()
                }

            }

        }


        // These rows are set for every case. Changing the car only closes the sheet and leaves the
        // choice to the caller.
        binding.changeCar.setOnClickListener {
            dismiss()
        }
        // Within the label, the station name is both tinted gray_06 and made bold.
        binding.telephoneText.text = "聯繫 ${pickupStation.stationName}"
        binding.telephoneText.setColorText(
            pickupStation.stationName,
            ContextCompat.getColor(binding.telephoneText.context, com.selvotor.commonbase.R.color.gray_06)
        )
        binding.telephoneText.setBoldText(pickupStation.stationName)
        binding.telephone.setOnClickListener {
            // The lookup result arrives in StationPhoneCallback, which holds this sheet so it can
            // show toasts and reach the sheet's context and station.
            StationManager.getStationTel(
                pickupStation.stationCode,
                StationPhoneCallback(this)
            )
        }


    }


    /**
     * This is a nested class rather than an inner one, so it reaches the sheet only through the
     * dialog reference passed in.
     */
    class StationPhoneCallback(private val dialog: CarModelPickerDisableBottomSheetDialog) : ResultCallback<Any?> {
        override fun onSuccess(result: Any?) {
            // The result is treated as the phone number. A null result falls through to the
            // station's stored tel in dialTelephone.
            dialTelephone(result as String?)
        }

        override fun onFail(msg: String?) {
            // A null failure message is replaced by a generic error text, shown as a toast
            // attached to the sheet.
            ToastUtils.showBottomSheetToast(
                dialog,
                msg ?: "取得站點資訊發生錯誤！"
            )
        }

        fun dialTelephone(telephone: String?) {
            SystemIntentUtils.dialPhone(
                dialog.context,
                telephone ?: dialog.pickupStation.tel
            )
        }

    }
}

/*
 * Shows one reservable car as a card with a reserve button whose text and styling come from a
 * rental-fee estimate fetched from the gateway. Binding a share car or roadside car fills the
 * inner car card, wires the button to the caller's CarCardCallback and starts requestEstimate,
 * which hides the button panel until the matching response arrives. The estimateRequestId counter
 * and the volatile estimatePending flag are shared state: the counter lets only the newest request
 * change the view, and the flag, together with the panel's visibility, tells postTrackSwipe when
 * to stop waiting. Tracking reads the button text and the card's tags, so it runs only once the
 * panel is revealed.
 */
package com.wellerix.goSmart.s2g.main.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.membership.MemberLevelManager

import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.request.EstimateRentalFeeRequest
import com.wellerix.goSmart.api.gateway.request.S2gNoDutyProjectType
import com.wellerix.goSmart.api.gateway.response.AccountType
import com.wellerix.goSmart.api.gateway.response.AvailableShareCar
import com.wellerix.goSmart.api.gateway.response.RoadsideCar
import com.wellerix.goSmart.api.gateway.response.S2gUncleanInfo
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.databinding.S2gReserveCarCardViewBinding
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.toStrikethroughSpannable
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.setDebouncedClickListener

import java.util.ArrayList
import java.util.Date

import carinfo.CarInfoHelper

import kotlin.concurrent.thread

class S2gReserveCarCardView : LinearLayoutCompat {
    /**
     * Every constructor inflates the binding attached to this view, because the val binding has no
     * initializer and each constructor must assign it.
     */
    constructor(context: Context) : super(context) {
        binding = S2gReserveCarCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = S2gReserveCarCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = S2gReserveCarCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Holds the inflated layout: carCard, reservePanel with its reserve text, icon and
     * struck-through baseAmount.
     */
    val binding: S2gReserveCarCardViewBinding

    fun bindShareCar(
        car: AvailableShareCar,
        startTime: Long?,
        endTime: Long?,
        carCardCallback: CarCardCallback?
    ) {
        binding.carCard.bindShareCar(car)

        // The first lambda reports whether the panel is not INVISIBLE, and the second passes the
        // icon's visibility as hasMemberBenefit, so the flag matches the benefit styling of the
        // last applied estimate.
        binding.reservePanel.setDebouncedClickListener({ isSharePanelShown() }, {
            carCardCallback?.onShareCarSelected(car, binding.icon.isVisible)
        })

        // Missing start or end times are sent as 0.
        requestEstimate(car.plateNo, startTime ?: 0, endTime ?: 0, false, car.uncleanInfo)
    }

    fun bindRoadsideCar(car: RoadsideCar, carCardCallback: CarCardCallback?) {
        binding.carCard.bindRoadsideCar(car)
        binding.reservePanel.setDebouncedClickListener({ isRoadsidePanelShown() }, {
            carCardCallback?.onRoadsideCarSelected(car, binding.icon.isVisible)
        })

        // Roadside cars are estimated for a fixed window: 1800 * 1000 ms puts the start 30 minutes
        // from now and 5400 * 1000 ms puts the end 90 minutes from now, a one-hour rental.
        val now = Date().time
        requestEstimate(
            car.plateNo,
            now + 1800 * 1000L,
            now + 5400 * 1000L,
            true,
            car.getUncleanInfo()
        )
    }

    /**
     * hasMemberBenefit is true when the member benefit icon was shown for the car's estimate.
     */
    interface CarCardCallback {
        fun onShareCarSelected(car: AvailableShareCar, hasMemberBenefit: Boolean)

        fun onRoadsideCarSelected(car: RoadsideCar, hasMemberBenefit: Boolean)
    }

    /**
     * Each holder creates its own card view as itemView, so the safe casts in its bind methods
     * always find an S2gReserveCarCardView and forward to it.
     */
    class CarCardViewHolder(context: Context) :
        RecyclerView.ViewHolder(
            S2gReserveCarCardView(context)
        ) {
        fun bindShareCar(
            car: AvailableShareCar,
            startTime: Long?,
            endTime: Long?,
            carCardCallback: CarCardCallback
        ) {
            (itemView as? S2gReserveCarCardView)?.bindShareCar(
                car, startTime,
                endTime, carCardCallback
            )
        }

        fun bindRoadsideCar(car: RoadsideCar, carCardCallback: CarCardCallback) {
            (itemView as? S2gReserveCarCardView)?.bindRoadsideCar(car, carCardCallback)
        }
    }


    /**
     * A panel counts as shown unless it is INVISIBLE, so GONE also counts as shown; the share
     * check below uses the same test.
     */
    private fun isRoadsidePanelShown() = binding.reservePanel.visibility != View.INVISIBLE

    private fun isSharePanelShown() = binding.reservePanel.visibility != View.INVISIBLE

    /**
     * Built lazily on the first estimate, from the application's gateway API service.
     */
    private val gatewayService by lazy {
        val apiServiceManager =
            LocationApplication.getInstance().gatewayApiServiceManager
        GatewayS2GService(
            apiServiceManager.apiService
        )
    }

    /**
     * Increased by each requestEstimate call; a response applies only if its captured id is still
     * the latest. Example: bind car A (id 1), the holder is rebound to car B (id 2), then A's
     * reply arrives with id 1 and is dropped.
     */
    private var estimateRequestId = 0

    /**
     * Volatile because the worker thread in postTrackSwipe reads it while the estimate callbacks
     * write it.
     */
    @Volatile
    private var estimatePending = false

    fun requestEstimate(
        plateNo: String, startTime: Long, endTime: Long, roadside: Boolean,
        uncleanInfo: S2gUncleanInfo?
    ) {
        // Hiding the panel keeps a stale price from being tapped and makes postTrackSwipe wait for
        // this estimate.
        binding.reservePanel.visibility = View.INVISIBLE
        val requestId = ++estimateRequestId
        estimatePending = true
        val accountType = AccountManager.accountTypeLiveData.value
        // Only company accounts send a business id; personal accounts and an unknown or null
        // account type send null.
        val businessId = when (accountType) {
            AccountType.Personal -> null
            AccountType.Company -> AccountManager.companyId
            else -> null
        }
        val estimateRequest = EstimateRentalFeeRequest(
            startTime, endTime, plateNo, businessId,
            S2gNoDutyProjectType.NONE.serverValue, true, false
        )
        gatewayService.estimateRentalFee(
            estimateRequest
        )
            .subscribe({
                // Drops results of requests replaced by a newer requestEstimate call, on success
                // and failure alike.
                if (requestId != estimateRequestId) return@subscribe
                if (it.isSuccess) {
                    val response = it.data
                    // Falls back to "$ - " when the response carries no data.
                    val amountStr = response?.run {
                        realAmount.formatIntCurrency(true)
                    } ?: "$ - "
                    if (roadside) {
                        val currentLevelType = MemberLevelManager.getCachedResponse()?.getCurrentLevelType()
                        val upgradeBenefitBaseAmount = it.data?.upgradeBenefitBaseAmount ?: 0
                        // Benefit styling needs a cached member level and an
                        // upgradeBenefitBaseAmount above 0; missing data gives 0, so the plain
                        // blue style is used.
                        if (currentLevelType != null && upgradeBenefitBaseAmount > 0) {
                            binding.reservePanel.setBackgroundResource(currentLevelType.reserveBg)
                            val currentTier = MemberLevelManager.getCachedResponse()?.currentTier
                            binding.reserve.text =
                                "${currentTier?.tierName}優惠，時租 $amountStr"
                            binding.reserve.setTextColor(
                                context.getColor(currentLevelType.reserveTextColor)
                            )
                            // This visibility is what the reserve click reports as
                            // hasMemberBenefit.
                            binding.icon.isVisible = true
                            binding.icon
                                .setImageResource(currentLevelType.benefitIcon)
                            binding.baseAmount.isVisible = true
                            // The basic amount is shown struck through next to the discounted
                            // hourly price.
                            binding.baseAmount.text =
                                it.data?.run {
                                    basicAmount.formatIntCurrency(true)
                                }?.run { this.toStrikethroughSpannable() }
                            binding.baseAmount
                                .setTextColor(context.getColor(currentLevelType.reserveTextColor))
                        } else {
                            // Every property set by the benefit branch is reset here, since a
                            // recycled card may still show an earlier car's benefit styling.
                            binding.reservePanel.setBackgroundResource(R.drawable.shape_light_blue_round)
                            binding.reserve.text = "現在時租 $amountStr，馬上預約"
                            binding.reserve.setTextColor(context.getColor(R.color.white))
                            binding.icon.isVisible = false
                            binding.baseAmount.isVisible = false
                        }
                    } else {
                        // 非路邊車顯示
                        val currentLevelType = MemberLevelManager.getCachedResponse()?.getCurrentLevelType()
                        val upgradeBenefitBaseAmount = it.data?.upgradeBenefitBaseAmount ?: 0
                        // Same benefit test as the roadside branch; only the button wording
                        // differs.
                        if (currentLevelType != null && upgradeBenefitBaseAmount > 0) {
                            binding.reservePanel.setBackgroundResource(currentLevelType.reserveBg)
                        val currentTier = MemberLevelManager.getCachedResponse()?.currentTier
                            binding.reserve.text =
                                "${currentTier?.tierName}優惠 $amountStr"
                            binding.reserve.setTextColor(
                                context.getColor(currentLevelType.reserveTextColor)
                            )
                            binding.icon.isVisible = true
                            binding.icon
                                .setImageResource(currentLevelType.benefitIcon)
                            binding.baseAmount.isVisible = true
                            binding.baseAmount.text =
                                it.data?.run {
                                    basicAmount.formatIntCurrency(true)
                                }?.run { this.toStrikethroughSpannable() }
                            binding.baseAmount
                                .setTextColor(context.getColor(currentLevelType.reserveTextColor))
                        } else {
                            // Resets the benefit styling for the same recycling reason as in the
                            // roadside branch.
                            binding.reservePanel.setBackgroundResource(R.drawable.shape_light_blue_round)
                            binding.reserve.text = "預估租金 $amountStr，馬上預約"
                            binding.reserve.setTextColor(context.getColor(R.color.white))
                            binding.icon.isVisible = false
                            binding.baseAmount.isVisible = false
                        }
                    }

                    // Promotions are bound before the panel is revealed, so the promotion tag is
                    // current when tracking reads it.
                    binding.carCard.bindPromotions(it.data?.promotionCars)
                    // Revealed last, after text and styling are final, which is what the polling
                    // in postTrackSwipe waits for.
                    binding.reservePanel.visibility = View.VISIBLE
                } else {
                    // The panel stays INVISIBLE; clearing the flag ends the wait in postTrackSwipe
                    // without tracking.
                    estimatePending = false
                    ToastUtils.showLongBackgroundToast(
                        context, it.message
                    )
                }
            }, object : ApiErrorHandler() {
                override fun otherDo(t: Throwable?) {
                    // Stale errors are ignored so they neither clear the flag nor show a toast for
                    // a car no longer bound.
                    if (requestId != estimateRequestId) return
                    estimatePending = false
                    ToastUtils.showLongBackgroundToast(
                        context, t?.message
                    )
                }
            })
    }

    /**
     * 等預約區塊顯示後，記錄停車場卡片滑動事件
     */
    fun postTrackSwipe(carInfo: Any, power: Int?) {
        // This polls every 200 ms on a worker thread until the estimate reveals the panel or
        // fails. Only a revealed panel has its swipe tracked, so the button text and tags it
        // records match the loaded estimate.
        thread {
            while (binding.reservePanel.visibility == INVISIBLE && estimatePending) {
                Thread.sleep(200)
            }
            // Reached when the loop ended because the estimate failed with the panel still hidden.
            if (binding.reservePanel.visibility == INVISIBLE) return@thread
            // Posted to the main looper so trackSwipe reads the views on the UI thread.
            Handler(Looper.getMainLooper()).post {
                trackSwipe(carInfo, power)
            }
        }
    }

    /**
     * Reads the current tags and button text, so calling it directly before an estimate loads
     * records whatever the card shows at that moment.
     */
    fun trackSwipe(carInfo: Any?, power: Int?) {
        LocationApplication.getInstance()
            .trackSensorsEventWithBundle(SensorsEvent.S2G_Map_ParkingLot_Swipe, Bundle().apply {
                // Holds only non-empty clean and promotion tags, so the list has zero to two
                // entries.
                val tagStrings = mutableListOf<String>()
                if (binding.carCard.getCleanTagString().isNotEmpty()) {
                    tagStrings.add(binding.carCard.getCleanTagString())
                }
                if (binding.carCard.getPromotionTagString().isNotEmpty()) {
                    tagStrings.add(binding.carCard.getPromotionTagString())
                }
                putStringArrayList("car_tags", ArrayList(tagStrings))
                putString("car_no", CarInfoHelper.getCarNo(carInfo))
                // device_power is left out of the bundle when no power value is found.
                CarInfoHelper.getDevicePower(carInfo)?.let {
                    putDouble("device_power", it)
                }
                // Seat defaults to 0 and energy type to an empty string when unknown.
                putInt("seat", CarInfoHelper.getSeat(carInfo) ?: 0)
                val energyType = CarInfoHelper.getEnergyType(carInfo)
                putString("car_energy_type", energyType?.description ?: "")
                val buttonText = binding.reserve.text?.toString() ?: ""
                putString("button_text", buttonText)
                // The parkinglot_id key carries the power argument as a string, or an empty string
                // when it is null.
                putString("parkinglot_id", power?.toString() ?: "")
                putString("bizType", binding.carCard.bizType)
            })
    }
}

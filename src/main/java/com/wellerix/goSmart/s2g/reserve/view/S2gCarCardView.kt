/*
 * Shows one rentable car as a card. Each of the two entry points, one per car source, records a
 * business-type label, turns the car into the flat VM through a matching secondary constructor,
 * binds it, and attaches an info click that opens a web page for the car series. bindViewModel
 * fills the images, plate, model, fuel, seats and cleanliness tags, then hands off to
 * bindPromotions, which controls the discount tag and its dialog. The tag-string getters read back
 * only what is visible, so they give meaningful results only after a bind.
 */
package com.wellerix.goSmart.s2g.reserve.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.AvailableShareCar
import com.wellerix.goSmart.api.gateway.response.CarEnergyType
import com.wellerix.goSmart.api.gateway.response.PromotionInfo
import com.wellerix.goSmart.api.gateway.response.RoadsideCar
import com.wellerix.goSmart.api.gateway.response.S2gUncleanInfo
import com.wellerix.goSmart.databinding.S2gCarCardViewBinding
import com.wellerix.goSmart.util.extension.setUrlQueryParam
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.util.extension.isPositiveNumber
import com.selvotor.commonbase.util.extension.toChineseNumeral
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.math.roundToInt

class S2gCarCardView : LinearLayout {
    val binding = S2gCarCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * bizType is set first and bindViewModel never touches it, so it keeps the label of whichever
     * bind method ran last. The listener replaces any earlier one, so a reused card opens the page
     * for the last car bound.
     */
    fun bindShareCar(car: AvailableShareCar) {
        bizType = "站點租還"
        bindViewModel(VM(car))
        binding.info.isVisible = true
        binding.info.setOnClickListener { onShareCarInfoClick(car) }
    }

    fun bindRoadsideCar(car: RoadsideCar) {
        bizType = "路邊租還"
        bindViewModel(VM(car))
        binding.info.isVisible = true
        binding.info.setOnClickListener { onRoadsideCarInfoClick(car) }
    }

    fun bindViewModel(vm: VM) {
        // The energy type drives three things: the electric badge, the background image and the
        // battery icon. Every type other than Electric gets the fuel variants.
        binding.electricIcon.isVisible = vm.energyType == CarEnergyType.Electric
        binding.carBg.setImageResource(
            when (vm.energyType) {
                CarEnergyType.Electric -> R.drawable.img_carinfo_electric_bg
                else -> R.drawable.img_carinfo_bg
            }
        )
        binding.image.setImageURI(vm.image)
        binding.plateNo.text = vm.plateNo
        binding.model.text = vm.model
        binding.batteryIcon.setImageResource(
            when (vm.energyType) {
                CarEnergyType.Electric -> R.drawable.ic_16_energytype_electric
                else -> R.drawable.ic_16_energytype_oil
            }
        )
        // The VM formatting yields null when the value fails isPositiveNumber, so for example a
        // fuel reading of 0 hides the whole battery group.
        binding.groupBattery.isVisible = (vm.fuel?.length ?: 0) > 0
        binding.battery.text = vm.fuel
        // A null seat count hides the seat group. Both branches set visibility, so a reused card
        // never keeps a stale state.
        vm.seat?.also { seat ->
            binding.seat.text = seat.toString()
            binding.groupSeat.isVisible = true
        } ?: run {
            binding.groupSeat.isVisible = false
        }
        binding.energyType.text = vm.energyType.description

        // When uncleanInfo is non-null with isPresent true, exactly one of the two tags shows,
        // chosen by isUnclean(). Otherwise both are hidden, whatever their default labels.
        binding.uncleanTag.name = vm.uncleanInfo?.cleanStatusLabel ?: "清潔券"
        binding.cleanTag.text = vm.uncleanInfo?.cleanStatusLabel ?: "已清潔"
        binding.uncleanTag.isVisible = vm.uncleanInfo?.isPresent == true && vm.uncleanInfo.isUnclean()
        binding.cleanTag.isVisible = vm.uncleanInfo?.isPresent == true && !vm.uncleanInfo.isUnclean()
        // Both secondary VM constructors pass null here, so after either bind method the discount
        // tag stays hidden until bindPromotions is called with a non-empty list.
        bindPromotions(vm.promotionCars)
    }

    fun bindPromotions(promotionCars: List<PromotionInfo>?) {
        binding.discountTag.isVisible = !promotionCars.isNullOrEmpty()
        // Only the first promotion's title is shown. The listener is attached even when the tag is
        // hidden.
        binding.discountTag.name = promotionCars?.firstOrNull()?.title
        binding.discountTag.setOnClickListener { onPromotionInfoClick(promotionCars) }
    }

    /**
     * Returns "" while the tag is hidden, so callers get the label only when the user can see it.
     */
    fun getCleanTagString(): String {
        return if (binding.cleanTag.isVisible) {
            binding.cleanTag.text?.toString() ?: ""
        } else {
            ""
        }
    }

    fun getPromotionTagString(): String {
        return if (binding.discountTag.isVisible) {
            binding.discountTag.name?.toString() ?: ""
        } else {
            ""
        }
    }

    /**
     * Written only by bindShareCar and bindRoadsideCar. It stays "" if only bindViewModel has been
     * called.
     */
    var bizType: String = ""
        private set

    data class VM(
        val plateNo: String?,
        val model: String?,
        val image: String?,
        val fuel: String?,
        val desc: String,
        val uncleanInfo: S2gUncleanInfo?,
        val promotionCars: List<PromotionInfo>?,
        val energyType: CarEnergyType,
        val seat: Int?
    ) {
        constructor(car: RoadsideCar) : this(
            car.plateNo,
            car.carSeries,
            car.carPicUrl,
            car.getFuel()?.roundToInt()?.toString().appendPercent(),
            car.getCarEnergyTypeEnum().formatDescription(car.seat),
            car.getUncleanInfo(),
            null,
            car.getCarEnergyTypeEnum(),
            car.seat
        )

        constructor(car: AvailableShareCar) : this(
            car.plateNo,
            car.carSeries,
            car.carPicUrl,
            car.currentElectri?.roundToInt()?.toString().appendPercent(),
            car.getCarEnergyTypeValue().formatDescription(car.seat),
            car.uncleanInfo,
            null,
            car.getCarEnergyTypeValue(),
            car.seat
        )

        companion object {
            private fun String?.appendPercent(): String? {
                return this?.takeIf { it.isPositiveNumber() }?.let {
                    "$it%"
                }
            }

            // Builds the type description followed by a full-width comma (omitted for Unknown),
            // then the seat count as a numeral from toChineseNumeral, then a fixed suffix.
            private fun CarEnergyType.formatDescription(seat: Int?): String {
                val labelCarType = if (this == CarEnergyType.Unknown) {
                    ""
                } else {
                    this.description + "，"
                }

                // Falls back to five seats when the seat count is missing or not positive
                val seatNumber = if ((seat ?: 0) > 0) {
                    seat?.toChineseNumeral()
                } else {
                    5.toChineseNumeral()
                }

                return "$labelCarType$seatNumber" + "人座"
            }
        }
    }

    companion object {
        /**
         * A null carSeries becomes an empty query value. If createIntent returns null, no activity
         * starts, but the click is still tracked.
         */
        private fun S2gCarCardView.onRoadsideCarInfoClick(roadsideCar: RoadsideCar) {
            val url = "https://www.rental.example/information".setUrlQueryParam("carSeriesName", roadsideCar.carSeries ?: "")
            CommonWebViewActivity.createIntent(context, "車款介紹", url)?.let { context.startActivity(it) }

            SensorsDataAutoTrackHelper.trackViewOnClick(binding.info)
        }

        private fun S2gCarCardView.onShareCarInfoClick(shareCar: AvailableShareCar) {
            val url = "https://www.rental.example/information".setUrlQueryParam("carSeriesName", shareCar.carSeries ?: "")
            CommonWebViewActivity.createIntent(context, "車款介紹", url)?.let { context.startActivity(it) }

            SensorsDataAutoTrackHelper.trackViewOnClick(binding.info)
        }

        /**
         * Only the first promotion is used. A null or empty list, or a first entry with neither
         * title nor info, records the click without showing a dialog.
         */
        private fun S2gCarCardView.onPromotionInfoClick(promotionCars: List<PromotionInfo>?) {
            val titleFirst = promotionCars?.firstOrNull()?.title ?: ""
            val infoFirst = promotionCars?.firstOrNull()?.info ?: ""
            if (titleFirst.isEmpty() && infoFirst.isEmpty()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(binding.discountTag)
                return
            }

            // The dialog cannot be cancelled and has one button that only dismisses it. Title and
            // message are set only when non-empty, and the text is start-aligned.
            AlertDialogBuilder2(context)
                .createView()
                .setCancelable(false)
                .setPositiveButton("我知道了", null)
                .also { builder ->
                    if (titleFirst.isNotEmpty()) builder.setTitle(titleFirst)
                    if (infoFirst.isNotEmpty()) builder.setMessage(infoFirst)
                }
                .setGravity(Gravity.START)
                .show()

            SensorsDataAutoTrackHelper.trackViewOnClick(binding.discountTag)
        }
    }
}

/*
 * Summarises a reservation's rates and promotions inside a gradient panel. `bindReservation` fills
 * in the car model and a struck-through original hourly price. It uses `bindPrice` for the three
 * estimated hourly prices, then sets the mileage price. It then rebuilds the promotion table from
 * three sources in a fixed order: active promotions, the unclean discount and unmet missions. The
 * promotion counter includes only the first two sources. Tapping a row's text opens a dialog
 * through the companion functions, and the underlined list link opens a web page describing the
 * fees.
 */
package com.wellerix.goSmart.s2g.reserve.view.rate

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.PromotionInfo
import com.wellerix.goSmart.api.gateway.response.ReservationDetailResponse
import com.wellerix.goSmart.databinding.S2gRatePromotionViewBinding
import com.wellerix.goSmart.manager.CarSearchManager
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.util.extension.formatDecimal
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.formatNumber
import com.selvotor.commonbase.util.extension.toStrikethroughSpannable
import com.selvotor.commonbase.util.extension.createUnderlineSpannable
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.util.extension.setUnderlineAll
import app.rental.ui.DialogHelper
import kotlin.math.roundToInt

class S2gRatePromotionView : ConstraintLayout {
    /**
     * A property initializer runs after the superclass constructor and before the secondary
     * constructor's body, so `binding` is ready when that body runs.
     */
    val binding = S2gRatePromotionViewBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        setBackgroundResource(R.drawable.bg_gradient_vertical_blue_00ad_white)

        binding.checkRateList.apply {
            setUnderlineAll()
            setThrottledClickListener {
                openFeeFaq(context)
            }
        }
    }

    /**
     * `createIntent` can yield null; in that case no activity is started.
     */
    private fun openFeeFaq(context: Context) {
        CommonWebViewActivity.createIntent(
            context,
            "費率說明",
            "https://static.rental.example/shareFeeFaq.html",
        )?.let(context::startActivity)
    }

    fun bindReservation(reservation: ReservationDetailResponse?) {
        binding.carModel.text = reservation?.carSeries
        val originPrice: Double? = reservation?.rentByHour
        // A null reservation or price still shows a struck-through zero price, keeping the same
        // suffix.
        binding.originPrice.text =
            originPrice?.formatDecimal(dollar = true)?.let { "$it/時" }?.toStrikethroughSpannable()
                ?: "$0/時".toStrikethroughSpannable()

        // Each price row is hidden when its price is null or not positive.
        bindPrice(binding.normalPrice, reservation?.estimateRent?.weekdayRent)
        bindPrice(binding.weekendPrice, reservation?.estimateRent?.holidayRent)
        bindPrice(binding.newYearPrice, reservation?.estimateRent?.festivalRent)

        binding.mileagePrice.text =
            reservation?.rentByFuelKm?.formatDecimal(dollar = true)?.let { "$it/公里" } ?: "$0/公里"

        // Clearing first makes a rebind replace the rows rather than add to them.
        binding.promotionTable.removeAllViews()
        // Mission rows added further down do not add to this count.
        var promotionCount = 0
        reservation?.estimateRent?.getTotalActivePromotion()?.forEach { promotion ->
            promotionCount += 1
            binding.promotionTable.addView(
                S2gPromotionItemView(context).apply {
                    isSelected = true
                    title = promotion.title
                    // The first nonzero field wins, checked in order: amount, then positive
                    // percentage, then `rentDiscount`. If none applies, the row is skipped.
                    val promotionText =
                        when {
                            (promotion.amount ?: 0) != 0 -> "時租${promotion.amount?.formatIntCurrency(true)}元".createUnderlineSpannable()
                            (promotion.percentage ?: 0f) > 0f -> {
                                // The percentage is divided by ten; for example, 85 becomes 8.5
                                // and 80 becomes 8.0, which is shown as 8.
                                val discount = (promotion.percentage ?: 0f) / 10f
                                // Whole-number discounts are shown without a decimal part
                                val discountText =
                                    if (discount.roundToInt().toFloat() == discount) discount.roundToInt().toString() else discount.toString()
                                "時租${discountText}折".createUnderlineSpannable()
                            }
                            (promotion.rentDiscount ?: 0) != 0 -> "時租${promotion.rentDiscount?.formatIntCurrency(true)}元".createUnderlineSpannable()
                            else -> return@forEach
                        }
                    text = promotionText
                    // The lambda captures this promotion and this row, so the dialog opens over
                    // the row's context.
                    onClickedText =
                        {
                            showPromotionInfo(promotion, this)
                        }
                },
            )
        }

        // The unclean row is added only when `isUnclean` returns true. Its name and value are read
        // again through `getUncleanInfo`.
        if (reservation?.estimateRent?.getUncleanInfo()?.isUnclean() == true) {
            promotionCount += 1
            binding.promotionTable.addView(
                S2gPromotionItemView(context).apply {
                    isSelected = true
                    title = reservation.estimateRent?.getUncleanInfo()?.uncleanDiscountName
                    text =
                        "${reservation.estimateRent?.getUncleanInfo()?.uncleanDiscountValue?.formatNumber(suffix = true)}優惠券".createUnderlineSpannable()
                    onClickedText =
                        {
                            showUncleanDiscount(this)
                        }
                },
            )
        }

        // Mission rows are unselected, so their check is cleared and their title uses the gray
        // colour, and each title gets a suffix. The first non-null field is chosen, even if it is
        // zero. Here the percentage is only divided by ten, so 85 shows as 8.5 and 80 as 8.0.
        reservation?.estimateRent?.promotionMissions?.forEach { promotion ->
            binding.promotionTable.addView(
                S2gPromotionItemView(context).apply {
                    isSelected = false
                    title = "${promotion.title}(未達成)"
                    val promotionText =
                        promotion.amount?.let { "時租${it.formatIntCurrency(true)}元".createUnderlineSpannable() }
                            ?: promotion.percentage?.let { "時租${it / 10f}折".createUnderlineSpannable() }
                            ?: promotion.rentDiscount?.let { "時租${it.formatIntCurrency(true)}元".createUnderlineSpannable() }
                            ?: return@forEach
                    text = promotionText
                    // The mission's description lines appear in red under the row.
                    setMissionDescriptions(promotion.missionDescriptions)
                    onClickedText =
                        {
                            showMissionInfo(promotion, this)
                        }
                },
            )
        }
        binding.promotionCount.text = "已為您套用${promotionCount}項優惠"
        // The panel shows whenever any row exists, including when only mission rows were added and
        // the count is zero.
        binding.promotionPanel.isVisible = binding.promotionTable.childCount != 0
    }

    fun bindPrice(
        view: S2gRateItemView,
        price: Int?,
    ) {
        // A null, zero or negative price hides the row; a price of 120 shows the formatted
        // currency followed by the hourly suffix.
        if (price != null && price > 0) {
            view.text = "${price.formatIntCurrency(true)}/時"
            view.isVisible = true
        } else {
            view.isVisible = false
        }
    }

    companion object {
        /**
         * The dialog is shown only when `info` is non-empty, and it uses the promotion's title as
         * its heading.
         */
        fun showPromotionInfo(
            promotion: PromotionInfo,
            view: S2gPromotionItemView,
        ) {
            if (promotion.info != null && promotion.info?.isNotEmpty() == true) {
                DialogHelper.showDialog(
                    view.context,
                    promotion.title,
                    promotion.info,
                    "我知道了",
                    Gravity.START,
                )
            }
        }

        /**
         * Applies the same non-empty `info` check for mission rows.
         */
        fun showMissionInfo(
            promotion: PromotionInfo,
            view: S2gPromotionItemView,
        ) {
            if (promotion.info != null && promotion.info?.isNotEmpty() == true) {
                DialogHelper.showDialog(
                    view.context,
                    promotion.title,
                    promotion.info,
                    "我知道了",
                    Gravity.START,
                )
            }
        }

        /**
         * Uses the label and description from the shared configuration rather than from the
         * reservation. Nothing is shown when the description is null or empty.
         */
        fun showUncleanDiscount(view: S2gPromotionItemView) {
            if (CarSearchManager.config.uncleanDiscountDescription?.isNotEmpty() == true) {
                DialogHelper.showDialog(
                    view.context,
                    CarSearchManager.config.cleanCarDiscountLabel,
                    CarSearchManager.config.uncleanDiscountDescription,
                    "我知道了",
                    Gravity.START,
                )
            }
        }
    }
}

package com.wellerix.goSmart.s2g.reserve.view.noDuty

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.wellerix.goSmart.api.gateway.request.S2gNoDutyProjectType
import com.wellerix.goSmart.databinding.WidgetS2gReserveNoDutyCardBinding
import com.selvotor.commonbase.util.extension.formatIntCurrency

/**
 * One selectable no-duty plan card (standard, honor, or honor at the standard price as a member
 * benefit) of S2gNoDutyPurchaseView and BottomSheetS2gNoDutyUpgrade: its title by card type and
 * its hourly fee, with the fee it replaces struck through for the benefit card.
 */
class S2gReserveNoDutyCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /** projectType is the plan the card stands for; HonorOnly is the honor card when it is the only plan. */
    enum class CardType(val projectType: S2gNoDutyProjectType) {
        Standard(S2gNoDutyProjectType.STANDARD),
        Honor(S2gNoDutyProjectType.PREMIUM),
        HonorOnly(S2gNoDutyProjectType.PREMIUM),
        HonorBenefit(S2gNoDutyProjectType.BENEFIT)
    }

    val binding = WidgetS2gReserveNoDutyCardBinding.inflate(LayoutInflater.from(context), this)

    var cardType: CardType = CardType.Standard
        set(value) {
            field = value
            binding.title.text = value.projectType.projectName
            binding.benefitPanel.isVisible = value == CardType.HonorBenefit
        }

    init {
        orientation = VERTICAL
        cardType = CardType.Standard
        binding.amountOrigin.paintFlags = binding.amountOrigin.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.purchasedText.isVisible = false
        binding.hintPanel.isVisible = false
    }

    /** amount is the fee paid; origin, when given, is the fee it replaces. */
    fun setAmount(amount: Int, origin: Int? = null) {
        binding.amount.text = amount.formatIntCurrency(true)
        binding.amountOrigin.isVisible = origin != null
        binding.amountOrigin.text = origin?.formatIntCurrency(true)
    }
}

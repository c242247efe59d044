package com.wellerix.goSmart.rental.reserve.view.noDuty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.wellerix.goSmart.databinding.WidgetRentalReserveNoDutyCardBinding

/**
 * One selectable no-duty plan card (standard, honor, member benefit) of RentalReserveNoDutyView:
 * its title by card type, its fee (and, for the benefit card, the fee it replaces) and hint rows.
 */
class RentalReserveNoDutyCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    enum class CardType(val title: String) { Standard("安心保障"), Honor("尊榮保障"), HonorOnly("尊榮保障"), Benefit("會員權益保障") }

    val binding = WidgetRentalReserveNoDutyCardBinding.inflate(LayoutInflater.from(context), this, true)

    var cardType: CardType = CardType.Standard
        set(value) {
            field = value
            binding.title.text = value.title
            binding.flag.isVisible = value == CardType.Benefit
        }

    /** Each line becomes one item row; an empty list hides the hint panel. */
    var hint: List<String> = emptyList()
        set(value) {
            field = value
            binding.itemPanel.removeAllViews()
            value.forEach { line -> binding.itemPanel.addView(RentalReserveNoDutyCardItemView(context).also { it.text = line }) }
            binding.hintPanel.isVisible = value.isNotEmpty()
        }

    init {
        cardType = CardType.Standard
    }

    /** amount is the fee paid; original, when given, is shown as the fee it replaces. */
    fun setAmount(amount: Int?, original: Int?) {
        binding.amount.text = (amount ?: 0).formatIntCurrency(true)
        binding.amountDiscount.isVisible = original != null
        binding.amountDiscount.text = original?.formatIntCurrency(true)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.root.isSelected = selected
    }
}

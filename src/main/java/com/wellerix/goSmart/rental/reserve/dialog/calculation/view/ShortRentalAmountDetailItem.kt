/*
 * A single title-and-amount row in a short-rental amount breakdown. Each constructor inflates the
 * row layout into itself and binds it, and the title, text and amount properties read and write
 * the bound text views directly. The two setAmount overloads decide whether the whole row is
 * shown: a null, zero or empty value hides it, and anything else shows it, sets the amount text
 * and may recolor it. showMarkerMessage reveals a marker icon that opens an info dialog holding
 * the given message.
 */
package com.wellerix.goSmart.rental.reserve.dialog.calculation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetShortRentalAmountDetailItemBinding
import com.wellerix.goSmart.view.dialog.CommonInfoDialog
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class ShortRentalAmountDetailItem : LinearLayoutCompat {

    /**
     * Assigned in every constructor from a layout attached to this row, so the properties below
     * can use it only once construction is done.
     */
    val binding: WidgetShortRentalAmountDetailItemBinding

    /**
     * The getter turns a null view text into "", so reading never yields null.
     */
    var text: String
        set(value) {
            binding.text.text = value
        }
        get() = binding.text.text?.toString() ?: ""

    constructor(
        context: Context
    ) : super(context) {
        binding = WidgetShortRentalAmountDetailItemBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.widget_short_rental_amount_detail_item, this, true)
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        binding = WidgetShortRentalAmountDetailItemBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.widget_short_rental_amount_detail_item, this, true)
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding = WidgetShortRentalAmountDetailItemBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.widget_short_rental_amount_detail_item, this, true)
        )
    }

    var title: String
        set(value) {
            binding.title.text = value
        }
        get() = binding.title.text?.toString() ?: ""

    var amount: String
        set(value) {
            binding.amount.text = value
        }
        get() = binding.amount.text?.toString() ?: ""


    /**
     * Private, so only the setAmount overloads change the amount color.
     */
    private fun setAmountTextColor(color: Int) {
        binding.amount.setTextColor(color)
    }

    /**
     * Each call replaces the earlier click listener, so a tap shows the latest message; nothing in
     * this class hides the marker again.
     */
    fun showMarkerMessage(msg: String) {
        binding.marker.isVisible = true
        binding.marker.setThrottledClickListener {
            showInfoDialog(this, msg)
        }
    }

    companion object {

        @JvmStatic
        fun showInfoDialog(item: ShortRentalAmountDetailItem, msg: String) {
            val dialog = CommonInfoDialog(item.context)
            dialog.setText(msg)
            dialog.show()
        }
    }

    /**
     * Visibility applies to the whole row, not just the amount view. Example: null becomes 0 and
     * hides the row; a negative value is formatted and recolored; 300 shows gray text.
     */
    fun setAmount(amount: Int?) {
        val noNullAmount = amount ?: 0
        if (noNullAmount == 0) {
            isGone = true
            return
        }
        isVisible = true
        val amountText = noNullAmount.formatIntCurrency(true)

        // The color comes from the formatted text containing a minus sign, not from the int's
        // sign.
        if (amountText.contains("-")) {
            setAmountTextColor(ContextCompat.getColor(context, R.color.red_f5))
        } else {
            setAmountTextColor(ContextCompat.getColor(context, com.selvotor.commonbase.R.color.gray_06))
        }
        this.amount = amountText
    }

    /**
     * A null or empty string hides the row; a null color keeps whatever color an earlier call set.
     */
    fun setAmount(amount: String?, @ColorInt color: Int?) {
        val noNullAmount = amount ?: ""
        if (noNullAmount.isEmpty()) {
            isGone = true
            return
        }
        isVisible = true
        this.amount = noNullAmount

        color?.let { setAmountTextColor(it) }
    }
}

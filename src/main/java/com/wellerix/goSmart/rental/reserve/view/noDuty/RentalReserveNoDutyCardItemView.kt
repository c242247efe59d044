/*
 * A single row of the no-duty card. The view inflates its item layout into itself, and the text
 * property passes straight through to the inner text view. Callers can set or read the row's label
 * without using the binding.
 */
package com.wellerix.goSmart.rental.reserve.view.noDuty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetRentalReserveNoDutyCardItemBinding

class RentalReserveNoDutyCardItemView : LinearLayoutCompat {
    private val binding: WidgetRentalReserveNoDutyCardItemBinding

    /**
     * Nothing is cached here; each read and write goes to the bound text view.
     */
    var text: CharSequence?
        get() = binding.text.text
        set(value) {
            binding.text.text = value
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        binding = WidgetRentalReserveNoDutyCardItemBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.widget_rental_reserve_no_duty_card_item,
                this, true
            )
        )
    }

}

/*
 * A container view that inflates the amount-detail layout into itself in every constructor and
 * exposes the binding. It holds two embedded ShortRentalAmountDetailCard views, orderAmount and
 * stationPurchase. None of the constructors tells the cards what they show. That is left to
 * setupContentTypes, which a caller invokes once the view exists.
 */
package com.wellerix.goSmart.rental.reserve.dialog.calculation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetShortRentalAmountDetailBinding

class ShortRentalAmountDetailView : LinearLayoutCompat {
    val binding: WidgetShortRentalAmountDetailBinding

    constructor(context: Context) : super(context) {
        binding = WidgetShortRentalAmountDetailBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.widget_short_rental_amount_detail, this, true)
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        binding = WidgetShortRentalAmountDetailBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.widget_short_rental_amount_detail, this, true)
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = WidgetShortRentalAmountDetailBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.widget_short_rental_amount_detail, this, true)
        )
    }

    /**
     * Assigns OrderAmount to the orderAmount card and StationPurchase to the stationPurchase card.
     * Calling it again only reapplies the same two types.
     */
    fun setupContentTypes() {
        binding.orderAmount.setContentType(ShortRentalAmountDetailCard.ContentType.OrderAmount)
        binding.stationPurchase.setContentType(ShortRentalAmountDetailCard.ContentType.StationPurchase)
    }
}

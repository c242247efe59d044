/*
 * Each call to setContentType clears the rows and rebuilds them from the order calculation stored
 * at that moment. The card therefore shows the calculation as of its last call, not later changes.
 */
package com.wellerix.goSmart.rental.reserve.dialog.calculation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.wellerix.goSmart.databinding.WidgetShortRentalAmountDetailCardBinding
import com.wellerix.goSmart.manager.RentalOrderManager

/**
 * One card of the amount detail: the order amount (rent, no-duty, accessories and services) or what
 * is bought at the station (departure amount), each row a ShortRentalAmountDetailItem, read from
 * the stored order calculation.
 */
class ShortRentalAmountDetailCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    enum class ContentType { OrderAmount, StationPurchase }

    val binding = WidgetShortRentalAmountDetailCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setContentType(type: ContentType) {
        // With no stored calculation every amount is null, so the rows get null amounts and the
        // total is 0.
        val order = RentalOrderManager.getCalculationOrder()
        // Clearing first keeps repeated calls from stacking rows.
        binding.detailView.removeAllViews()
        val rows = when (type) {
            ContentType.OrderAmount -> {
                binding.title.text = "訂單金額"
                listOf("租金" to order?.rentalAmt, "安心保障" to order?.noDutyFee, "配件與服務" to order?.accessoryAndServiceFee)
            }
            ContentType.StationPurchase -> {
                binding.title.text = "門市加購"
                listOf("取車時支付" to order?.departAmt)
            }
        }
        rows.forEach { (title, amount) ->
            binding.detailView.addView(ShortRentalAmountDetailItem(context).also {
                it.title = title
                it.setAmount(amount)
            })
        }
        binding.totalTitle.text = "合計"
        // A null amount counts as 0; for example rent 1000, no-duty null and accessories 200 give
        // 1200.
        binding.total.text = rows.sumOf { it.second ?: 0 }.formatIntCurrency(true)
    }
}

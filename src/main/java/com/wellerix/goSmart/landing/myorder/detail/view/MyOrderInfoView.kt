/*
 * Fills an order info panel from one of two order kinds: a rental order detail or an S2g order
 * record. The caller picks one of the two show methods for each order, and each one writes order
 * number, status, amount and gained points through the same inflated binding. Each method sets the
 * visibility of the rows it uses, because the view keeps whatever the previous call left. A null
 * order still renders, with placeholder amounts and hidden optional rows.
 */
package com.wellerix.goSmart.landing.myorder.detail.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.RentalOrderDetail
import com.wellerix.goSmart.api.gateway.response.S2gOrderRecordDetail
import com.wellerix.goSmart.api.gateway.response.S2gOrderStatus
import com.wellerix.goSmart.databinding.WidgetMyOrderInfoBinding
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderStatusType
import com.wellerix.goSmart.util.enumeration.RentalOrderStatus
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.extension.formatFloatTrimmed
import com.selvotor.commonbase.util.extension.formatIntCurrency
import java.util.Date

class MyOrderInfoView : FrameLayout {

    /**
     * Inflated and attached to this layout in every constructor, so it is ready before either show
     * method runs.
     */
    private val binding: WidgetMyOrderInfoBinding

    constructor(context: Context) : super(context) {
        binding = WidgetMyOrderInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }


    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        binding = WidgetMyOrderInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        binding = WidgetMyOrderInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @SuppressLint("SetTextI18n")
    fun showRentalOrderDetail(rentalOrderDetail: RentalOrderDetail?) = binding.run {
        // Rental orders have no trade time, and the row is hidden explicitly because
        // showS2gOrderRecord may have left it visible.
        tradeTimeRow.visibility = GONE

        orderNumber.text = rentalOrderDetail?.orderNo
        carPlate.text = rentalOrderDetail?.plateNo ?: "-"
        carPlateRow.visibility = if (rentalOrderDetail?.showCarPlate == true) VISIBLE else GONE
        status.text = rentalOrderDetail?.orderStatusDisplayString
        // A positive unpaid amount turns the status red, and a null amount counts as 0. For
        // example, 120 gives red, while 0 or null gives black.
        status.setTextColor(ContextCompat.getColor(context, if ((rentalOrderDetail?.realUnpaidAmount?:0) > 0) R.color.red_f5 else R.color.black))

        // Only a Cancel status hides the amount. A null detail keeps the row visible, showing the
        // " $ - " placeholder.
        amountRow.visibility =
            if (rentalOrderDetail?.rentalOrderStatus == RentalOrderStatus.Cancel) GONE else VISIBLE
        amount.text = rentalOrderDetail?.priceInfo?.paidAmt?.formatIntCurrency(dollar = true)
            ?: " $ - "

        // Points show only for returned orders with a positive returnIssuedPoint. A returned order
        // with 0 or null points hides the panel, and so does any order that is not returned.
        if (rentalOrderDetail?.isRetruned() == true) {
            val yulonPoint = rentalOrderDetail.priceInfo?.yulonPointOff?.returnIssuedPoint ?: 0
            gainedPointsPanel.visibility = if (yulonPoint > 0) VISIBLE else GONE
            gainedPoints.text = "${yulonPoint.formatIntCurrency()}"
        } else {
            gainedPointsPanel.visibility = GONE
        }
    }

    @SuppressLint("SetTextI18n")
    fun showS2gOrderRecord(s2gOrderRecordDetail: S2gOrderRecordDetail?) = binding.run {
        // Record orders never show a car plate.
        tradeTimeRow.visibility = VISIBLE
        carPlateRow.visibility = GONE

        val myOrderStatusType = s2gOrderRecordDetail?.getMyOrderStatusType()
        orderNumber.text = s2gOrderRecordDetail?.externalOrderNo
        // rentEnd is converted to Long and passed to Date as epoch milliseconds. A null value
        // leaves the text null.
        tradeTime.text = s2gOrderRecordDetail?.rentEnd?.let {
            DateUtils.slashDateTimeFormat.format(Date(it.toLong()))
        }
        // A server-provided statusName wins. Otherwise ReviewWaiting uses its description, and
        // other statuses get a fixed label per MyOrderStatusType, with an empty string for unknown
        // types.
        status.text = s2gOrderRecordDetail?.statusName
            ?: when (s2gOrderRecordDetail?.getOrderStatus()) {
                S2gOrderStatus.ReviewWaiting -> S2gOrderStatus.ReviewWaiting.description
                else -> when(myOrderStatusType) {
                    MyOrderStatusType.ReadyToStart -> "預約成功"
                    MyOrderStatusType.NotFinished -> "出租中"
                    MyOrderStatusType.History -> "已完成（完成付款）"
                    else -> ""
                }
            }
        amount.text = s2gOrderRecordDetail?.getEstimateAmountResponse()?.payAmount?.formatIntCurrency(dollar = true)
            ?: "$ - "
        // This replaces the earlier tradeTimeRow setting: trade time and amount appear only for
        // History orders.
        when (myOrderStatusType) {
            MyOrderStatusType.History -> {
                tradeTimeRow.visibility = VISIBLE
                amountRow.visibility = VISIBLE
            }
            else -> {
                tradeTimeRow.visibility = GONE
                amountRow.visibility = GONE
            }
        }

        // A null reward counts as 0. The text is always set, but the panel shows only above 0; for
        // example, 2.5 shows as the trimmed float, while 0 hides it.
        val gainedPointsDouble = s2gOrderRecordDetail?.pointsInfo?.rewarded ?: 0.toFloat()
        gainedPointsPanel.visibility = if (gainedPointsDouble > 0) VISIBLE else GONE
        gainedPoints.text = gainedPointsDouble.formatFloatTrimmed()
    }
}

/*
 * Shows the detail of one charging order inside a FrameLayout. Either a LanroRexRecord or a
 * CurrentOrderResponse is first mapped into the same OrderDetailModel, and then the shared
 * bindOrderDetail fills the inflated binding from that model. The order status and the
 * isPredictOrder flag decide which section is shown: a calculating panel, a result panel with fee
 * and time breakdowns, or neither. The most recently bound model is kept in currentOrder, which
 * backs orderId. Each bind also re-registers click listeners that toggle expandable sections and
 * open info dialogs, and showInvoiceDetail fills the invoice block only for completed orders.
 */
package com.wellerix.goSmart.charging.result.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.wellerix.goSmart.api.gateway.response.AccountType
import com.wellerix.goSmart.api.gateway.response.charging.ChargingInvoiceCategory
import com.wellerix.goSmart.api.gateway.response.charging.ChargingInvoiceType
import com.wellerix.goSmart.api.gateway.response.charging.LanroRexRecord
import com.wellerix.goSmart.api.gateway.response.charging.ChargingPaymentStatus
import com.wellerix.goSmart.api.gateway.response.charging.CurrentOrderResponse
import com.wellerix.goSmart.api.gateway.response.charging.Discount
import com.wellerix.goSmart.api.gateway.response.charging.PriceComponent
import com.wellerix.goSmart.api.gateway.response.charging.PriceComponentType
import com.wellerix.goSmart.api.gateway.response.charging.Tariffs
import com.wellerix.goSmart.api.gateway.response.charging.YesOrderStatus
import com.wellerix.goSmart.databinding.IncludeLanroRexDetailBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.util.enumeration.DonationUnit
import com.wellerix.goSmart.view.dialog.CommonInfoDialog
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.CommonUtils
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.formatDoubleTrim
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.formatSeconds
import com.selvotor.commonbase.util.extension.roundToDecimals

import app.charging3.ChargingInfoDialog


/**
 * The binding is inflated and attached in every constructor before anything else runs, so every
 * later binding access works once construction has finished.
 */
class LanroRexDetailView:FrameLayout {

    /**
     * Holds all child views; it is inflated with this view as the parent and attachToRoot set to
     * true, so the layout's views become children of this FrameLayout.
     */
    private val binding: IncludeLanroRexDetailBinding
    /**
     * Null until the first bind, and replaced in full by every later bind; nothing else writes it.
     */
    private var currentOrder:OrderDetailModel? = null

    /**
     * Returns null both before any bind and when the bound source had no order id.
     */
    val orderId: Int? get() = currentOrder?.orderId
    /**
     * Reads the text currently shown, not the model. It therefore matches currentOrder only after
     * a bind, and a null orderNo passed to setText reads back as an empty string.
     */
    val orderNo: String get() = binding.tvOrderNo.text.toString()

    /**
     * A flat, source-independent view of an order. Money fields are Int, energy is already rounded
     * and formatted as a String, and only status and paymentStatus are required because the
     * section choice in bindOrderDetail depends on them.
     */
    data class OrderDetailModel(
        val orderNo:String? = null,
        val orderId:Int? = null,
        val status:YesOrderStatus,
        val paymentStatus:ChargingPaymentStatus,
        val companyId:String? = null,
        val locationName:String? = null,
        val chargeStart: Long? = null,
        val chargeEnd: Long? = null,
        val chargerId:String? = null,
        val connectorId:String? = null,
        val connectorDisplayName:String? = null,
        val elapsedTime:Long? = null,
        val totalAmount:Int? = null,
        val totalChargeAmount:Int? = null,
        val totalParkingAmount:Int? = null,
        val reservationAmount:Int? = null,
        val otherAmount:Int? = null,
        val totalChargeEnergy:String?,
        val yesPoint:Int? = null,
        val paidAmount:Int? = null,
        val unpaidAmount:Int? = null,
        val realAmount:Int? = null,
        val tariffs:Tariffs? = null,
        val invoice: LanroRexRecord.OrderInvoiceModel? = null,
        val discounts: Discount? = null,
        val plateNo:String? = null,
        val parkingTime:Long? = null
    ){
        // Both null and "" count as no company id, which sends bindOrderDetail down the personal
        // status path.
        fun hasCompanyId():Boolean{
            return !companyId.isNullOrEmpty()
        }

        // Prints every field under the prefix "VM", including the nested tariffs, invoice and
        // discounts through their own toString.
        override fun toString(): String {
            return "VM(orderNo=$orderNo, orderId=$orderId, status=$status, paymentStatus=$paymentStatus, " +
                    "companyId=$companyId, locationName=$locationName, chargeStart=$chargeStart, " +
                    "chargeEnd=$chargeEnd, chargerId=$chargerId, connectorId=$connectorId, " +
                    "connectorDisplayName=$connectorDisplayName, elapsedTime=$elapsedTime, " +
                    "totalAmount=$totalAmount, totalChargeAmount=$totalChargeAmount, " +
                    "totalParkingAmount=$totalParkingAmount, reservationAmount=$reservationAmount, " +
                    "otherAmount=$otherAmount, totalChargeEnergy=$totalChargeEnergy, yesPoint=$yesPoint, " +
                    "paidAmount=$paidAmount, unpaidAmount=$unpaidAmount, realAmount=$realAmount, " +
                    "tariffs=$tariffs, invoice=$invoice, discounts=$discounts, plateNo=$plateNo, " +
                    "parkingTime=$parkingTime)"
        }
    }

    /**
     * Code-only constructor; no attribute set exists, so initAttributes is not called.
     */
    constructor(context: Context):super(context){
        binding = IncludeLanroRexDetailBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * XML inflation constructor.
     */
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs){
        binding = IncludeLanroRexDetailBinding.inflate(LayoutInflater.from(context), this, true)
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context,attrs, defStyleAttr) {
        binding = IncludeLanroRexDetailBinding.inflate(LayoutInflater.from(context), this, true)
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {

    }

    /**
     * Maps a LanroRexRecord and binds it with isPredictOrder = true, so a PendingBilling record
     * goes to the result panel with a "待結算" status instead of the calculating panel. Energy comes
     * only from the bill and is rounded to 2 decimals. The paid, unpaid and real amounts are
     * converted with toInt(). Only the first entry of invoices is kept, so an empty or null list
     * leaves invoice null.
     */
    fun bindOrderRecord(order: LanroRexRecord, activity: Activity) {
        bindOrderDetail(
            OrderDetailModel(
                orderNo = order.orderNo,
                orderId = order.orderId,
                status = order.status,
                paymentStatus = order.paymentStatus,
                locationName = order.locationName,
                chargeStart = order.chargeStart,
                chargeEnd = order.chargeEnd,
                chargerId = order.chargerId,
                connectorId = order.connectorId,
                connectorDisplayName = order.connectorDisplayName,
                elapsedTime = order.elapsedTime(),
                totalAmount = order.bill?.totalAmount,
                totalChargeEnergy = (order.bill?.totalChargeEnergy)
                    ?.roundToDecimals(2)
                    ?.formatDoubleTrim(),
                totalChargeAmount = order.bill?.totalChargeAmount,
                totalParkingAmount = order.bill?.totalParkingAmount,
                reservationAmount = order.bill?.reservationAmount,
                otherAmount = order.bill?.otherAmount,
                yesPoint = order.bill?.yesPoint,
                paidAmount = order.bill?.payAmount?.toInt(),
                unpaidAmount = order.bill?.unpayAmount?.toInt(),
                realAmount = order.bill?.realAmount?.toInt(),
                tariffs = order.bill?.usedTariff,
                invoice = order.invoices?.firstOrNull(),
                discounts = order.bill?.discounts,
                plateNo = order.plateNo,
                parkingTime = order.parkingTime?.accumulated?.toLong(),
            ),
            isPredictOrder = true, activity
        )
    }

    /**
     * Maps a live order and binds it with isPredictOrder = false. The location comes from
     * stationName, and the charger and connector fields come from the nested connectorInfo, so a
     * missing connectorInfo leaves all three null.
     */
    fun bindCurrentOrder(order: CurrentOrderResponse, activity: Activity){

        val model = OrderDetailModel(
            orderNo = order.orderNo,
            orderId = order.orderId,
            status = order.getStatus(),
            paymentStatus = order.getPaymentStatus(),
            locationName = order.stationName,
            chargeStart = order.chargeStart,
            chargeEnd = order.chargeEnd,
            chargerId = order.connectorInfo?.chargerId,
            connectorId = order.connectorInfo?.connectorId,
            connectorDisplayName = order.connectorInfo?.connectorDisplayName,
            elapsedTime = order.elapsedTime(),
            totalAmount = order.bill?.totalAmount,
            totalChargeAmount = order.bill?.totalChargeAmount,
            totalParkingAmount = order.bill?.totalParkingAmount,
            reservationAmount = order.bill?.reservationAmount,
            otherAmount = order.bill?.otherAmount,
            yesPoint = order.bill?.yesPoint,
            paidAmount = order.bill?.payAmount?.toInt(),
            unpaidAmount = order.bill?.unpayAmount?.toInt(),
            realAmount = order.bill?.realAmount?.toInt(),
            tariffs = order.bill?.usedTariff,
            discounts = order.bill?.discounts,
            plateNo = order.plateNo,
            parkingTime = order.parkingTime?.accumulated?.toLong(),
            totalChargeEnergy = order.bill?.totalChargeEnergy?.let {
                // The billed energy wins when present and is shown to 2 decimals.
                it.roundToDecimals(2).formatDoubleTrim()
            } ?: order.meter?.totalChargeEnergy?.let {
                // This fallback is used only when the bill has no energy. It takes the meter
                // reading at 1 decimal, and if both are null the energy stays null and the UI
                // shows "--".
                it.roundToDecimals(1).formatDoubleTrim()
            }
        )
        bindOrderDetail(model, isPredictOrder = false, activity)

    }

    /**
     * The single place that writes views. Both bind methods end here, and every listener set
     * inside captures the model passed in this call. Calling it again replaces those listeners
     * (setOnClickListener keeps only one) and re-applies every visibility.
     */
    private fun bindOrderDetail(model: OrderDetailModel, isPredictOrder:Boolean, activity: Activity){
        // Stored first so that orderId reflects this model even though the binding is still being
        // filled.
        currentOrder = model

        binding.tvOrderNo.setText(model.orderNo)
        // Long-press copies the order number of the model captured here, not whatever text is
        // shown later.
        binding.tvOrderNo.setOnLongClickListener{
            CommonUtils.copyToClipboard(activity, model.orderNo)
            true
        }

        // Only these three statuses show any detail section; every other status falls to the final
        // else, which hides all three containers.
        val statusSubtitleVisibility = listOf(
            YesOrderStatus.PendingBilling, YesOrderStatus.PendingPay, YesOrderStatus.Complete
        ).contains(model.status)

        if(statusSubtitleVisibility){
            // The calculating panel appears only for a live order still in PendingBilling. A
            // record passed through bindOrderRecord with the same status goes to the result panel
            // instead.
            if(!isPredictOrder && model.status == YesOrderStatus.PendingBilling){
                binding.llCalculatingDetail.isVisible = true
                binding.groupStatusPaid.isVisible = false
                binding.clResultInvoiceDetail.isVisible = false

                binding.itemChargingStatus.text = model.status.getString()
                binding.itemChargingStation.text = (model.locationName)
                binding.itemChargingStart.text = (
                    model.chargeStart?.formatDateTaipei("yyyy/MM/dd HH:mm:ss") ?: "--"
                )
                binding.itemChargingEnd.text = (
                    model.chargeEnd?.formatDateTaipei("yyyy/MM/dd HH:mm:ss") ?: "--"
                )
                binding.itemChargingConnectorCode.text = (model.connectorDisplayName)
                binding.itemChargingDegree.text = (model.totalChargeEnergy ?: "--")
                    //充電公司是否顯示
                val companyIdExist = AccountManager.instance.getCompanyId()?.isNotEmpty() == true
                if(companyIdExist){
                    binding.itemChargingIdentity.isVisible = true
                    binding.itemChargingIdentity.text =
                        if(model.companyId.isNullOrEmpty()) AccountType.Personal.chargingText
                        else AccountType.Company.chargingText
                }else{binding.itemChargingIdentity.isVisible = false}

            }else{

                // Company orders never show the invoice block here. Their status text comes from
                // paymentStatus alone: BizPaid gives "企業已付款", and anything else gives "待企業結算".
                if(model.hasCompanyId()){
                    binding.clResultInvoiceDetail.isVisible = false

                    if(model.paymentStatus== ChargingPaymentStatus.BizPaid){
                        binding.itemChargingResultStatus.text = "企業已付款"
                    }else{
                        binding.itemChargingResultStatus.text = "待企業結算"
                    }
                    binding.itemChargingResultStatus.textColor = (
                        ContextCompat.getColor(context, R.color.common_33)
                    )
                }else{
                    // Personal orders take their status text and colour from the order status.
                    // Only Complete is drawn in blue; every other case uses red_f5.
                    if(model.status== YesOrderStatus.Complete){
                        binding.itemChargingResultStatus.text = model.status.getString()
                        binding.itemChargingResultStatus.textColor = (
                            ContextCompat.getColor(context, R.color.blue_1a)
                        )

                    }else if(model.status==YesOrderStatus.PendingPay){

                        // During PendingPay, a Paying payment status overrides the order status
                        // text so the in-progress payment is shown.
                        if(model.paymentStatus== ChargingPaymentStatus.Paying){
                            binding.itemChargingResultStatus.text = model.paymentStatus.getDisplayString()
                            binding.itemChargingResultStatus.textColor = (
                                ContextCompat.getColor(context, com.wellerix.goSmart.R.color.red_f5)
                            )
                        }else{
                            binding.itemChargingResultStatus.text = model.status.getString()
                            binding.itemChargingResultStatus.textColor = (
                                ContextCompat.getColor(context, com.wellerix.goSmart.R.color.red_f5)
                            )
                        }
                    }else{
                        // Inside this branch the status is one of the three listed above. With
                        // Complete and PendingPay handled, only PendingBilling reaches here, and
                        // only for isPredictOrder = true.
                        binding.itemChargingResultStatus.text = "待結算"
                        binding.itemChargingResultStatus.textColor = (
                            ContextCompat.getColor(context, com.wellerix.goSmart.R.color.red_f5)
                        )
                    }

                }

                //發票資訊
                if(model.status==YesOrderStatus.Complete){
                    // Made visible only for Complete. showInvoiceDetail may hide it again at once
                    // when the invoice category is UNKNOWN or the invoice is missing.
                    binding.clResultInvoiceDetail.isVisible = true
                    showInvoiceDetail(model, activity)
                }else{ binding.clResultInvoiceDetail.isVisible = false }

                // Swaps panels: the calculating panel is hidden and the paid-result group is
                // shown.
                binding.llCalculatingDetail.isVisible = false
                binding.groupStatusPaid.isVisible = true

                binding.itemChargingResultPaidMoney.text =
                    model.paidAmount?.formatIntCurrency(true) ?: "--" //實際結算/代付金額
                binding.itemChargingResultDegree.text = (model.totalChargeEnergy ?: "--") //充電度數
                binding.itemChargingResultElapsedTime.text = (
                    model.elapsedTime?.formatSeconds() ?: "--"
                ) //充電時間
                //停車時間
                if ((model.parkingTime ?: 0L) > 0L) {
                    // parkingTime is multiplied by 1000 before formatSeconds, while elapsedTime is
                    // passed unscaled, so the two fields are stored in units 1000 apart (90
                    // becomes 90000). The row is hidden when parkingTime is null or not greater
                    // than zero.
                    binding.itemChargingResultParkingTime.text =
                        model.parkingTime?.let { parkingTime ->
                            (parkingTime * 1000L).formatSeconds()
                        } ?: "--"
                    binding.itemChargingResultParkingTime.isVisible = true
                } else {
                    binding.itemChargingResultParkingTime.isVisible = false
                }
                // The identity row is always hidden in the result panel, unlike the calculating
                // panel.
                binding.itemChargingResultIdentity.isVisible = false

                // Tapping the arrow toggles the detail container. The arrow rotates to 180° when
                // the container opens and back to 0° when it closes, reading the state just before
                // the toggle.
                binding.chargingDetailArrow.setOnClickListener {
                    val isVisible = binding.containerChargingDetail.isVisible
                    binding.containerChargingDetail.isVisible = !isVisible
                    binding.chargingDetailArrow.rotation = when (isVisible) {
                        true -> 0f
                        else -> 180f
                    }
                }

                binding.itemChargingResultStationName.text = model.locationName
                binding.itemChargingResultConnectorCode.text = model.connectorDisplayName ?: ""
                // The rate row is shown only when tariffs exist. A multi-rate tariff shows a fixed
                // label; otherwise it shows the charging rate price followed by the unit text.
                binding.itemChargingResultChargeRate.visibility =
                    if (model.tariffs != null) View.VISIBLE else View.GONE
                binding.itemChargingResultChargeRate.text = when {
                    model.tariffs?.isMultiRate() == true -> "多段費率"
                    else -> "${model.tariffs?.chargingRate?.price} ${model.tariffs?.unit?.getText()}"
                }
                // Opens a dialog listing the ENERGY, TIME and FLAT price components, base ones
                // first and then other ones. The dialog is shown before its contents are set, and
                // nothing opens when tariffs is null.
                binding.itemChargingResultChargeRate.setOnClickShowMoreInfo {

                    val tariffs = model.tariffs
                    if (tariffs != null) {
                        val chargingFeeDialog = ChargingInfoDialog(activity)
                        chargingFeeDialog.show()

                        val chargingItems = mutableListOf<PriceComponent>()
                        tariffs.base?.filter {
                            it.priceType == PriceComponentType.ENERGY ||
                                it.priceType == PriceComponentType.TIME ||
                                it.priceType == PriceComponentType.FLAT
                        }?.let { chargingItems.addAll(it) }
                        tariffs.other?.filter {
                            it.priceType == PriceComponentType.ENERGY ||
                                    it.priceType == PriceComponentType.TIME ||
                                    it.priceType == PriceComponentType.FLAT
                        }?.let { chargingItems.addAll(it) }
                        chargingFeeDialog.showPriceComponents("充電費用", chargingItems)
                    }
                }
                binding.itemChargingResultChargeStart.text = (
                    model.chargeStart?.formatDateTaipei("yyyy/MM/dd HH:mm:ss") ?: "--"
                )
                binding.itemChargingResultChargeEnd.text = (
                    model.chargeEnd?.formatDateTaipei("yyyy/MM/dd HH:mm:ss") ?: "--"
                )
                // Same toggle pattern as the detail arrow, applied to the price breakdown.
                binding.priceDetailArrow.setOnClickListener {
                    val isVisible = binding.containerPriceDetail.isVisible
                    binding.containerPriceDetail.isVisible = !isVisible
                    binding.priceDetailArrow.rotation = when (isVisible) {
                        true -> 0f
                        else -> 180f
                    }
                }

                // Shows a static explanation of the occupancy fee, other fees and the amount-due
                // formula: (charging fee − points − promotions) + occupancy fee + other fees.
                binding.ivPriceDetailInfo.setOnClickListener {
                    val dialog = CommonInfoDialog(context)
                    dialog.setText(
                        "佔位費：\n" +
                                "特定場域當車輛充電完成(100%)後，若未於規定時限內掛回充電槍，將依停留時間收取佔位費，逾時費請見各場域費率規定。\n" +
                                "\n" +
                                "其他費用：\n" +
                                "其他充電相關服務衍生費用。\n" +
                                "\n" +
                                "應付金額：\n" +
                                "(充電費-點數折抵-優惠方案)+佔位費+其他費用。"
                    )
                    dialog.show()
                }

                binding.itemPriceResultAll.text =
                    model.totalAmount?.formatIntCurrency(true) ?: "--"
                binding.tvChargingFee.text =
                    model.totalChargeAmount?.formatIntCurrency(true) ?: "--"
                binding.tvOvertimeFee.text =
                    model.totalParkingAmount?.formatIntCurrency(true) ?: "--"

                // Parking-time components are collected once at bind time and captured by the
                // click listener. The info icon appears only when at least one such component
                // exists and totalParkingAmount is above 0, so a null amount counts as 0.
                val tariffItems = mutableListOf<PriceComponent>()
                model.tariffs?.base?.filter {
                    it.priceType == PriceComponentType.PARKING_TIME || it.priceType == PriceComponentType.PARKING_TIME_BUFFER
                }?.let { tariffItems.addAll(it) }
                model.tariffs?.other?.filter {
                    it.priceType == PriceComponentType.PARKING_TIME || it.priceType == PriceComponentType.PARKING_TIME_BUFFER
                }?.let { tariffItems.addAll(it) }
                binding.overtimeFeeInfo.isVisible = tariffItems.isNotEmpty() && (model.totalParkingAmount ?: 0) > 0
                binding.overtimeFeeInfo.setOnClickListener {

                    // Uses this view's own context rather than the activity parameter, so this
                    // view must be created with an Activity context for the cast to succeed.
                    val overtimeFeeDialog = ChargingInfoDialog(context as Activity)
                    overtimeFeeDialog.show()
                    overtimeFeeDialog.showPriceComponents("佔位費", tariffItems)
                }


                binding.tvOtherFee.text =
                    model.otherAmount?.formatIntCurrency(true) ?: "--"
                // A null discounts value maps to -1.0, so the row is hidden unless the discount
                // total is strictly positive. The total is truncated with toInt() before
                // formatting, so 30.7 is shown as a minus sign before the formatted 30.
                binding.itemPriceResultPromotion.isVisible = (model.discounts?.total ?: -1.0) > 0.0
                binding.itemPriceResultPromotion.text = "-" + model.discounts?.total?.toInt()
                    ?.formatIntCurrency(true)
                // The info affordance shows only when the discount has at least one detail entry.
                binding.itemPriceResultPromotion.showInfo = !model.discounts?.details.isNullOrEmpty()
                model.discounts?.let { discounts ->
                    binding.itemPriceResultPromotion.setOnClickShowMoreInfo {
                        val dialog = ChargingInfoDialog(activity)
                        dialog.show()
                        dialog.showDiscount(discounts) }
                }

                // The final payable amount is taken from the bill's realAmount.
                binding.itemPriceResultChargePaidAmount.text =
                    model.realAmount?.formatIntCurrency(true) ?: "--"

            }
        }else{
            // Statuses outside the three handled ones leave this view with no detail section
            // visible, but the order number is still set.
            binding.llCalculatingDetail.isVisible = false
            binding.groupStatusPaid.isVisible = false
            binding.clResultInvoiceDetail.isVisible = false
        }
    }

    /**
     * Fills the invoice block from order.invoice. A null invoice is treated like the UNKNOWN
     * category and type, so the block is hidden and the number text is cleared.
     */
    private fun showInvoiceDetail(order: OrderDetailModel, activity: Activity) {
        // A local helper that is used only by the arrow listener below; it flips the container and
        // rotates the arrow to match.
        fun toggleInvoiceDetail() {
            val isVisible = binding.containerInvoiceDetail.isVisible
            binding.containerInvoiceDetail.isVisible = !isVisible
            binding.invoiceDetailArrow.rotation = when (isVisible) {
                true -> 0f
                else -> 180f
            }
        }

        // Overrides the visibility that bindOrderDetail just set, hiding the block when there is
        // no known invoice category.
        binding.clResultInvoiceDetail.isVisible =
            (order.invoice?.invoiceCategory ?: ChargingInvoiceCategory.UNKNOWN) != ChargingInvoiceCategory.UNKNOWN

        binding.invoiceDetailArrow.setOnClickListener {
            toggleInvoiceDetail()
        }

        val invoiceCategory = order.invoice?.invoiceCategory ?: ChargingInvoiceCategory.UNKNOWN
        val invoiceType = order.invoice?.invoiceType ?: ChargingInvoiceType.UNKNOWN

        binding.itemInvoiceResultNumber.text = order.invoice?.invoiceNo
        binding.itemInvoiceResultInvoiceType.title = invoiceCategory.getDisplayStringSimple()

        // Each category is handled. Personal and Company show the carrier line, Donate shows the
        // recipient, and UNKNOWN hides the row.
        when (invoiceCategory) {
            ChargingInvoiceCategory.Personal, ChargingInvoiceCategory.Company -> {
                binding.itemInvoiceResultInvoiceType.isVisible = true
                binding.itemInvoiceResultInvoiceType.text = when (invoiceType) {
                    ChargingInvoiceType.MemberCarrier -> ChargingInvoiceType.MemberCarrier.displayString
                    // The carrier id is appended after a space, so a null carrierId shows up as
                    // the text "null".
                    ChargingInvoiceType.PhoneCode -> ChargingInvoiceType.PhoneCode.displayString + " " + order.invoice?.carrierId
                    ChargingInvoiceType.NatureCode -> ChargingInvoiceType.NatureCode.displayString + " " + order.invoice?.carrierId
                    ChargingInvoiceType.UNKNOWN -> ""
                }
            }
            ChargingInvoiceCategory.Donate -> {
                binding.itemInvoiceResultInvoiceType.isVisible = true
                // Looks up the recipient title by npoTaxNo. If no DonationUnit matches, it shows
                // the raw tax number, and if that is null too, it shows an empty string.
                binding.itemInvoiceResultInvoiceType.text =
                    DonationUnit.fromNpoTaxNo(order.invoice?.npoTaxNo ?: "")?.getTitle() ?: order.invoice?.npoTaxNo ?: ""
            }
            ChargingInvoiceCategory.UNKNOWN -> {
                binding.itemInvoiceResultInvoiceType.isVisible = false
            }
        }

        // Company name and tax number rows are shown only for Company invoices; every other
        // category hides both.
        if (invoiceCategory == ChargingInvoiceCategory.Company) {
            binding.itemInvoiceResultCompanyTitle.isVisible = true
            binding.itemInvoiceResultCompanyTitle.text = order.invoice?.companyName
            binding.itemInvoiceResultCompanyTaxNo.isVisible = true
            binding.itemInvoiceResultCompanyTaxNo.text = order.invoice?.companyTaxNo
        } else {
            binding.itemInvoiceResultCompanyTitle.isVisible = false
            binding.itemInvoiceResultCompanyTaxNo.isVisible = false
        }
    }

}

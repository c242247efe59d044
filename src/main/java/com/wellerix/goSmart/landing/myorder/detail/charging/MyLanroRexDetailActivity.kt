/*
 * Shows one charging order: it reads an order id from the launching intent, asks the presenter to
 * load that order, and fills the status, fee, amount and invoice sections from the returned
 * record. Every presenter callback that delivers a record goes through bindOrder, so all sections
 * are redrawn together. onOrderLoaded also opens a 3-D verification web page from the record's
 * paymentUrl, and resultLauncher handles the page's result by reloading the order or showing a
 * failure alert. The launchingPayment flag, shared by those two paths, stops a page from opening
 * while one is already in flight.
 */
package com.wellerix.goSmart.landing.myorder.detail.charging

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.api.gateway.response.AccountType
import com.wellerix.goSmart.api.gateway.response.BindingCreditCard
import com.wellerix.goSmart.api.gateway.response.charging.LanroRexRecord
import com.wellerix.goSmart.api.gateway.response.charging.ChargingPaymentStatus
import com.wellerix.goSmart.api.gateway.response.charging.Discount
import com.wellerix.goSmart.api.gateway.response.charging.PriceComponent
import com.wellerix.goSmart.api.gateway.response.charging.PriceComponentType
import com.wellerix.goSmart.databinding.ActivityMyLanroRexDetailBinding
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderStatusType
import com.wellerix.goSmart.landing.myorder.invoice.InvoiceInfoDetailActivity
import com.wellerix.goSmart.util.extension.bindOrderStatus
import com.wellerix.goSmart.view.dialog.CommonInfoDialog
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.formatDecimal
import com.selvotor.commonbase.util.extension.formatDoubleTrim
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.formatSeconds
import com.selvotor.commonbase.util.extension.roundToDecimals
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.lanrorex.LanroRexContract
import app.lanrorex.LanroRexView
import app.lanrorex.LanroRexPresenter
import app.charging3.ChargingInfoDialog
import app.charging4.ChargingSessionManager
import app.contract.PassThroughContract
import app.payment4.CreditCardDialog
import app.prefs.PrefKeys
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Implements LanroRexView, so the presenter created in initViews reports results back through the
 * overridden callbacks below.
 */
class MyLanroRexDetailActivity : BindingActivity<ActivityMyLanroRexDetailBinding, LanroRexContract>(),
    LanroRexView {

    /**
     * Int.MIN_VALUE means no id was passed; initViews checks for it and stops before any loading
     * happens.
     */
    private var orderId = Int.MIN_VALUE

    /**
     * Set just before the verification page is launched and cleared when its result arrives; while
     * it is true, onOrderLoaded only binds and does not open another page.
     */
    private var launchingPayment = false
    /**
     * Registered when the activity is constructed, because AndroidX requires result launchers to
     * be registered before the activity reaches STARTED.
     */
    private val resultLauncher = registerForActivityResult(PassThroughContract()) { result ->
        launchingPayment = false
        // A successful result reloads the order. The flag is already false at that point, so if
        // the reloaded record still carries a paymentUrl, onOrderLoaded opens the page again.
        if (result.resultCode == Activity.RESULT_OK) {
            loadOrder()
        } else if (result.resultCode == PrefKeys.DEFAULT_CODE || result.resultCode == 4453 || result.resultCode == 0) {
            // The loading dialog was shown by loadOrder or retryPayment and stays up while the web
            // page is open, so it is closed here before the alert.
            loadingDialog.dismiss()
            AlertDialogBuilder2(this).createView()
                .setTitle("付款失敗")
                .setMessage("請重新付款或是選擇另一張信用卡")
                .setPositiveButton(getString(R.string.ok)) { }
                .show()
        }
    }

    /**
     * Every error path also closes the loading dialog, so a failed request never leaves the
     * spinner stuck on screen.
     */
    override fun showMessage(msg: String?) {
        loadingDialog.dismiss()
        ToastUtils.showLongBackgroundToast(this, msg)
    }

    /**
     * Shows the spinner before the request. It is closed by whichever callback the presenter
     * invokes, and a null presenter leaves it showing.
     */
    private fun loadOrder() {
        loadingDialog.show()
        presenter?.loadOrder(orderId)
    }

    override fun onOrderLoaded(data: LanroRexRecord?) {
        // Binding happens before the payment step, so the screen shows the record even when the
        // verification page cannot be opened.
        bindOrder(data)
        if (!launchingPayment) {
            val paymentUrl = data?.paymentUrl
            if (paymentUrl == null) {
                ToastUtils.showLongBackgroundToast(this, "付款OTP出錯，請洽客服系統！")
                loadingDialog.dismiss()
                // With no paymentUrl, it asks ChargingSessionManager to refetch the current
                // session's order; the order number passed may be null when there is no current
                // order.
                ChargingSessionManager.fetchOrder(
                    ChargingSessionManager.getCurrentOrder()?.orderNo
                )
            } else {
                // createIntent can return null, which the check below handles with the same toast
                // as a missing URL.
                val intent = CommonWebViewActivity.createIntent(
                    this,
                    getString(com.wellerix.goSmart.R.string.rental_three_dimensions_verification),
                    paymentUrl
                )
                if (null != intent) {
                    // The flag is set before launch so that an order callback arriving while the
                    // page is open does not launch a second one.
                    launchingPayment = true
                    resultLauncher.launch(intent)
                } else {
                    ToastUtils.showLongBackgroundToast(this, "付款OTP出錯，請洽客服系統！")
                    loadingDialog.dismiss()
                }
            }
        }
    }

    /**
     * Unlike onOrderLoaded, these two callbacks only close the spinner and redraw; they never
     * start payment.
     */
    override fun onOrderChanged(data: LanroRexRecord?) {
        loadingDialog.dismiss()
        bindOrder(data)
    }

    override fun onOrderRefreshed(data: LanroRexRecord?) {
        loadingDialog.dismiss()
        bindOrder(data)
    }

    override fun onLoadError(errorMessage: String?) {
        loadingDialog.dismiss()
        showErrorDialog("資料錯誤", errorMessage ?: "無法取得訂單資訊")
    }

    /**
     * Retrying starts with the presenter's cancelOrder on the current id. What follows depends on
     * which view callback the presenter then invokes.
     */
    private fun retryPayment() {
        loadingDialog.show()
        presenter?.cancelOrder(orderId)
    }

    /**
     * The action button depends only on paymentStatus. Its click listener is replaced on each
     * bind, so it always acts on the most recently bound record.
     */
    private fun bindOrder(data: LanroRexRecord?) {
        bindTimeInfo(data)
        bindStatus(data)
        bindFeeInfo(data)
        bindAmounts(data)
        bindInvoicePanel(data)
        if (data?.paymentStatus == ChargingPaymentStatus.Needs3DSecure) {
            binding.action.text = "前往信用卡3D驗證"
            binding.action.setOnClickListener { view ->
                retryPayment()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Needs3DSecure and PaymentFailed are the only statuses that show the button; every
            // other status, including a null record, hides it.
            binding.action.visibility = View.VISIBLE
        } else if (data?.paymentStatus == ChargingPaymentStatus.PaymentFailed) {
            binding.action.text = "前往補款"
            binding.action.setOnClickListener { view ->
                createCardDialog().show()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            binding.action.visibility = View.VISIBLE
        } else {
            binding.action.visibility = View.GONE
        }
    }

    private fun bindTimeInfo(data: LanroRexRecord?) {
        binding.orderStatusLabel.bindOrderStatus(MyOrderStatusType.fromStatus(data?.status))
        // The business-type label is visible only when the record has a non-empty companyId.
        binding.tvBizTypeLabel.visibility = if (data?.companyId.isNullOrEmpty() == true) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.stationName.text = data?.locationName
        binding.start.text = data?.chargeStart?.formatDateTaipei("yyyy/MM/dd HH:mm:ss")
        binding.end.text = data?.chargeEnd?.formatDateTaipei("yyyy/MM/dd HH:mm:ss")
    }

    private fun bindStatus(data: LanroRexRecord?) {
        val status = MyOrderStatusType.fromStatus(data?.status)
        binding.orderNo.text = data?.orderNo ?: "--"
        // payAmount is rounded to a whole number before formatting; Kotlin's roundToInt rounds
        // ties upward, so 12.5 shows as 13.
        binding.paidAmount.text = data?.bill?.payAmount?.run { roundToInt().formatIntCurrency(true) } ?: "--"

        // Company orders in Complete or PendingBilling are handled first and show a paid or unpaid
        // business label in black. A company order in PendingBilling therefore never reaches the
        // red PendingBilling branch below.
        if (!data?.companyId.isNullOrEmpty() && (status == MyOrderStatusType.Complete || status == MyOrderStatusType.PendingBilling)) {
            if (data?.paymentStatus == ChargingPaymentStatus.BizPaid) {
                binding.orderStatus.text = ChargingPaymentStatus.BizPaid.displayString
            } else {
                binding.orderStatus.text =
                    ChargingPaymentStatus.BizUnpaid.displayString
            }
            binding.orderStatus.textColor = ContextCompat.getColor(this, com.wellerix.goSmart.R.color.black)
        } else if (status == MyOrderStatusType.PendingPay) {
            if (data?.paymentStatus == ChargingPaymentStatus.Paying) {
                binding.orderStatus.text = ChargingPaymentStatus.Paying.displayString
                binding.orderStatus.textColor = ContextCompat.getColor(this, com.wellerix.goSmart.R.color.red_f5)
            } else {
                binding.orderStatus.text = status.text
                binding.orderStatus.textColor = ContextCompat.getColor(this, com.wellerix.goSmart.R.color.red_f5)
            }
        } else if (status == MyOrderStatusType.PendingBilling) {
            binding.orderStatus.text = status.text
            binding.orderStatus.textColor = ContextCompat.getColor(this, com.wellerix.goSmart.R.color.red_f5)
        } else {
            binding.orderStatus.textColor = ContextCompat.getColor(this, com.wellerix.goSmart.R.color.black)
            // A completed order that was refunded or needed no payment shows the status text
            // struck through, followed by a space and the payment status's display string.
            if (status == MyOrderStatusType.Complete &&
                (data?.paymentStatus == ChargingPaymentStatus.Refund ||
                        data?.paymentStatus == ChargingPaymentStatus.NoPay)
            ) {
                val originText = status.text + " " + (data?.paymentStatus?.displayString ?: "")
                val spannable = SpannableString(originText)
                // originText begins with status.text, so start is 0 and the strikethrough covers
                // exactly the status part, leaving the payment label unmarked.
                val start = originText.indexOf(status.text)
                spannable.apply {
                    setSpan(
                        StrikethroughSpan(),
                        start,
                        start + status.text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.orderStatus.spannable = spannable
            } else {
                binding.orderStatus.text = status.text
            }
        }
    }

    private fun bindFeeInfo(data: LanroRexRecord?) {
        // The role label is shown only for company orders; the personal text is set but then
        // hidden.
        if (!data?.companyId.isNullOrEmpty()) {
            binding.chargingRole.text = AccountType.Company.chargingText
            binding.chargingRole.visibility = View.VISIBLE
        } else {
            binding.chargingRole.text = "個人"
            binding.chargingRole.visibility = View.GONE
        }

        binding.chargingStation.text = data?.locationName ?: "--"
        binding.chargingGunCode.text = data?.connectorDisplayName ?: "--"
        // With no tariff on the bill, the fee row is hidden.
        binding.chargingFee.visibility = if (data?.bill?.usedTariff == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.chargingFee.text =
            if (data?.bill?.usedTariff?.isMultiRate() == true) {
                "多段費率"
            } else {
                "${data?.bill?.usedTariff?.chargingRate?.price} ${data?.bill?.usedTariff?.unit?.text}"
            }
        // On each tap, the handler rebuilds the price list from the tariff's base components, then
        // its other ones, keeping only ENERGY, TIME and FLAT entries. Nothing happens when the
        // record or its tariff is null.
        binding.chargingFee.onClickInfo = {
            data?.let { order ->
                order.bill?.usedTariff?.let { tariff ->
                    val dialog = ChargingInfoDialog(this)
                    // The dialog is shown first and filled afterwards with the components gathered
                    // below.
                    dialog.show()
                    val compList = ArrayList<PriceComponent>()
                    tariff.base?.let { list ->
                        val chgList =
                            list.filter { pc ->
                                pc.priceType == PriceComponentType.ENERGY ||
                                        pc.priceType == PriceComponentType.TIME ||
                                        pc.priceType == PriceComponentType.FLAT
                            }
                        compList.addAll(chgList)
                    }
                    tariff.other?.let { list ->
                        val chgList = list.filter { pc ->
                            pc.priceType == PriceComponentType.ENERGY ||
                                    pc.priceType == PriceComponentType.TIME ||
                                    pc.priceType == PriceComponentType.FLAT
                        }
                        compList.addAll(chgList)
                    }

                    dialog.showPriceComponents("充電費用", compList)
                }
            }
        }
        binding.chargingStart.text = data?.chargeStart?.formatDateTaipei("yyyy/MM/dd HH:mm:ss") ?: "--"
        binding.chargingEnd.text = data?.chargeEnd?.formatDateTaipei("yyyy/MM/dd HH:mm:ss") ?: "--"
        // elapsedTime is passed to formatSeconds as is, while parking time below is scaled first.
        binding.chargingDuringTime.text = data?.elapsedTime()?.formatSeconds() ?: "--"
        // Parking time is shown only when the accumulated value is above zero; a null value counts
        // as zero and hides the row.
        if ((data?.parkingTime?.accumulated ?: 0.0) > 0.0) {
            // The accumulated value is rounded to a whole number and multiplied by 1000 before
            // formatting, so 90.4 becomes 90 and then 90000.
            binding.chargingParkingTime.text =
                data?.parkingTime?.accumulated?.roundToLong()?.times(1000L)?.formatSeconds()
                    ?: "--"
            binding.chargingParkingTime.visibility = View.VISIBLE
        } else {
            binding.chargingParkingTime.visibility = View.GONE
        }
        // The energy is rounded to two decimals with roundToDecimals and then passed to
        // formatDoubleTrim.
        binding.chargingDuringPower.text = data?.bill?.totalChargeEnergy
            ?.let {
                it.roundToDecimals(2).formatDoubleTrim()
            } ?: "--"
    }

    private fun bindAmounts(data: LanroRexRecord?) {
        binding.orderTotalAmount.text = data?.bill?.totalAmount?.run { formatIntCurrency(true) } ?: "--"
        // A fixed explanation of the parking fee, other fees and how the amount due is built; it
        // does not depend on the record.
        binding.orderAmountInfo.setOnClickListener { view ->
            CommonInfoDialog(this).apply {
                setText(
                    """
                        佔位費：
                        特定場域當車輛充電完成(100%)後，若未於規定時限內掛回充電槍，將依停留時間收取佔位費，逾時費請見各場域費率規定。
                        
                        其他費用：
                        其他充電相關服務衍生費用。
                        
                        應付金額：
                        (充電費-點數折抵-優惠方案)+佔位費+其他費用。
                    """.trimIndent()
                )
            }.show()

            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.orderChargingAmount.text =
            data?.bill?.totalChargeAmount?.run { formatIntCurrency(true) } ?: "--"

        binding.orderStayAmount.text =
            data?.bill?.totalParkingAmount?.run { formatIntCurrency(true) } ?: "--"

        // Collects PARKING_TIME and PARKING_TIME_BUFFER components from base, then other. The list
        // is captured by the info handler below, so a tap shows the components from this bind.
        val stayDetails = ArrayList<PriceComponent>()
        data?.bill?.usedTariff?.base?.let { list ->
            val filterList = list.filter { pc ->
                pc.priceType == PriceComponentType.PARKING_TIME ||
                        pc.priceType == PriceComponentType.PARKING_TIME_BUFFER
            }
            stayDetails.addAll(filterList)
        }

        data?.bill?.usedTariff?.other?.let { list ->
            val filterList = list.filter { pc ->
                pc.priceType == PriceComponentType.PARKING_TIME ||
                        pc.priceType == PriceComponentType.PARKING_TIME_BUFFER
            }
            stayDetails.addAll(filterList)
        }

        // The info icon needs both parking components and a parking amount above zero; a null
        // amount counts as 0 and hides it.
        binding.orderStayAmount.showInfo = stayDetails.isNotEmpty() && (data?.bill?.totalParkingAmount ?: 0) > 0

        binding.orderStayAmount.onClickInfo = {
            showParkingDetail(stayDetails)
        }

        binding.orderOtherAmount.text = data?.bill?.otherAmount?.run { formatIntCurrency(true) } ?: "--"

        // A null discount total falls back to -1.0, so the promotion row stays hidden unless some
        // discount is actually positive.
        binding.orderPromotionContainer.visibility =
            if ((data?.bill?.discounts?.total ?: -1.0) > 0.0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // The total is rounded to a whole number and shown with a leading minus sign.
        binding.orderPromotion.text = "-${
            data?.bill?.discounts?.total
                ?.run {
                    roundToInt().formatIntCurrency(true)
                }
        }"

        // The discount info icon appears only when there are detail entries.
        binding.orderPromotion.showInfo = data?.bill?.discounts?.details?.isNotEmpty() ?: false
        // The handler is assigned only when discounts is non-null; otherwise the earlier handler
        // is not replaced.
        data?.bill?.discounts?.let { discounts ->
            binding.orderPromotion.onClickInfo = {
                showDiscountDetail(discounts)
            }
        }

        // The amount due uses formatDecimal instead of the integer currency format used by the
        // other amounts, so it keeps its fractional part.
        binding.orderPayAmount.text =
            data?.bill?.realAmount?.formatDecimal(dollar = true)
                ?: "--"
    }

    /**
     * Opens a dialog listing the parking-fee components gathered in bindAmounts.
     */
    private fun showParkingDetail(details: ArrayList<PriceComponent>) {
        // ChargingInfoDialog is built from the activity itself, so this must be an
        // Activity.
        val activity: Activity = this
        val dialog = ChargingInfoDialog(activity)
        dialog.show()
        dialog.showPriceComponents("佔位費", details)
    }

    /**
     * Opens a dialog that shows the discount breakdown for this order.
     */
    private fun showDiscountDetail(discounts: Discount) {
        val dialog = ChargingInfoDialog(this)
        dialog.show()
        dialog.showDiscount(discounts)
    }

    private fun bindInvoicePanel(data: LanroRexRecord?) {
        // The invoice panel is hidden when the record has no invoices, including a null list.
        binding.invoicePanel.visibility =
            if (data?.invoices.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Each of the record's invoices is converted with toInvoice and passed as an ArrayList; a
        // null list passes an empty one.
        binding.invoicePanel.setOnClickListener { view ->
            InvoiceInfoDetailActivity.start(this, ArrayList(data?.invoices?.map { it.toInvoice() } ?: emptyList()))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * The arrow's selected state doubles as the stored expanded state, and the rotation mirrors
     * it: 180 degrees when open, 0 when closed.
     */
    private fun setExpanded(arrow: View, container: View, expanded: Boolean) {
        arrow.isSelected = expanded
        if (expanded) {
            arrow.rotation = 180f
            container.visibility = View.VISIBLE
        } else {
            arrow.rotation = 0f
            container.visibility = View.GONE
        }
    }

    /**
     * Each tap flips the panel by reading arrow.isSelected, so the arrow must not be selected or
     * deselected elsewhere. The initial state is applied once at the end.
     */
    private fun bindExpandablePanel(
        panel: View,
        arrow: View,
        container: View,
        initiallyExpanded: Boolean,
    ) {
        panel.setOnClickListener { view ->
            setExpanded(arrow, container, !arrow.isSelected)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        setExpanded(arrow, container, initiallyExpanded)
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityMyLanroRexDetailBinding {
        return ActivityMyLanroRexDetailBinding.inflate(inflater)
    }

    override fun initViews() {
        initStatusBar()
        // A missing intent or extra both fall back to the sentinel.
        orderId = intent?.getIntExtra(EXTRA_ORDER_ID, Int.MIN_VALUE) ?: Int.MIN_VALUE
        // Returning here leaves the presenter unassigned and skips loadOrder, so no request is
        // made for an order without an id.
        if (orderId == Int.MIN_VALUE) {
            showErrorDialog("資料錯誤", "無法取得訂單資訊(0)")
            return
        }

        binding.navigation.attachScrollView(binding.scroll)
        // The presenter must exist before loadOrder below, because loadOrder calls it through a
        // null-safe call and would otherwise do nothing.
        presenter = LanroRexPresenter(this)

        // Both panels start collapsed.
        bindExpandablePanel(
            binding.chargingInfoPanel,
            binding.chargingInfoArrow,
            binding.chargingInfoContainer,
            false
        )
        bindExpandablePanel(
            binding.orderAmountPanel,
            binding.orderAmountArrow,
            binding.orderAmountContainer,
            false
        )

        loadOrder()
    }

    /**
     * Once the card dialog reports a bound card, the payment is retried through the same path as
     * the 3-D button.
     */
    private fun onCreditCardBound(card: BindingCreditCard) {
        retryPayment()
    }

    private fun createCardDialog(): CreditCardDialog = CreditCardDialog(this, ::onCreditCardBound)

    companion object {
        private const val EXTRA_ORDER_ID = "extra.key.order.id"
        // Returns null without a context. A null orderId stores no readable int, so getIntExtra
        // yields the sentinel and the screen shows its error dialog.
        fun newIntent(context: Context?, orderId: Int?): Intent? {
            if (context == null) return null
            val intent = Intent(context, MyLanroRexDetailActivity::class.java)
            intent.putExtra(EXTRA_ORDER_ID, orderId)
            return intent
        }
    }
}

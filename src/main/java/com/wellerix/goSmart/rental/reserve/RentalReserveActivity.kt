package com.wellerix.goSmart.rental.reserve

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import app.rental.payment.RentalPaymentPresenter
import app.rental.payment.RentalView
import com.selvotor.commonbase.activity.CompanyBaseActivity
import com.wellerix.goSmart.api.gateway.request.CardHolder
import com.wellerix.goSmart.api.gateway.request.CodeExchangeServiceType
import com.wellerix.goSmart.api.gateway.request.CodeExchangeServiceType.Companion.handleScanResult
import com.wellerix.goSmart.api.gateway.request.PayAuthByCardRequestBody
import com.wellerix.goSmart.api.gateway.request.PayAuthRequestBody
import com.wellerix.goSmart.api.gateway.response.AccessoryResponse
import com.wellerix.goSmart.api.gateway.response.CalculationOrder
import com.wellerix.goSmart.api.gateway.response.PayAuthResponse
import com.wellerix.goSmart.api.gateway.response.RentalOrderDetail
import com.wellerix.goSmart.api.gateway.response.SRentalPointsSettingsResponse
import com.wellerix.goSmart.databinding.ActivityRentalReserveBinding
import com.wellerix.goSmart.landing.ticket.dialog.ExchangeTicketBottomSheetDialog
import com.wellerix.goSmart.landing.ticket.scan.TicketScanActivity
import com.wellerix.goSmart.manager.RentalOrderManager
import com.wellerix.goSmart.rental.payment.RentalPayResultActivity
import com.wellerix.goSmart.rental.reserve.dialog.RentalReserveCouponLimitDialog
import com.wellerix.goSmart.rental.reserve.dialog.accessory.RentalReserveAccessoryDialog
import com.wellerix.goSmart.rental.reserve.dialog.calculation.RentalReserveCalculationBottomSheet
import com.wellerix.goSmart.rental.reserve.step.RentalReserveBasicView
import com.wellerix.goSmart.util.enumeration.PaymentMethod

/**
 * 短租預約: the steps driver -> accessory -> amount -> payment, one shown at a time under one footer.
 * The amount step asks the server for the order calculation (again for a coupon or tickets chosen there); the payment
 * step creates the order and pays it (by the chosen bound card, or by a new card's prime), then opens the pay result. A
 * declined payment stays on the payment step; paying again pays the order already created.
 */
class RentalReserveActivity : CompanyBaseActivity<RentalPaymentPresenter>(), RentalView {

    enum class ViewStep { Driver, Accessory, Amount, Payment }

    private lateinit var binding: ActivityRentalReserveBinding
    private val rentalPresenter by lazy { RentalPaymentPresenter(this) }
    private var step = ViewStep.Driver
    private var cardKey: String? = null
    private var prime: String? = null
    private var orderNo: String? = null
    private var countDownTimer: RentalCountDownTimer? = null
    private var limitCouponId: String? = null
    // The exchange's scan: the code scanned comes back into an exchange that reloads the sheet it was asked from.
    private var onScanExchanged: () -> Unit = {}
    private val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        result.data?.getStringExtra("scan.result")?.let { showExchange(it.handleScanResult(*CodeExchangeServiceType.values()), onScanExchanged) }
    }

    private val stepViews: List<RentalReserveBasicView<*>>
        get() = listOf(binding.driverView, binding.accessoryView, binding.amountView, binding.paymentView)

    override fun getRootView(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRentalReserveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = rentalPresenter
        stepViews.forEach { it.getActivity = { this } }
        binding.amountView.getFragmentManager = { supportFragmentManager }
        binding.paymentView.getFragmentManager = { supportFragmentManager }
        binding.navigation.setStartClick { onBackPressed() }
        binding.driverView.goBackToMain = { finish() }
        binding.accessoryView.goBackToMain = { finish() }
        binding.accessoryView.onClickAccessory = {
            RentalReserveAccessoryDialog().apply { confirmListener = { this@RentalReserveActivity.binding.accessoryView.refreshSummary() } }.show(supportFragmentManager, "accessory")
        }
        binding.amountView.onClickedNext = { onNext() }
        // A coupon or rental tickets chosen on the amount step are priced by the order calculation again.
        val recalculate = { rentalPresenter.calculateOrder(true, true, binding.amountView.getCanUsePoint(), false) }
        binding.amountView.onCouponChanged = recalculate
        binding.amountView.onRentalTicketChanged = recalculate
        // 新增優惠券 on the coupon and ticket sheets: the exchange by code, then the sheet offers what the member now holds.
        binding.amountView.onClickAddCoupon = { showExchange { RentalOrderManager.fetchMemberCoupons { binding.amountView.showCouponDialog() } } }
        binding.amountView.onClickAddRentalTicket = { showExchange { binding.amountView.reloadRentalTickets(true) } }
        binding.paymentView.onCardKey = { cardKey = it; submitOrder() }
        binding.paymentView.onPrime = { _, newPrime, _ -> cardKey = null; prime = newPrime; submitOrder() }
        binding.footer.onActionClicked = { onNext() }
        binding.footer.onAmountClicked = { RentalReserveCalculationBottomSheet().show(supportFragmentManager) }
        binding.paymentView.startPayment(intent)
        rentalPresenter.loadRentalTimePeriod()
        showStep(ViewStep.Driver)
    }

    /** The exchange by code (or [code] scanned), as the coupons tab offers it; its message shown, [onExchanged] once a code is exchanged. */
    private fun showExchange(code: String? = null, onExchanged: () -> Unit): Unit = ExchangeTicketBottomSheetDialog().show(supportFragmentManager,
        "歸戶與兌換", "輸入兌換代碼（區分大小寫）", "", code, {
            onScanExchanged = onExchanged
            TicketScanActivity.createIntent(this, "請掃描 條碼或QRcode", "若您欲加入租車券，請輸入核銷碼")?.let(scanLauncher::launch)
        }) { showToast(it); onExchanged() }

    private fun showStep(next: ViewStep) {
        step = next
        stepViews.forEach { it.visibility = if (it.viewStep == next) View.VISIBLE else View.GONE }
    }

    private fun onNext() {
        if (!stepViews[step.ordinal].canGoNext) return
        when (step) {
            ViewStep.Driver -> showStep(ViewStep.Accessory)
            ViewStep.Accessory -> rentalPresenter.calculateOrder(true, true, binding.amountView.getCanUsePoint(), false)
            ViewStep.Amount -> showStep(ViewStep.Payment)
            ViewStep.Payment -> if (!binding.footer.isCheckPassed) showToast("請先同意租車須知與租車契約")
                else if (cardKey != null) submitOrder() else binding.paymentView.resetPayment()
        }
    }

    private fun submitOrder() {
        showLoading()
        orderNo?.let { return pay(it) }
        rentalPresenter.submitOrder(RentalOrderManager.createOrderRequest(), PaymentMethod.CreditCard, cardKey, prime, null, false)
    }

    override fun onBackPressed() {
        if (step == ViewStep.Driver) super.onBackPressed() else showStep(ViewStep.values()[step.ordinal - 1])
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun showOrders(accessories: ArrayList<AccessoryResponse>?) {
        RentalOrderManager.setAccessories(accessories.orEmpty())
        binding.accessoryView.showAccessoryLoading = false
        binding.accessoryView.refreshSummary()
    }

    /** An order's own figures replace the calculation the amount step shows. */
    override fun showOrderDetail(detail: RentalOrderDetail?) {
        detail?.priceInfo?.let { RentalOrderManager.setCalculationOrder(it) }
        binding.amountView.refreshAmountDetail()
    }

    override fun onOrderDetailError(message: String?) = showToast(message)

    override fun showPointsSettings(settings: SRentalPointsSettingsResponse?) = binding.amountView.setCanUsePoint(settings?.useEnabled == true)

    override fun onPointsSettingsError(message: String?) = showToast(message)

    override fun onCalculationSuccess() {
        showCalculation()
        if (step == ViewStep.Accessory) showStep(ViewStep.Amount)
    }

    override fun onCalculationError(code: Int, message: String?, order: CalculationOrder?) {
        if (order != null) showCalculation()
        // A failed answer's message is toasted by the presenter; a failed call's (-1) is shown here.
        if (code == -1) showError(message, code)
    }

    /** The calculation's figures, the coupon it applied and its total in the footer. */
    private fun showCalculation() {
        binding.amountView.refreshAmountDetail()
        binding.amountView.refreshCouponText()
        binding.footer.amount = RentalOrderManager.getEstimatedPriceText()
        showCouponLimit()
    }

    /** A time-limited coupon newly on the order: its dialog, and the panel counting down the time it has left. */
    private fun showCouponLimit() {
        val coupon = RentalOrderManager.getAppliedCoupon()?.takeIf { it.availableTimeLimit }
        if (coupon?.sequenceId == limitCouponId) return
        limitCouponId = coupon?.sequenceId
        countDownTimer?.cancel()
        binding.couponLimitPanel.isVisible = false
        coupon ?: return
        RentalReserveCouponLimitDialog().showCouponLimit(supportFragmentManager, coupon)
        countDownTimer = RentalCountDownTimer(coupon.getRemainTime() ?: 0, this).apply { start() }
    }

    override fun onOrderSubmitted(orderNo: String?, method: PaymentMethod, extra1: String?, extra2: String?, extra3: String?, showCalendar: Boolean) {
        if (orderNo == null) return onOrderSubmitError(-1, null)
        RentalOrderManager.setCurrentOrderNo(orderNo)
        this.orderNo = orderNo
        pay(orderNo)
    }

    /** Pays the order by the chosen bound card, else by the new card's prime. */
    private fun pay(orderNo: String) {
        val amount = RentalOrderManager.getCalculationOrder()?.unpaidAmt ?: 0
        val method = PaymentMethod.CreditCard
        cardKey?.let {
            rentalPresenter.payByCard(PayAuthByCardRequestBody(amount = amount, cardKey = it, orderNo = orderNo, paymentType = method.requestServerValue))
        } ?: prime?.let {
            val holder = CardHolder(RentalOrderManager.getOrderLessee()?.name)
            rentalPresenter.payAuth(PayAuthRequestBody(amount = amount, cardholder = holder, orderNo = orderNo, paymentType = method.requestServerValue, prime = it, remember = true))
        }
    }

    override fun onOrderSubmitError(code: Int, message: String?) {
        hideLoading()
        showError(message, code)
    }

    override fun onPayAuthSuccess(response: PayAuthResponse?, byPrime: Boolean, remember: Boolean) {
        hideLoading()
        RentalPayResultActivity.createIntent(this, response?.bankTransactionId)?.let { startActivity(it) }
        finish()
    }

    override fun onPayAuthError(message: String?, code: Int?) {
        hideLoading()
        showError(message, code ?: -1)
    }

    companion object {
        fun createIntent(context: Context?): Intent? = context?.let { Intent(it, RentalReserveActivity::class.java) }

        /** Coupon time limit: the panel shows hh:mm:ss while time is left and hides at zero. */
        fun updateCountDown(activity: RentalReserveActivity, millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000
            activity.binding.couponLimitPanel.isVisible = seconds > 0
            activity.binding.couponLimitHour.text = "%02d:".format(seconds / 3600)
            activity.binding.couponLimitMinute.text = "%02d:".format(seconds / 60 % 60)
            activity.binding.couponLimitSecond.text = "%02d".format(seconds % 60)
        }
    }
}

package com.wellerix.goSmart.rental.reserve

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.rental.payment.RentalPaymentPresenter
import app.rental.payment.RentalView
import com.selvotor.commonbase.activity.CompanyBaseActivity
import com.wellerix.goSmart.api.gateway.request.CardHolder
import com.wellerix.goSmart.api.gateway.request.PayAuthByCardRequestBody
import com.wellerix.goSmart.api.gateway.request.PayAuthRequestBody
import com.wellerix.goSmart.api.gateway.response.AccessoryResponse
import com.wellerix.goSmart.api.gateway.response.CalculationOrder
import com.wellerix.goSmart.api.gateway.response.PayAuthResponse
import com.wellerix.goSmart.api.gateway.response.RentalOrderDetail
import com.wellerix.goSmart.api.gateway.response.SRentalPointsSettingsResponse
import com.wellerix.goSmart.databinding.ActivityRentalReserveBinding
import com.wellerix.goSmart.manager.RentalOrderManager
import com.wellerix.goSmart.rental.payment.RentalPayResultActivity
import com.wellerix.goSmart.rental.reserve.dialog.accessory.RentalReserveAccessoryDialog
import com.wellerix.goSmart.rental.reserve.step.RentalReserveBasicView
import com.wellerix.goSmart.util.enumeration.PaymentMethod

/**
 * 短租預約: the steps driver -> accessory -> amount -> payment, one shown at a time under one footer.
 * The amount step asks the server for the order calculation; the payment step creates the order
 * and pays it (by the chosen bound card, or by a new card's prime), then opens the pay result.
 */
class RentalReserveActivity : CompanyBaseActivity<RentalPaymentPresenter>(), RentalView {

    enum class ViewStep { Driver, Accessory, Amount, Payment }

    private lateinit var binding: ActivityRentalReserveBinding
    private val rentalPresenter by lazy { RentalPaymentPresenter(this) }
    private var step = ViewStep.Driver
    private var cardKey: String? = null
    private var prime: String? = null
    private var countDownTimer: RentalCountDownTimer? = null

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
        binding.accessoryView.onClickAccessory = { RentalReserveAccessoryDialog().show(supportFragmentManager, "accessory") }
        binding.amountView.onClickedNext = { onNext() }
        binding.paymentView.onCardKey = { cardKey = it; submitOrder() }
        binding.paymentView.onPrime = { _, newPrime, _ -> prime = newPrime; submitOrder() }
        binding.footer.onActionClicked = { onNext() }
        binding.paymentView.startPayment(intent)
        rentalPresenter.loadRentalTimePeriod()
        showStep(ViewStep.Driver)
    }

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
        binding.accessoryView.showAccessoryLoading = false
        binding.accessoryView.refreshSummary()
    }

    override fun showOrderDetail(detail: RentalOrderDetail?) {}

    override fun onOrderDetailError(message: String?) = showToast(message)

    override fun showPointsSettings(settings: SRentalPointsSettingsResponse?) {}

    override fun onPointsSettingsError(message: String?) = showToast(message)

    override fun onCalculationSuccess() {
        binding.amountView.refreshAmountDetail()
        if (step == ViewStep.Accessory) showStep(ViewStep.Amount)
    }

    override fun onCalculationError(code: Int, message: String?, order: CalculationOrder?) {
        if (order != null) binding.amountView.refreshAmountDetail()
    }

    override fun onOrderSubmitted(orderNo: String?, method: PaymentMethod, extra1: String?, extra2: String?, extra3: String?, showCalendar: Boolean) {
        val amount = RentalOrderManager.getCalculationOrder()?.unpaidAmt ?: 0
        if (orderNo == null) return onOrderSubmitError(-1, null)
        RentalOrderManager.setCurrentOrderNo(orderNo)
        if (extra1 != null) {
            rentalPresenter.payByCard(PayAuthByCardRequestBody(amount = amount, cardKey = extra1, orderNo = orderNo, paymentType = method.requestServerValue))
        } else if (extra2 != null) {
            val holder = CardHolder(RentalOrderManager.getOrderLessee()?.name)
            rentalPresenter.payAuth(PayAuthRequestBody(amount = amount, cardholder = holder, orderNo = orderNo, paymentType = method.requestServerValue, prime = extra2, remember = true))
        }
    }

    override fun onOrderSubmitError(code: Int, message: String?) {
        hideLoading()
        showError(message, code)
    }

    override fun onPayAuthSuccess(response: PayAuthResponse?, byPrime: Boolean, remember: Boolean) {
        hideLoading()
        RentalPayResultActivity.createIntent(this, null)?.let { startActivity(it) }
        finish()
    }

    override fun onPayAuthError(message: String?, code: Int?) {
        hideLoading()
        binding.paymentView.setPaymentMessage(message)
        RentalPayResultActivity.createIntent(this, message)?.let { startActivity(it) }
    }

    companion object {
        fun createIntent(context: Context?): Intent? = context?.let { Intent(it, RentalReserveActivity::class.java) }

        /** Coupon time limit: the panel shows hh:mm:ss while time is left and hides at zero. */
        fun updateCountDown(activity: RentalReserveActivity, millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000
            activity.binding.couponLimitPanel.isVisible = seconds > 0
            activity.binding.couponLimitHour.text = "%02d".format(seconds / 3600)
            activity.binding.couponLimitMinute.text = "%02d".format(seconds / 60 % 60)
            activity.binding.couponLimitSecond.text = "%02d".format(seconds % 60)
        }
    }
}

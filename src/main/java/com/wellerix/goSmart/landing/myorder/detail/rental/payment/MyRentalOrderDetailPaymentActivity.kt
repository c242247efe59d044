/*
 * Lets the user pay the outstanding amount of a rental order. It reads the order fields from the
 * launch intent and hands payment-method selection to PaymentView, whose callbacks turn a chosen
 * card key or a new card prime into a presenter payment request. The presenter answers through
 * onPayAuthResponse, which opens a 3D verification web page, passes a non-HTTP URL back to
 * PaymentView, or goes straight to the result screen. Every success path opens
 * MyRentalDetailPaymentResultActivity with the same order fields plus a transaction id, then
 * finishes this screen.
 */
package com.wellerix.goSmart.landing.myorder.detail.rental.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentManager

import app.contract.PassThroughContract
import app.payment2.OrderPaymentPresenter
import app.payment2.OrderPaymentView
import app.payment2.PayAuthPresenter
import app.prefs.PrefKeys
import app.rental.ui.StatusBarHelper

import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.BindingCreditCard
import com.wellerix.goSmart.api.gateway.response.PayAuthResponse
import com.wellerix.goSmart.databinding.ActivityMyRentalOrderDetailPaymentBinding
import com.wellerix.goSmart.landing.myorder.detail.rental.payment.result.MyRentalDetailPaymentResultActivity
import com.wellerix.goSmart.util.enumeration.PaymentBizType
import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.wellerix.goSmart.view.payment.PaymentView
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.util.ToastHelper
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.isHttpUrl
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MyRentalOrderDetailPaymentActivity :
    BindingActivity<ActivityMyRentalOrderDetailPaymentBinding, OrderPaymentPresenter>(),
    OrderPaymentView {
    companion object {

        /**
         * The extra keys must match the ones read in initViews. The method returns null only when
         * context is null.
         */
        fun buildIntent(
            context: Context?,
            orderNo: String?,
            orderAmount: Int?,
            pickupTime: Long?,
            returnTime: Long?,
            isMotoOrder: Boolean?
        ): Intent? {
            if (context == null) {
                return null
            } else {
                return Intent(
                    context,
                    MyRentalOrderDetailPaymentActivity::class.java
                ).apply {
                    putExtra("extra.key.order.no", orderNo)
                    putExtra("extra.key.order.amount", orderAmount)
                    putExtra("extra.key.pickup.time", pickupTime)
                    putExtra("extra.key.return.time", returnTime)
                    putExtra("extra.key.is.moto.order", isMotoOrder)
                }
            }
        }
    }

    /**
     * These fields are filled once in initViews and passed unchanged to the result screen.
     */
    private var orderNo: String? = null
    private var orderAmount: Int? = null
    private var pickupTime: Long? = null
    private var returnTime: Long? = null
    private var isMotoOrder: Boolean? = null
    /**
     * This flag is true while the verification page opened by webViewLauncher is showing. It stops
     * onPayAuthResponse from launching a second page, and the launcher result clears it.
     */
    private var webViewLaunched: Boolean = false

    override fun inflateBinding(inflater: LayoutInflater): ActivityMyRentalOrderDetailPaymentBinding {
        return ActivityMyRentalOrderDetailPaymentBinding.inflate(inflater)
    }

    override fun initViews() {
        initStatusBar()
        window.statusBarColor = Color.WHITE
        StatusBarHelper.setLightStatusBar(this)

        orderNo = intent?.getStringExtra("extra.key.order.no")
        // getIntExtra falls back to 0, so orderAmount is non-null whenever an intent exists. A
        // missing order number stays null, and the payWith methods then send nothing.
        orderAmount = intent?.getIntExtra("extra.key.order.amount", 0)
        pickupTime = intent?.getLongExtra("extra.key.pickup.time", 0L)
        returnTime = intent?.getLongExtra("extra.key.return.time", 0L)
        isMotoOrder = intent?.getBooleanExtra("extra.key.is.moto.order", false)

        attachPresenter(PayAuthPresenter(this))


        // The actual submission happens inside PaymentView, and its outcome comes back through the
        // PaymentCallback given to configure below.
        binding.action.setThrottledClickListener {
            binding.paymentView.onSubmitPayment()
        }

        binding.amount.text = orderAmount?.formatIntCurrency(false)
        // The callback object routes PaymentView events into this activity. Errors become toasts,
        // using a fixed text when the message is null. Card choices and primes become presenter
        // payment calls, and wallet results open the result screen.
        binding.paymentView.configure(
            intent,
            PaymentBizType.GoSmart,
            "Depart",
            PrefKeys.LINE_PAY_RENTAL_REPLENISH_RESULT_URL,
            PrefKeys.AFTEE_PAY_RENTAL_REPLENISH_RESULT_URL,
            false,
            null,
            null,
            object : PaymentView.PaymentCallback {
                override fun onCardsError(message: String?) {
                    ToastHelper.showToast(
                        this@MyRentalOrderDetailPaymentActivity,
                        message ?: "取得信用卡列表失敗"
                    )
                }

                override fun onPaymentReady() {
                    onRetryPayment()
                }

                override fun onMethodsError(message: String?) {
                    ToastHelper.showToast(
                        this@MyRentalOrderDetailPaymentActivity,
                        message ?: "取得付款方式失敗"
                    )
                }

                override fun onCardSelected(card: BindingCreditCard) {
                    // The qualified receiver is required here, because an unqualified call would
                    // resolve to this anonymous object's own onCardSelected and recurse.
                    this@MyRentalOrderDetailPaymentActivity.onCardSelected(card.cardKey)
                }

                override fun onSubmitPrime(
                    cardKey: String?,
                    prime: String,
                    saveCard: Boolean,
                    installment: Int?
                ) {
                    onPrimeCreated(cardKey, prime, saveCard)
                }

                override fun onPaymentError(errorCode: Int?, message: String?) {
                    ToastHelper.showToast(
                        this@MyRentalOrderDetailPaymentActivity,
                        message ?: "取得信用卡授權失敗"
                    )
                }
                override fun onPaymentStarted() {
                    this@MyRentalOrderDetailPaymentActivity.hideLoading()
                    ToastHelper.showToast(
                        this@MyRentalOrderDetailPaymentActivity,
                        "LinePay 付款失敗"
                    )
                }
                // The result string is used as the transaction id for the result screen. If
                // createIntent returns null, the user stays on this screen with the loading
                // indicator hidden.
                override fun onLinePayResult(result: String?) {
                    hideLoading()
                    val intent =
                        MyRentalDetailPaymentResultActivity.createIntent(
                            this@MyRentalOrderDetailPaymentActivity,
                            this@MyRentalOrderDetailPaymentActivity.orderNo,
                            this@MyRentalOrderDetailPaymentActivity.orderAmount,
                            this@MyRentalOrderDetailPaymentActivity.pickupTime,
                            this@MyRentalOrderDetailPaymentActivity.returnTime,
                            result,
                            this@MyRentalOrderDetailPaymentActivity.isMotoOrder
                        )
                    if (intent != null) {
                        startActivity(intent)
                        finish()
                    }
                }

                override fun getFragmentManager(): FragmentManager {
                    return this@MyRentalOrderDetailPaymentActivity.supportFragmentManager
                }

                // An AFTEE payment's bank transaction id opens the result screen as a LinePay
                // result does.
                override fun onBankTransactionResult(result: String?) {
                    onLinePayResult(result)
                }
            }
        )
    }

    /**
     * Activity.getIntent is not replaced here, so the order extras read in initViews remain valid.
     * Only PaymentView processes the new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        binding.paymentView.handleTappayIntent(intent)
    }

    /**
     * Only shows the progress indicator; onPaymentReady routes here and starts nothing else.
     */
    override fun onRetryPayment() {
        loadingHelper.show()
    }

    // Result of the 3D verification web page
    private val webViewLauncher =
        registerForActivityResult(PassThroughContract()) { result ->
            webViewLaunched = false
            hideLoading()
            if (result.resultCode == Activity.RESULT_OK) {
                val intent =
                    MyRentalDetailPaymentResultActivity.createIntent(
                        this,
                        orderNo,
                        orderAmount,
                        pickupTime,
                        returnTime,
                        result.data?.getStringExtra("bank.transaction.id"),
                        isMotoOrder
                    )
                if (intent != null) {
                    startActivity(intent)
                    finish()
                }
            } else if (result.resultCode == PrefKeys.RESULT_CODE_FAILED ||
                result.resultCode == 4453
            ) {
                // A null or empty message is replaced by the resource text. errorMessage is still
                // typed String?, so the check below covers a null from the resource lookup.
                var errorMessage = result.data?.getStringExtra("error.message")
                if (TextUtils.isEmpty(errorMessage)) {
                    errorMessage = AWTApplication.getResourceString(R.string.payment_three_dimension_error_message)
                }
                if (errorMessage != null) {
                    showErrorDialog(errorMessage)
                }
            }
        }

    override fun onPayAuthResponse(response: PayAuthResponse?) {
        if (response?.paymentUrl?.isHttpUrl() == true) {
            if (!webViewLaunched) {
                val intent = CommonWebViewActivity.createIntent(
                    this,
                    getString(R.string.rental_three_dimensions_verification),
                    response.paymentUrl ?: ""
                )
                if (intent != null) {
                    webViewLauncher.launch(intent)
                    // The flag is set only after a successful launch. When createIntent returns
                    // null, it stays false so a later response can still open the page.
                    webViewLaunched = true
                } else {
                    showErrorDialog("付款OTP出錯，請洽客服系統！(11)")
                }
            }
        } else {
            if (response?.paymentUrl?.isNotEmpty() == true) {
                binding.paymentView.openPaymentUrl(
                    response.paymentUrl
                )
            } else {
                if (response?.bankTransactionId.isNullOrEmpty()) {
                    showErrorDialog("付款OTP出錯，請洽客服系統！(11)")
                } else {
                    hideLoading()
                    val intent =
                        MyRentalDetailPaymentResultActivity.createIntent(
                            this,
                            orderNo,
                            orderAmount,
                            pickupTime,
                            returnTime,
                            response?.bankTransactionId,
                            isMotoOrder
                        )
                    if (intent != null) {
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * With a statusCode, the server text and code are wrapped, so "Declined" and 402 become
     * "…：Declined (402)". Without one, the message is shown as given, possibly null. Unlike
     * showErrorDialog, this method does not call hideLoading.
     */
    override fun showPaymentError(errorMessage: String?, statusCode: Int?) {
        var message = errorMessage
        if (statusCode != null) {
            message = "請重新付款或選擇其他支付方式：$errorMessage ($statusCode)"
        }

        AlertDialogBuilder2(this).createView()
            .setTitle("付款失敗")
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(
                AWTApplication.getResourceString(R.string.to_confirm),
                this::onDialogConfirm
            ).show()
    }

    /**
     * The dialog cannot be cancelled, so the user must press confirm. The confirm button only
     * records the click, and the screen stays open for another attempt.
     */
    private fun showErrorDialog(message: String) {
        hideLoading()
        AlertDialogBuilder2(this).createView()
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(
                AWTApplication.getResourceString(R.string.to_confirm),
                this::onErrorConfirm
            ).show()
    }

    /**
     * If orderNo, orderAmount or cardKey is null, the method returns before reaching the
     * presenter. When no method is selected, CreditCard is used. The last argument is false only
     * when AFTEE is the current method.
     */
    private fun payWithCardKey(cardKey: String?) {
        presenter?.payByCard(
            orderNo ?: return,
            orderAmount ?: return,
            binding.paymentView.getCurrentSelectedMethod() ?: PaymentMethod.CreditCard,
            cardKey ?: return,
            binding.paymentView.getCurrentSelectedMethod() != PaymentMethod.AFTEE,
        )
    }

    /**
     * Unlike payWithCardKey, cardKey may be null here, while prime is required. A null saveCard
     * defaults to true.
     */
    private fun payWithPrime(cardKey: String?, prime: String?, saveCard: Boolean?) {
        presenter?.payByPrime(
            orderNo ?: return,
            orderAmount ?: return,
            binding.paymentView.getCurrentSelectedMethod() ?: PaymentMethod.CreditCard,
            cardKey,
            prime ?: return,
            saveCard ?: true
        )
    }

    /**
     * This pairs with loadingHelper.show in onRetryPayment, and each result or error path calls it
     * before leaving or showing a dialog.
     */
    override fun hideLoading() {
        loadingHelper.hide()
    }

    private fun onCardSelected(cardKey: String?) {
        payWithCardKey(cardKey)
    }

    private fun onPrimeCreated(cardKey: String?, prime: String?, saveCard: Boolean?) {
        payWithPrime(cardKey, prime, saveCard)
    }

    /**
     * This only reports the click to analytics. onErrorConfirm below does the same for the error
     * dialog.
     */
    private fun onDialogConfirm(view: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onErrorConfirm(view: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}

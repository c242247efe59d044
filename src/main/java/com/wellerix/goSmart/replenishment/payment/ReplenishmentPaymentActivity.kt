/*
 * Takes one supplementary order from the launching intent and charges it. The embedded payment
 * view collects a saved card, a card prime or another method, and the presenter submits the
 * charge. The pay result then does one of three things: it starts status polling, it opens a 3-D
 * Secure web page, or it hands a URL back to the payment view. Polling queries the order again
 * every three seconds until it reports paid or the check counter passes five. The counter, the
 * web-view flag and the tagged delayed messages on the main handler are state shared across these
 * callbacks, so each new polling round must begin through resetAndQueryStatus.
 */
package com.wellerix.goSmart.replenishment.payment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.HandlerCompat
import androidx.fragment.app.FragmentManager
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.BindingCreditCard
import com.wellerix.goSmart.api.gateway.response.ReplenishmentPayResponse
import com.wellerix.goSmart.api.gateway.response.ReplenishmentResponse
import com.wellerix.goSmart.util.enumeration.PaymentBizType
import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.wellerix.goSmart.view.payment.PaymentView
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.activity.CompanyBaseActivity
import com.selvotor.commonbase.util.TipDialog
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.isHttpUrl
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import app.prefs.PrefKeys
import app.replenish.ReplenishmentPresenter
import app.replenish.ReplenishmentContract
import app.replenish.ReplenishmentView
import app.rental.ui.StatusBarHelper

/**
 * Implements ReplenishmentView; the show* overrides below receive the outcomes of the presenter
 * requests made from this class.
 */
class ReplenishmentPaymentActivity : CompanyBaseActivity<ReplenishmentContract>(), ReplenishmentView {

    /**
     * Clearing webViewLaunched first lets a later pay result open the verification page again.
     * RESULT_OK restarts status polling, and each listed failure code shows the retry dialog. Any
     * other result code is ignored and leaves the screen as it is.
     */
    private val webViewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        webViewLaunched = false
        when (result.resultCode) {
            RESULT_OK -> resetAndQueryStatus()
            PrefKeys.DEFAULT_CODE -> showPaymentFailure()
            4453 -> showPaymentFailure()
            RESULT_CANCELED -> showPaymentFailure()
        }
    }

    /**
     * Carries the delayed status queries; each is tagged with TOKEN_CHECK_ORDER_STATUS so
     * onDestroy can cancel all of them at once.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val progressHelper by lazy {
        // A progress dialog shown and dismissed together with the base class loading state; it is
        // built on first use.
        TipDialog(this)
    }
    /**
     * Stops a second verification page from opening while one is still out; cleared in the
     * launcher callback.
     */
    private var webViewLaunched = false
    /**
     * Counts the showReplenishment calls in the current polling round; resetAndQueryStatus sets it
     * back to zero.
     */
    private var statusCheckCount = 0

    /**
     * Assigned in onCreate from the intent extra; every method that reads it assumes onCreate did
     * not return early.
     */
    private lateinit var replenishment: ReplenishmentResponse
    private lateinit var paymentView: PaymentView
    private lateinit var amountView: AppCompatTextView
    private lateinit var actionButton: AppCompatButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        window.statusBarColor = Color.WHITE
        setContentView(R.layout.activity_replenishment_payment)
        StatusBarHelper.setup(this)

        // The as? cast gives null both when the extra is missing and when it has another type.
        // Either way the activity finishes before any view setup, so the lateinit views are never
        // touched.
        val replenishment = intent.getSerializableExtra(EXTRA_REPLENISHMENT) as? ReplenishmentResponse
        if (replenishment == null) {
            finish()
            return
        }
        this.replenishment = replenishment
        // Must exist before initPaymentView, because the payment callbacks call into the
        // presenter.
        presenter = ReplenishmentPresenter(this)

        // Back finishes without calling setResult, so the caller receives Android's default
        // RESULT_CANCELED.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        initPaymentView()
        bindAmount()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending delayed queries so that queryOrderStatus never fires after the activity is
        // destroyed.
        mainHandler.removeCallbacksAndMessages(TOKEN_CHECK_ORDER_STATUS)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents delivered to this existing instance go to the payment view, which was configured
        // with the replenishment callback URIs.
        paymentView.handleTappayIntent(intent)
    }

    override fun getRootView(): View {
        return findViewById(R.id.rootView)
    }

    /**
     * A bypass flag goes straight to polling. An http URL opens the verification page once. Any
     * other non-empty URL goes to the payment view, and a null or empty URL shows the failure
     * dialog.
     */
    override fun showPayResult(replenishmentPayResponse: ReplenishmentPayResponse?) {
        if (replenishmentPayResponse?.isByPass3DSecure == true) {
            resetAndQueryStatus()
            return
        }

        val paymentUrl = replenishmentPayResponse?.paymentUrl
        if (paymentUrl != null && paymentUrl.isHttpUrl()) {
            if (!webViewLaunched) {
                if (paymentUrl == null) {
                    showSupplementFailure()
                } else {
                    // The progress dialog is dismissed before leaving for the web page, so it does
                    // not remain over the screen on return.
                    progressHelper.dismiss()
                    val intent = CommonWebViewActivity.createIntent(
                        this,
                        getString(R.string.rental_three_dimensions_verification),
                        paymentUrl
                    )
                    // createIntent can return null; in that case loading is hidden and a failure
                    // dialog with its own message is shown instead.
                    if (intent != null) {
                        webViewLauncher.launch(intent)
                        webViewLaunched = true
                    } else {
                        hideLoading()
                        showSupplementFailure("付款OTP出錯，請洽客服系統！(11)")
                    }
                }
            }
        } else if (paymentUrl != null && paymentUrl.isNotEmpty()) {
            // A non-empty URL that is not http is opened by the payment view rather than by the
            // in-app web page.
            paymentView.openPaymentUrl(paymentUrl)
        } else {
            showSupplementFailure()
        }
    }

    override fun showReplenishment(replenishmentResponse: ReplenishmentResponse?) {
        // The counter is incremented before the check. Tracing from resetAndQueryStatus, results
        // one to five each schedule another query when unpaid. The sixth result makes the count 6,
        // which is greater than 5, so it shows the pending dialog even if that status is paid.
        // This means about fifteen seconds of delayed queries.
        statusCheckCount++
        // Stop polling after five checks and tell the user the update is still pending
        if (statusCheckCount > 5) {
            hideLoading()
            AlertDialogBuilder2(this).createView()
                .setTitle("補款成功")
                .setMessage("您的補款單已經完成付款，由於系統忙碌中，將於30分鐘內完成更新，請您稍後前往「補款專區」查看。")
                .setCancelable(false)
                .setPositiveButton("我知道了") { _ ->
                    setResult(RESULT_OK)
                    finish()
                }.show()
            return
        }

        // Loading is shown again on every round, so the progress dialog stays up between the
        // delayed queries.
        showLoading()
        val status = replenishmentResponse?.status
        if (status?.isPaid == true) {
            hideLoading()
            // A paid status returns RESULT_OK with the success-toast flag set for the caller.
            setResult(RESULT_OK, Intent().putExtra(EXTRA_SHOW_SUCCESS_TOAST, true))
            finish()
        } else {
            // Tagged with the token so onDestroy can cancel it; checks are spaced 3000 ms apart.
            HandlerCompat.postDelayed(mainHandler, { queryOrderStatus() }, TOKEN_CHECK_ORDER_STATUS, 3000L)
        }
    }

    override fun showPayError(message: String?, errorCode: Int?) {
        hideLoading()
        // With an error code, the message gets a retry prefix and the code in parentheses. Without
        // one, the message is shown as it is, even if it is null.
        val msg = if (errorCode != null) {
            "請重新付款或選擇其他支付方式：$message ($errorCode)"
        } else {
            message
        }
        // The empty confirm handler keeps the activity open so the user can pay again.
        AlertDialogBuilder2(this).createView()
            .setTitle("付款失敗")
            .setMessage(msg)
            .setCancelable(false)
            .setPositiveButton(AWTApplication.getResourceString(R.string.to_confirm)) { _ ->
            }
            .show()
    }

    override fun showReplenishError(message: String?) {
        hideLoading()
        // A null message falls back to a fixed text. Confirming finishes with result code 2267
        // instead of RESULT_OK.
        val msg = message ?: "補繳單資訊錯誤，請電洽客服"
        AlertDialogBuilder2(this).createView()
            .setCancelable(false)
            .setMessage(msg)
            .setPositiveButton(getString(com.selvotor.commonbase.R.string.ok)) { _ ->
                setResult(2267)
                finish()
            }.show()
    }

    override fun showLoading() {
        super.showLoading()
        progressHelper.show()
    }

    override fun hideLoading() {
        super.hideLoading()
        progressHelper.dismiss()
    }

    /**
     * Confirming closes the activity without setting a result, so the caller sees RESULT_CANCELED.
     */
    fun showSupplementFailure(message: String? = null) {
        val msg = message ?: "補繳單資訊錯誤，請電洽客服"
        progressHelper.dismiss()
        AlertDialogBuilder2(this).createView()
            .setTitle("補繳失敗")
            .setCancelable(false)
            .setMessage(msg)
            .setPositiveButton(getString(com.selvotor.commonbase.R.string.ok)) { _ ->
                finish()
            }.show()
    }

    /**
     * Unlike the other dialogs, this one is not marked non-cancelable, and confirming leaves the
     * activity open for another attempt.
     */
    fun showPaymentFailure() {
        progressHelper.dismiss()
        AlertDialogBuilder2(this).createView()
            .setTitle("付款失敗")
            .setMessage("請重新付款或是選擇另一張信用卡")
            .setPositiveButton(getString(com.selvotor.commonbase.R.string.ok)) { _ ->
            }.show()
    }

    /**
     * Does nothing when the order number is null; this is the target of the delayed post in
     * showReplenishment.
     */
    fun queryOrderStatus() {
        replenishment.supplementaryOrderNo?.let { orderNo ->
            presenter?.loadReplenishmentResult(orderNo)
        }
    }

    private fun bindAmount() {
        // A null amount leaves the text null, so the amount view shows nothing.
        amountView.text = replenishment.amount?.formatIntCurrency(false)
    }

    private fun initPaymentView() {
        paymentView = findViewById(R.id.paymentView)
        amountView = findViewById(R.id.amount)
        actionButton = findViewById<AppCompatButton>(R.id.action).apply {
            // The button only asks the payment view to submit; the actual charge comes back
            // through the callback's card or prime methods.
            setThrottledClickListener {
                paymentView.onSubmitPayment()
            }
        }
        // Configured with the intent and the replenishment-specific callback URIs that
        // onNewIntent's intents are matched against.
        paymentView.configure(
            intent,
            PaymentBizType.LanneTra,
            replenishment.payFor.serverValue,
            PrefKeys.TAPPAY_LINEPAY_RESULT_CALLBACK_REPLENISHMENT_URI,
            PrefKeys.TAPPAY_AFTEE_RESULT_CALLBACK_REPLENISHMENT_URI,
            false,
            null,
            null,
            object : PaymentView.PaymentCallback {
                override fun onPaymentReady() {
                    // Loading stays up until a presenter result or a payment callback hides it.
                    showLoading()
                }

                override fun onPaymentError(code: Int?, msg: String?) {
                    ToastUtils.showActivityToast(
                        this@ReplenishmentPaymentActivity,
                        msg ?: "取得信用卡授權失敗"
                    )
                }

                override fun onPaymentStarted() {
                    hideLoading()
                    ToastUtils.showActivityToast(
                        this@ReplenishmentPaymentActivity,
                        "LinePay 付款失敗"
                    )
                }

                override fun onMethodsError(msg: String?) {
                    ToastUtils.showActivityToast(
                        this@ReplenishmentPaymentActivity,
                        msg ?: "取得付款方式失敗"
                    )
                }

                override fun onCardSelected(card: BindingCreditCard) {
                    // A card without a payment method is charged as CreditCard.
                    payWithSavedCard(
                        card.cardKey,
                        card.paymentMethod ?: PaymentMethod.CreditCard
                    )
                }

                override fun onSubmitPrime(
                    cardNumberLast4: String?,
                    prime: String,
                    isEnableInstallments: Boolean,
                    installmentNumber: Int?
                ) {
                    // Falls back to CreditCard when the payment view reports no selected method.
                    payWithPrime(
                        cardNumberLast4,
                        prime,
                        isEnableInstallments,
                        paymentView.getCurrentSelectedMethod() ?: PaymentMethod.CreditCard
                    )
                }

                override fun onBankTransactionResult(msg: String?) {
                    hideLoading()
                    // A bank result starts a fresh polling round with the counter reset.
                    resetAndQueryStatus()
                }

                override fun onLinePayResult(msg: String?) {
                    hideLoading()
                    // A LinePay result is handled the same way as a bank result: a fresh polling
                    // round.
                    resetAndQueryStatus()
                }

                override fun onCardsError(msg: String?) {
                    ToastUtils.showActivityToast(
                        this@ReplenishmentPaymentActivity,
                        msg ?: "取得信用卡列表失敗"
                    )
                }

                override fun getFragmentManager(): FragmentManager {
                    // Lets the payment view use this activity's support fragment manager.
                    return this@ReplenishmentPaymentActivity.supportFragmentManager
                }
            }
        )
    }

    private fun payWithSavedCard(cardKey: String?, paymentMethod: PaymentMethod) {
        // Nothing is sent when either the order number or the card key is null, and the user is
        // not told.
        replenishment.supplementaryOrderNo?.let { orderNo ->
            if (cardKey != null) {
                presenter?.payWithCard(orderNo, cardKey, paymentMethod)
            }
        }
    }

    private fun payWithPrime(
        cardNumberLast4: String?,
        prime: String?,
        isEnableInstallments: Boolean?,
        paymentMethod: PaymentMethod
    ) {
        // A null order number or prime skips the request; a null installment flag is sent as true.
        replenishment.supplementaryOrderNo?.let { orderNo ->
            if (prime != null) {
                presenter?.payWithPrime(
                    orderNo,
                    cardNumberLast4,
                    prime,
                    isEnableInstallments ?: true,
                    paymentMethod
                )
            }
        }
    }

    /**
     * Resetting the counter here gives each new round the full six results before the pending
     * dialog appears.
     */
    private fun resetAndQueryStatus() {
        replenishment.supplementaryOrderNo?.let { orderNo ->
            statusCheckCount = 0
            showLoading()
            presenter?.loadReplenishmentResult(orderNo)
        }
    }

    companion object {
        private const val TOKEN_CHECK_ORDER_STATUS = "token.check.order.status"
        private const val EXTRA_REPLENISHMENT = "extra.key.replenishment"
        private const val EXTRA_SHOW_SUCCESS_TOAST = "extra.show.success.toast"
        fun createIntent(context: Context?, replenishment: ReplenishmentResponse): Intent? {
            // Returns null for a null context; otherwise the order is stored under the same key
            // that onCreate reads back as a serializable extra.
            context ?: return null
            return Intent(context, ReplenishmentPaymentActivity::class.java).apply {
                putExtra(EXTRA_REPLENISHMENT, replenishment)
            }
        }
    }
}

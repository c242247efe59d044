/*
 * Shows the payment step of the car-return flow, with an amount label, an embedded PaymentView and
 * a confirm button. Each of the three constructors inflates the binding, tags the view as the
 * Payment step and sends confirm taps to the PaymentView's onSubmitPayment. startPayment
 * configures the PaymentView and installs a callback object that relays its events to the nullable
 * lambda properties the host assigns. Those lambdas are read only when an event fires, so a
 * listener left null makes that event a no-op. handlePaymentIntent passes returned intents back
 * into the same PaymentView.
 */
package com.wellerix.goSmart.s2g.returncar.step.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.BindingCreditCard
import com.wellerix.goSmart.databinding.WidgetS2gReturnStep4PaymentBinding
import com.wellerix.goSmart.s2g.returncar.step.ReturnCarStepActivity
import com.wellerix.goSmart.util.enumeration.PaymentBizType
import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.wellerix.goSmart.view.payment.PaymentView
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import app.prefs.PrefKeys

class ReturnStep4PaymentView : ReturnStepBasicView<WidgetS2gReturnStep4PaymentBinding> {

    override lateinit var binding: WidgetS2gReturnStep4PaymentBinding
    override lateinit var viewStep: ReturnCarStepActivity.ReturnViewStep

    /**
     * Receives the selected card's key and payment method; a card with no method is reported as
     * CreditCard.
     */
    var onCardKey: ((String?, PaymentMethod) -> Unit)? = null

    /**
     * Receives the message, prime and submit flag from onSubmitPrime; the numeric code given there
     * is not passed on.
     */
    var onPrime: ((String?, String, Boolean) -> Unit)? = null

    var showCloseAlert: (() -> Unit)? = null

    var onStartLinePayProcess: (() -> Unit)? = null

    var onLinePaySuccess: (() -> Unit)? = null

    var onLinePayFailed: (() -> Unit)? = null

    var onStartAfteeProcess: (() -> Unit)? = null

    var onAfteeSuccess: (() -> Unit)? = null

    var onAfteeFailed: (() -> Unit)? = null

    /**
     * Asked again each time the PaymentView needs a FragmentManager; if this is unset, the
     * PaymentView gets null.
     */
    var getFragmentManager: (() -> FragmentManager?)? = null

    constructor(context: Context) : super(context) {
        binding = WidgetS2gReturnStep4PaymentBinding.inflate(LayoutInflater.from(context), this, true)
        viewStep = ReturnCarStepActivity.ReturnViewStep.Payment

        // Throttled so a quick double tap does not submit twice; this view does no checks of its
        // own, and what submission does is up to the PaymentView.
        binding.confirm.setThrottledClickListener {
            binding.payment.onSubmitPayment()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WidgetS2gReturnStep4PaymentBinding.inflate(LayoutInflater.from(context), this, true)
        viewStep = ReturnCarStepActivity.ReturnViewStep.Payment

        binding.confirm.setThrottledClickListener {
            binding.payment.onSubmitPayment()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = WidgetS2gReturnStep4PaymentBinding.inflate(LayoutInflater.from(context), this, true)
        viewStep = ReturnCarStepActivity.ReturnViewStep.Payment

        binding.confirm.setThrottledClickListener {
            binding.payment.onSubmitPayment()
        }
    }

    override fun onShown() {
        super.onShown()
    }

    override fun onHidden() {
        super.onHidden()
    }

    /**
     * The dialog cannot be cancelled, so the confirm button is the only way to close it, and it
     * only closes it; a null message shows as empty text.
     */
    fun showPaymentMessage(message: String?) {
        AlertDialogBuilder2(context)
            .createView()
            .setMessage(message ?: "")
            .setCancelable(false)
            .setPositiveButton(AWTApplication.getResourceString(R.string.to_confirm)) { _ ->
            }.show()
    }

    fun handlePaymentIntent(intent: Intent?) {
        binding.payment.handleTappayIntent(intent)
    }

    /**
     * The arguments are positional, so their order must match PaymentView.configure. Each call
     * installs a new callback object, so call this once per payment session.
     */
    fun startPayment(intent: Intent?) {
        binding.payment.configure(intent, PaymentBizType.S2G, "Return", PrefKeys.LINE_PAY_PAYMENT_RESULT_URL, PrefKeys.AFTEE_PAY_PAYMENT_RESULT_URL, false, null, null, object :
            PaymentView.PaymentCallback {
            // Reads the property when called, not when configured, so the host may assign it after
            // startPayment.
            override fun getFragmentManager(): FragmentManager? {
                return this@ReturnStep4PaymentView.getFragmentManager?.invoke()
            }

            override fun onPaymentReady() {
                onStartLinePayProcess?.invoke()
            }

            override fun onCardsError(message: String?) {
            }

            // Only the message is shown; the error code is ignored.
            override fun onPaymentError(code: Int?, message: String?) {
                AlertDialogBuilder2(context)
                    .createView()
                    .setMessage(message ?: "取得 prime 失敗, FIXME")
                    .setCancelable(false)
                    .setPositiveButton(AWTApplication.getResourceString(R.string.to_confirm)) { _ ->
                    }.show()
            }

            override fun onMethodsError(message: String?) {
            }

            override fun onBankTransactionResult(message: String?) {
                onAfteeSuccess?.invoke()
            }

            override fun onPaymentStarted() {
                onLinePayFailed?.invoke()
            }

            override fun onCardSelected(card: BindingCreditCard) {
                onCardKey?.invoke(card.cardKey, card.paymentMethod ?: PaymentMethod.CreditCard)
            }

            override fun onSubmitPrime(
                message: String?,
                prime: String,
                submitPayment: Boolean,
                code: Int?
            ) {
                onPrime?.invoke(message, prime, submitPayment)
            }

            override fun onLinePayResult(message: String?) {
                onLinePaySuccess?.invoke()
            }
        })
    }

    /**
     * Falls back to CreditCard when the PaymentView reports no selected method.
     */
    fun getCurrentPaymentMethod(): PaymentMethod {
        return binding.payment.getCurrentSelectedMethod() ?: PaymentMethod.CreditCard
    }

    /**
     * A null amount shows the placeholder "$ - " in place of a formatted currency value.
     */
    fun updateAmount(amount: Int?) {
        binding.amount.text = amount?.formatIntCurrency(true) ?: "$ - "
    }
}

/*
 * Acts as the Payment step of the pickup flow, showing the pre-authorization amount and hosting a
 * PaymentView. The host calls startPayment, which configures the PaymentView with the S2G business
 * type, the pickup LINE Pay and Aftee result keys, and a callback object. That object turns card
 * selection, prime submission and payment events into calls on this view's lambda properties,
 * which are read when each event fires. The confirm button and the setPaymentPrompt and
 * handlePaymentIntent methods forward straight to the PaymentView.
 */
package com.wellerix.goSmart.s2g.pickup.step

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.BindingCreditCard
import com.wellerix.goSmart.databinding.WidgetS2gPickupStep4PaymentBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.s2g.pickup.PickupCarNewActivity
import com.wellerix.goSmart.util.enumeration.PaymentBizType
import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.wellerix.goSmart.view.payment.PaymentView
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import app.prefs.PrefKeys

class PickupStep4PaymentView : PickupStepBasicView<WidgetS2gPickupStep4PaymentBinding> {

    override var viewStep: PickupCarNewActivity.PickupViewStep

    override var binding: WidgetS2gPickupStep4PaymentBinding

    constructor(context: Context) : super(context) {
        binding = WidgetS2gPickupStep4PaymentBinding.inflate(LayoutInflater.from(context), this, true)
        viewStep =  PickupCarNewActivity.PickupViewStep.Payment
        setupEvents()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WidgetS2gPickupStep4PaymentBinding.inflate(LayoutInflater.from(context), this, true)
        viewStep =  PickupCarNewActivity.PickupViewStep.Payment
        setupEvents()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = WidgetS2gPickupStep4PaymentBinding.inflate(LayoutInflater.from(context), this, true)
        viewStep =  PickupCarNewActivity.PickupViewStep.Payment
        setupEvents()
    }

    private fun setupEvents() {
        // The amount text is computed once here. Later changes to the current car do not update
        // it.
        binding.amount.apply {
            // If the current car, its car data or preAuthAmount is null, the placeholder is shown.
            // The text is set only once, at construction.
            val amountText =
                AccountManager.getCurrentCar()?.getCar?.preAuthAmount?.formatIntCurrency(true)
            text = amountText ?: "$ - "
        }
        binding.confirm.setThrottledClickListener {
            // Results of the submission come back through the PaymentCallback passed in
            // startPayment, not from this call.
            binding.paymentView.onSubmitPayment()
        }
    }

    fun setPaymentPrompt(message: String?) {
        // The message, which may be null, is handed to payWithSelectedMethod as is.
        binding.paymentView.payWithSelectedMethod(message)
    }

    fun handlePaymentIntent(intent: Intent?) {
        // The intent, which may be null, goes to handleTappayIntent without checks.
        binding.paymentView.handleTappayIntent(intent)
    }

    var onCardKey: ((String?, PaymentMethod) -> Unit)? = null
    /**
     * Receives the card key, the prime and the save flag from onSubmitPrime. cardInstallment is
     * not passed on.
     */
    var onPrime: ((String?, String, Boolean) -> Unit)? = null
    var onStartLinePayProcess: (() -> Unit)? = null
    var onLinePaySuccess: (() -> Unit)? = null
    var onLinePayFailed: (() -> Unit)? = null
    var onStartAfteeProcess: (() -> Unit)? = null
    var onAfteeSuccess: (() -> Unit)? = null
    var onAfteeFailed: (() -> Unit)? = null

    fun startPayment(
        getPreAuthIntentForHost: Intent?,
    ) {
        // Every call builds a new callback object. The arguments are the host intent, the S2G
        // type, the literal "PrePay", the two pickup result-URL keys, false and two nulls, passed
        // in that order.
        binding.paymentView.configure(
            getPreAuthIntentForHost,
            PaymentBizType.S2G,
            "PrePay",
            PrefKeys.LINE_PAY_PICKUP_RESULT_URL,
            PrefKeys.AFTEE_PAY_PICKUP_RESULT_URL,
            false,
            null,
            null,
            object : PaymentView.PaymentCallback {
                override fun onPaymentError(code: Int?, message: String?) {
                    // The error code is ignored. The dialog cannot be cancelled and is closed by a
                    // positive button that does nothing else, and a fixed text replaces a null
                    // message.
                    AlertDialogBuilder2(context).createView()
                        .setMessage(message ?: "取得 prime 失敗, FIXME")
                        .setCancelable(false)
                        .setPositiveButton(AWTApplication.getResourceString(R.string.to_confirm)) { }
                        .show()
                }

                override fun onCardSelected(card: BindingCreditCard) {
                    // A card whose paymentMethod is null is reported as PaymentMethod.CreditCard.
                    // For example, a card with key "k1" and no method yields onCardKey("k1",
                    // CreditCard).
                    onCardKey?.invoke(card.cardKey, card.paymentMethod ?: PaymentMethod.CreditCard)
                }

                override fun onSubmitPrime(
                    cardKey: String?,
                    prime: String,
                    savePrimePayment: Boolean,
                    cardInstallment: Int?
                ) {
                    onPrime?.invoke(cardKey, prime, savePrimePayment)
                }

                override fun onLinePayResult(transactionId: String?) {
                    // The transactionId is dropped; the host only learns that the result arrived.
                    onLinePaySuccess?.invoke()
                }

                override fun onPaymentReady() {
                    onStartLinePayProcess?.invoke()
                }

                override fun onPaymentStarted() {
                    onLinePayFailed?.invoke()
                }

                override fun onBankTransactionResult(result: String?) {
                    // The result string is not passed on.
                    onAfteeSuccess?.invoke()
                }

                override fun onCardsError(message: String?) {
                }

                override fun onMethodsError(message: String?) {
                }

                override fun getFragmentManager(): FragmentManager? {
                    // The qualified reference reaches this view's property. Unqualified, the name
                    // would resolve to the callback's own getFragmentManager method. The result is
                    // null if the host never set the property.
                    return this@PickupStep4PaymentView.getFragmentManager?.invoke()
                }

            })
    }

    var getFragmentManager: (() -> FragmentManager?)? = null
}

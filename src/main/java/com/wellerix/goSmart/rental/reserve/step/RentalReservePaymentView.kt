/*
 * Payment step of the rental reservation flow: it inflates a layout holding a PaymentView,
 * configures it in startPayment with fixed business settings and car-model-dependent restrictions,
 * and maps that view's PaymentCallback events onto nullable lambda fields an owner assigns.
 * setPaymentMessage, handlePaymentResult and resetPayment forward straight to the inner view.
 * canGoNext mirrors actionEnable.
 */
package com.wellerix.goSmart.rental.reserve.step

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.BindingCreditCard
import com.wellerix.goSmart.databinding.WidgetRentalReservePaymentBinding
import com.wellerix.goSmart.manager.RentalOrderManager
import com.wellerix.goSmart.rental.reserve.RentalReserveActivity
import com.wellerix.goSmart.util.enumeration.PaymentBizType
import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.wellerix.goSmart.view.payment.PaymentView
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.prefs.PrefKeys

class RentalReservePaymentView : RentalReserveBasicView<WidgetRentalReservePaymentBinding> {
    override var binding: WidgetRentalReservePaymentBinding
    override var viewStep = RentalReserveActivity.ViewStep.Payment

    /**
     * Receives the submit message, the prime and whether the pay button triggered it; the
     * callback's method argument is dropped.
     */
    var onPrime: ((String?, String, Boolean) -> Unit)? = null
    var onCardKey: ((String?) -> Unit)? = null
    var onLinePaySuccess: ((String?) -> Unit)? = null
    var onLinePayFailed: (() -> Unit)? = null
    var onStartLinePayProcess: (() -> Unit)? = null
    var onAfteeSuccess: ((String?) -> Unit)? = null
    var onAfteeFailed: (() -> Unit)? = null
    var onStartAfteeProcess: (() -> Unit)? = null
    var getFragmentManager: (() -> FragmentManager?)? = null

    /**
     * actionEnable stays true unless an owner changes it, so advancing is allowed by default.
     */
    override val canGoNext: Boolean
        get() = actionEnable

    var actionEnable = true

    /**
     * Read from the inner view on every access rather than cached.
     */
    val currentPaymentMethod: PaymentMethod?
        get() = binding.paymentPaymentView.getCurrentSelectedMethod()

    constructor(context: Context) : super(context) {
        // Inflated attached to this FrameLayout, assigning binding after the base constructor has
        // already deferred its click-listener setup to attach.
        binding = WidgetRentalReservePaymentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WidgetRentalReservePaymentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = WidgetRentalReservePaymentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setPaymentMessage(msg: String?) {
        binding.paymentPaymentView.openPaymentUrl(msg)
    }

    fun handlePaymentResult(intent: Intent?) {
        binding.paymentPaymentView.handleTappayIntent(intent)
    }

    /**
     * Handler lambdas are read when each event fires, not captured here, so they may be assigned
     * before or after this call.
     */
    fun startPayment(activityIntent: Intent?) {
        binding.paymentPaymentView.configure(
            intent = activityIntent,
            bizType = PaymentBizType.GoSmart,
            payFor = "Depart",
            lineCallback = PrefKeys.LINE_PAY_RENTAL_RESULT_URL,
            afteeCallback = PrefKeys.AFTEE_PAY_RENTAL_RESULT_URL,
            isPaymentBound = false,
            disabledMessage = RentalOrderManager.currentCarModel()?.let {
                // A title/message pair is built only for imported models; a missing current model
                // or a non-imported one gives null.
                if (!it.isImported) return@let null
                // Falls back to a generic label when the model has no name.
                val carTypeName = RentalOrderManager.currentCarModel()?.carModelName ?: "此車型"
                "僅支援信用卡" to "${carTypeName}方案僅支援信用卡，不支援簽帳卡、預付卡或其他支付方式。"
            },
            allowedCardCategories = RentalOrderManager.currentCarModel()?.let {
                // Imported models are restricted to the single category 0; otherwise null is
                // passed.
                if (!it.isImported) return@let null
                ArrayList<Int>().apply {
                    add(0)
                }
            },
            callback = object : PaymentView.PaymentCallback {
                override fun onCardSelected(card: BindingCreditCard) {
                    onCardKey?.invoke(card.cardKey)
                }

                override fun onSubmitPrime(
                    message: String?,
                    prime: String,
                    fromPayButton: Boolean,
                    method: Int?
                ) {
                    onPrime?.invoke(message, prime, fromPayButton)
                }

                // Qualified with this@ because the object's own method shares the name; returns
                // null when the owner set no supplier.
                override fun getFragmentManager(): FragmentManager? = this@RentalReservePaymentView.getFragmentManager?.invoke()

                // Shows a non-cancelable dialog with a fallback text when message is null; its
                // confirm button only reports the click to analytics.
                override fun onPaymentError(errorCode: Int?, message: String?) {
                    AlertDialogBuilder2(this@RentalReservePaymentView.context)
                        .createView()
                        .setMessage(message ?: "取得 prime 失敗, FIXME")
                        .setCancelable(false)
                        .setPositiveButton(AWTApplication.getResourceString(R.string.to_confirm)) { view ->
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                        .show()
                }

                override fun onPaymentReady() {
                    onStartLinePayProcess?.invoke()
                }

                override fun onPaymentStarted() {
                    onLinePayFailed?.invoke()
                }

                override fun onMethodsError(message: String?) {

                }

                override fun onCardsError(message: String?) {

                }

                // Bank transaction results go to the same onLinePaySuccess handler as Line Pay
                // results.
                override fun onBankTransactionResult(result: String?) {
                    onLinePaySuccess?.invoke(result)
                }

                override fun onLinePayResult(message: String?) {
                    onLinePaySuccess?.invoke(message)
                }
            },
        )
    }

    /**
     * Only delegates to the inner view's onSubmitPayment.
     */
    fun resetPayment() {
        binding.paymentPaymentView.onSubmitPayment()
    }
}

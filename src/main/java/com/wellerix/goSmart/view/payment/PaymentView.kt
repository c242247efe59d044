/*
 * Shows a selectable list of payment options and routes the chosen one to the hosting screen
 * through PaymentCallback. configure stores the settings and the callback, then loads payment
 * methods and saved cards in parallel and rebuilds the list once both loads have finished. Each
 * row is a PaymentItemView; the selection is read straight from the panel's children, so the row
 * marked selected decides what onSubmitPayment, openPaymentUrl and the result handlers do. The
 * external payment flows started through PaymentHelper come back through handleTappayIntent, which
 * reports to the callback according to which option is currently selected. configure must run
 * before submitting, because it sets the callback and the result URIs that later steps read from
 * PrefKeys.
 */
package com.wellerix.goSmart.view.payment

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import app.prefs.PrefKeys
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.GatewayPaymentService
import com.wellerix.goSmart.api.gateway.request.BindCreditCardRequestBody
import com.wellerix.goSmart.api.gateway.request.CardHolder
import com.wellerix.goSmart.api.gateway.request.ResultUrl
import com.wellerix.goSmart.api.gateway.response.BindCreditCardResponse
import com.wellerix.goSmart.api.gateway.response.BindingCreditCard
import com.wellerix.goSmart.api.gateway.response.PaymentMethodResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.creditcard.add.BottomSheetAddCreditCardDialog
import com.wellerix.goSmart.databinding.WidgetPaymentBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.AppConfig
import com.wellerix.goSmart.util.enumeration.PaymentBizType
import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.wellerix.goSmart.view.payment.PaymentHelper.TappayPaymentType
import com.wellerix.goSmart.view.payment.dialog.BottomSheetCreditCardEnglishNameDialog
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2

/**
 * 統一付款介面 View：
 * - 管理付款方式清單（透過 Gateway API）
 * - 透過此 View 讓外部（Fragment/Activity/BottomSheet）統一呼叫與回報結果
 */
class PaymentView : ConstraintLayout {
    /**
     * The layout is inflated with attachToRoot set to true, so its views, including methodPanel
     * and the loader, become children of this view itself.
     */
    private val binding = WidgetPaymentBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.widget_payment, this, true)
    )

    /**
     * Stays null until configure runs; every report goes through ?. so nothing is sent before
     * then.
     */
    private var callback: PaymentCallback? = null
    /**
     * Server payment methods, filled by fetchPaymentMethods and read only by refreshMethodPanel to
     * decide which groups of rows appear.
     */
    private var paymentMethods: ArrayList<PaymentMethodResponse> = arrayListOf()
    /**
     * Saved credit and AFTEE cards from the last fetchCards call, readable from outside but
     * replaced only inside this view.
     */
    var cacheCards: ArrayList<BindingCreditCard> = arrayListOf()
        private set
    /**
     * Stays S2G until configure; it stamps the businessType of the NewAFTEE and NewCreditCard rows
     * this view adds itself.
     */
    private var bizType: PaymentBizType = PaymentBizType.S2G
    private var isPaymentBound: Boolean = false
    /**
     * Built in configure from a (message, title) pair; passed to every row and used as the text in
     * showCardNotAllowed.
     */
    private var disabledNotice: PaymentItemView.DisableReason? = null
    /**
     * A null or empty list means no card category is restricted; otherwise saved cards outside it
     * are flagged disabled and new cards outside it are refused.
     */
    private var allowedCardCategories: ArrayList<Int>? = null
    /**
     * Both flags start true and are set to false in configure; each load's completion sets its own
     * flag, and whichever finishes second hides the loader and rebuilds the panel.
     */
    private var paymentMethodsLoaded = true
    private var cardsLoaded = true

    constructor(context: Context) : super(context) {
        // In the layout preview no network is available, so three sample active methods are seeded
        // and drawn directly.
        if (isInEditMode) {
            paymentMethods.add(
                PaymentMethodResponse(
                    businessType = bizType.serverValue,
                    paymentType = PaymentMethod.CreditCard.serverValue,
                    status = "1",
                )
            )
            paymentMethods.add(
                PaymentMethodResponse(
                    businessType = bizType.serverValue,
                    paymentType = PaymentMethod.LinePay.serverValue,
                    status = "1",
                )
            )
            paymentMethods.add(
                PaymentMethodResponse(
                    businessType = bizType.serverValue,
                    paymentType = PaymentMethod.EasyPay.serverValue,
                    status = "1",
                )
            )
            refreshMethodPanel()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Same preview seeding as the one-argument constructor.
        if (isInEditMode) {
            paymentMethods.add(
                PaymentMethodResponse(
                    businessType = bizType.serverValue,
                    paymentType = PaymentMethod.CreditCard.serverValue,
                    status = "1",
                )
            )
            paymentMethods.add(
                PaymentMethodResponse(
                    businessType = bizType.serverValue,
                    paymentType = PaymentMethod.LinePay.serverValue,
                    status = "1",
                )
            )
            paymentMethods.add(
                PaymentMethodResponse(
                    businessType = bizType.serverValue,
                    paymentType = PaymentMethod.EasyPay.serverValue,
                    status = "1",
                )
            )
            refreshMethodPanel()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Same preview seeding as the one-argument constructor.
        if (isInEditMode) {
            paymentMethods.add(
                PaymentMethodResponse(
                    businessType = bizType.serverValue,
                    paymentType = PaymentMethod.CreditCard.serverValue,
                    status = "1",
                )
            )
            paymentMethods.add(
                PaymentMethodResponse(
                    businessType = bizType.serverValue,
                    paymentType = PaymentMethod.LinePay.serverValue,
                    status = "1",
                )
            )
            paymentMethods.add(
                PaymentMethodResponse(
                    businessType = bizType.serverValue,
                    paymentType = PaymentMethod.EasyPay.serverValue,
                    status = "1",
                )
            )
            refreshMethodPanel()
        }
    }

    /**
     * Hooks the host implements; this view never pays by itself and only hands over a saved card,
     * a prime or a bank transaction id.
     */
    interface PaymentCallback {
        fun getFragmentManager(): FragmentManager?
        fun onCardSelected(card: BindingCreditCard)
        /**
         * Called for a prime from the LinePay flow with a null name, false and a null category,
         * and for a new card with the values the add-card sheet returns.
         */
        fun onSubmitPrime(englishName: String?, prime: String, rememberCard: Boolean, cardCategory: Int?)
        fun onPaymentReady()
        fun onPaymentStarted()
        fun onPaymentError(error: Int?, errorMsg: String?)
        fun onLinePayResult(bankTransactionId: String?)
        fun onBankTransactionResult(bankTransactionId: String?)
        fun onMethodsError(message: String?)
        fun onCardsError(message: String?)
    }

    /**
     * Call order matters: the settings and callback are stored first, the result URIs are written
     * to PrefKeys, then any pending result intent is handled before both loads start.
     */
    fun configure(
        intent: Intent?,
        bizType: PaymentBizType,
        payFor: String,
        lineCallback: String,
        afteeCallback: String,
        isPaymentBound: Boolean,
        disabledMessage: Pair<String, String>?,
        allowedCardCategories: ArrayList<Int>?,
        callback: PaymentCallback,
    ) {
        this.callback = callback
        this.bizType = bizType
        this.isPaymentBound = isPaymentBound
        // Only the pair's first value becomes the message and its second the title.
        this.disabledNotice = disabledMessage?.let {
            PaymentItemView.DisableReason(message = it.first, title = it.second)
        }
        this.allowedCardCategories = allowedCardCategories
        // The URIs are kept in shared prefs rather than on this view; onSubmitPayment and
        // bindAfteeCard read them back from there.
        PrefKeys.TAPPAY_LINEPAY_RESULT_CALLBACK_URI = lineCallback
        PrefKeys.TAPPAY_AFTEE_RESULT_CALLBACK_URI = afteeCallback
        // Runs before the reloads, so selection-based branches see whatever rows the panel holds
        // at this moment.
        handleTappayIntent(intent)
        paymentMethodsLoaded = false
        cardsLoaded = false
        showLoading()
        // Each completion runs on success, on a failed response and on an error, so the loader is
        // cleared in all three cases once both requests have returned.
        fetchPaymentMethods(bizType, payFor) {
            paymentMethodsLoaded = true
            if (paymentMethodsLoaded && cardsLoaded) {
                hideLoading()
                refreshMethodPanel()
            }
        }
        fetchCards {
            cardsLoaded = true
            if (paymentMethodsLoaded && cardsLoaded) {
                hideLoading()
                refreshMethodPanel()
            }
        }
    }

    /**
     * Dispatches on the selected row's method; each branch either reports to the callback, opens a
     * sheet or external flow, or shows a blocking alert.
     */
    fun onSubmitPayment() {
        val selectedItem = getCurrentSelected()
        if (selectedItem == null) {
            showError("請先選擇支付方式")
            return
        }
        when (selectedItem.cachedMethod?.paymentMethod) {
            PaymentMethod.CreditCard -> {
                val card = selectedItem.cachedCard
                if (card != null) {
                    // onCardSelected returns Unit, so the elvis fallback only shows the alert when
                    // callback is null.
                    if (card.hasEnglishName == true) {
                        callback?.onCardSelected(card) ?: showError("尚未設定好信用卡")
                    } else {
                        val fragmentManager = callback?.getFragmentManager()
                        if (fragmentManager != null) {
                            // The sheet receives two follow-ups: one reports the card right away,
                            // the other first reloads the cards and rebuilds the panel and then
                            // reports the same card object.
                            BottomSheetCreditCardEnglishNameDialog().showDialog(
                                bizType,
                                card,
                                fragmentManager,
                                { callback?.onCardSelected(card) },
                                { runAfterLoading { callback?.onCardSelected(card) } }
                            )
                        } else {
                            showError("系統發生錯誤，請關閉後重新嘗試！")
                        }
                    }
                } else {
                    showError("尚未設定好信用卡")
                }
            }

            PaymentMethod.LinePay -> {
                // For LinePay, a bind error is reported as started followed by an error, and the
                // prime is handed on without a name, without remembering the card and without a
                // category.
                PaymentHelper.startTappayPayment(
                    context = context,
                    type = TappayPaymentType.LinePay,
                    resultUrl = PrefKeys.TAPPAY_LINEPAY_RESULT_CALLBACK_URI,
                    onBindCustomize = { callback?.onPaymentReady() },
                    onBindError = { error, errorMsg ->
                        callback?.onPaymentStarted()
                        callback?.onPaymentError(error, errorMsg)
                    },
                    onBindPrime = { prime ->
                        callback?.onSubmitPrime(null, prime, false, null)
                    }
                )
            }

            PaymentMethod.NewCreditCard -> {
                val fragmentManager = callback?.getFragmentManager()
                if (callback != null && fragmentManager != null) {
                    // The add-card sheet shows its remember-card panel only when at least one
                    // saved credit card is cached.
                    BottomSheetAddCreditCardDialog()
                        .show(
                            viewType = PaymentNewCreditCardView.ViewType.FromPay,
                            showCheckPanel = cacheCards.filter {
                                PaymentMethod.CreditCard.serverValue.equals(it.paymentType, true)
                            }.isNotEmpty(),
                            fragmentManager
                        ) { englishName, prime, cardCategory, isRemember ->
                            if (allowedCardCategories.isNullOrEmpty() || cardCategory == null || allowedCardCategories?.contains(cardCategory) == true) {
                                // Reached when no restriction applies, the category is unknown, or
                                // it is listed; for example, with allowed [1, 2] a card of
                                // category 3 goes to showCardNotAllowed instead.
                                callback?.onSubmitPrime(englishName, prime, isRemember, cardCategory)
                            } else {
                                showCardNotAllowed()
                            }
                        }
                } else {
                    showError("系統發生錯誤，請關閉後重新嘗試！")
                }
            }

            PaymentMethod.AFTEE -> {
                val card = selectedItem.cachedCard
                if (card != null && callback != null) {
                    // A saved AFTEE row is reported like a saved card; the host then continues
                    // with openPaymentUrl and the result intent.
                    callback?.onCardSelected(card)
                } else {
                    showError("尚未設定好AFTEE")
                }
            }

            PaymentMethod.NewAFTEE -> {
                // A new AFTEE account shows the loader during customization, hides it on error,
                // and on a prime hides it briefly before bindAfteeCard shows it again and binds
                // the account server-side.
                PaymentHelper.startTappayPayment(
                    context = context,
                    type = TappayPaymentType.Aftee,
                    resultUrl = PrefKeys.TAPPAY_AFTEE_RESULT_CALLBACK_URI,
                    onBindCustomize = {
                        showLoading()
                    },
                    onBindError = { error, errorMsg ->
                        onBindError(error, errorMsg)
                    },
                    onBindPrime = { prime ->
                        hideLoading()
                        bindAfteeCard(prime)
                    }
                )
            }

            PaymentMethod.EasyPay,
            PaymentMethod.Other -> {
                showError("此版本不支援此付款方式，欲使用其他付款方式請更新版本！")
            }

            null -> {
                showError("請先選擇支付方式")
            }
        }
    }

    /**
     * Sends the host-supplied URL to the external flow matching the selected row; all other
     * methods, or no selection, do nothing.
     */
    fun openPaymentUrl(paymentUrl: String?) {
        when (getCurrentSelectedMethod()) {
            PaymentMethod.LinePay -> {
                PaymentHelper.redirectToPaymentUrl(TappayPaymentType.LinePay, paymentUrl)
            }

            PaymentMethod.AFTEE,
            PaymentMethod.NewAFTEE -> {
                PaymentHelper.redirectToPaymentUrl(TappayPaymentType.Aftee, paymentUrl)
            }

            PaymentMethod.CreditCard,
            PaymentMethod.EasyPay,
            PaymentMethod.Other,
            PaymentMethod.NewCreditCard,
            null -> { }
        }
    }

    /**
     * PaymentHelper reads the result intent and calls back with the flow type; each handler below
     * then branches on the current selection.
     */
    fun handleTappayIntent(intent: Intent?) {
        PaymentHelper.handleResultIntent(
            context = context,
            intent = intent,
            onBindResult = { type -> handleTappayResult(type) },
            onBindError = { type, error, errorMsg -> handleTappayFailure(type, error, errorMsg) },
            onBankTransaction = { type, transactionId ->
                handleTappayBankTransaction(type, transactionId)
            }
        )
    }

    private fun handleTappayResult(type: TappayPaymentType) {
        when (type) {
            TappayPaymentType.LinePay -> {
                callback?.onPaymentReady()
            }

            // For AFTEE, a NewAFTEE selection keeps the loader up until the bank-transaction
            // result arrives, while a saved AFTEE selection is ready to pay.
            TappayPaymentType.Aftee -> {
                if (getCurrentSelectedMethod() == PaymentMethod.NewAFTEE){
                    showLoading()
                } else if (getCurrentSelectedMethod() == PaymentMethod.AFTEE) {
                    callback?.onPaymentReady()
                }
            }
        }
    }

    private fun handleTappayFailure(type: TappayPaymentType, error: Int?, errorMsg: String?) {
        when (type) {
            TappayPaymentType.LinePay -> {
                callback?.onPaymentStarted()
                callback?.onPaymentError(error, errorMsg)
            }

            TappayPaymentType.Aftee -> {
                // A failed NewAFTEE bind also hides the loader; a saved AFTEE failure only reports
                // the error.
                if (getCurrentSelectedMethod() == PaymentMethod.NewAFTEE) {
                    onBindError(error, errorMsg)
                } else if (getCurrentSelectedMethod() == PaymentMethod.AFTEE) {
                   callback?.onPaymentError(error, errorMsg)
                }
            }
        }
    }

    private fun handleTappayBankTransaction(type: TappayPaymentType, transactionId: String) {
        when (type) {
            TappayPaymentType.LinePay -> {
                callback?.onLinePayResult(transactionId)
            }

            // For NewAFTEE, the bank transaction means an account was just bound, so the cards are
            // reloaded and the new AFTEE row is selected instead of being reported to the host.
            TappayPaymentType.Aftee -> {
                if (getCurrentSelectedMethod() == PaymentMethod.NewAFTEE) {
                    val beforeCardSize = cacheCards.size
                    showLoading()
                    // 新綁定的 AFTEE 可能尚未出現在清單中，最多重試 3 次
                    fun checkCardsAndSelect(retry: Int) {
                        fetchCards {
                            // fetchCards clears the cache before each request, so the size
                            // comparison uses fresh data. With retry starting at 0, an unchanged
                            // count schedules up to three more fetches one second apart, four
                            // fetches in total, and the fourth result is used regardless.
                            if (cacheCards.size == beforeCardSize && retry < 3) {
                                Handler(Looper.getMainLooper()).postDelayed(
                                    {
                                        checkCardsAndSelect(retry + 1)
                                    },
                                    1000L
                                )
                                return@fetchCards
                            }
                            hideLoading()
                            // The rebuild selects the first row, so the AFTEE row found next is
                            // then marked as the only selected row; if none is found, the first
                            // row stays selected.
                            refreshMethodPanel()
                            val afteeItem = findAfteeItem()
                            afteeItem?.let { item ->
                                binding.methodPanel.children
                                    .mapNotNull { it as? PaymentItemView }
                                    .forEach { it.isSelected = it == item }
                            }
                        }
                    }
                    checkCardsAndSelect(0)
                } else if (getCurrentSelectedMethod() == PaymentMethod.AFTEE) {
                    callback?.onBankTransactionResult(transactionId)
                }
            }
        }
    }

    /**
     * The list is cleared before the request, so it is empty until the reply arrives; a successful
     * reply with no data also leaves it empty.
     */
    fun fetchPaymentMethods(bizType: PaymentBizType, payFor: String, completion: () -> Unit) {
        paymentMethods.clear()
        val service = GatewayPaymentService(
            LocationApplication.getInstance3().gatewayApiServiceManager.apiService
        )

        service.getPaymentMethods(
            bizType = bizType,
            payFor = payFor
        ).subscribe(
            { response ->
                if (response.isSuccess()) {
                    paymentMethods.addAll(response.getData() ?: arrayListOf())
                } else {
                    // Failures are only reported; completion still runs so the loading pairing in
                    // configure can finish.
                    callback?.onMethodsError(response.message)
                }
                completion.invoke()
            },
            object : ApiErrorHandler() {
                override fun otherDo(e: Throwable?) {
                    callback?.onMethodsError(e?.message)
                    completion.invoke()
                }
            }
        )
    }

    /**
     * Requests both credit cards and AFTEE accounts in one call; the cache is cleared first and
     * stays empty if the request fails.
     */
    fun fetchCards(completion: () -> Unit) {
        cacheCards.clear()
        val service = GatewayPaymentService(
            LocationApplication.getInstance3().gatewayApiServiceManager.apiService
        )
        service.bindCreditCardsV2(
            PaymentMethod.CreditCard.requestServerValue,
            PaymentMethod.AFTEE.requestServerValue
        ).subscribe(
            { response ->
                if (response.isSuccess()) {
                    val cards = response.getData() ?: arrayListOf()
                    // Set from the full reply before any category filtering, so a bound but
                    // disallowed credit card still counts.
                    AppConfig.creditCardBound = cards.any { PaymentMethod.CreditCard.serverValue.equals(it.paymentType, true) }
                    if (allowedCardCategories.isNullOrEmpty()) {
                        cacheCards.addAll(cards)
                    } else {
                        // Restricted cards stay in the list but are flagged; for example, with
                        // allowed [1, 2] a card of category 3 gets isDisable true and is still
                        // shown.
                        cards.forEach {
                            it.isDisable = it.cardCategory !in allowedCardCategories!!
                        }
                        cacheCards.addAll(cards)
                    }
                } else {
                    callback?.onCardsError(response.message)
                }
                completion.invoke()
            },
            object : ApiErrorHandler() {
                override fun otherDo(e: Throwable?) {
                    callback?.onCardsError(e?.message)
                    completion.invoke()
                }
            }
        )
    }

    /**
     * Rebuilds every row from scratch in a fixed order: saved credit cards, saved AFTEE accounts,
     * other server methods, then a NewAFTEE entry if needed and finally a NewCreditCard entry that
     * is always added.
     */
    fun refreshMethodPanel() {
        binding.methodPanel.removeAllViews()

        val creditCardMethods = if (AppConfig.isCreditCardEnabled) {
            paymentMethods.filter {
                it.paymentMethod == PaymentMethod.CreditCard
            }
        } else emptyList()

        val afteePayMethods = if (AppConfig.isAfteeEnabled) {
            paymentMethods.filter {
                it.paymentMethod == PaymentMethod.AFTEE
            }
        } else emptyList()

        // LinePay is dropped here when disabled, and the row loop below checks the same flag
        // again.
        val otherMethods = if (AppConfig.isLinePayEnabled) {
            paymentMethods.filter { it.paymentMethod != PaymentMethod.CreditCard && it.paymentMethod != PaymentMethod.AFTEE }
        } else {
            paymentMethods.filter { it.paymentMethod != PaymentMethod.CreditCard && it.paymentMethod != PaymentMethod.AFTEE && it.paymentMethod != PaymentMethod.LinePay }
        }

        val creditCards = if (AppConfig.isCreditCardEnabled) {
            cacheCards.filter { PaymentMethod.CreditCard.serverValue.equals(it.paymentType, true) }
        } else emptyList()

        val afteeCards = if (AppConfig.isAfteeEnabled) {
            cacheCards.filter { PaymentMethod.AFTEE.serverValue.equals(it.paymentType, true) }
        } else emptyList()

        var hasAfteePay = false

        // Only the first credit card method decides whether saved cards are listed; if it is
        // missing or unavailable, no saved credit card row is shown even when cards are cached.
        creditCardMethods.firstOrNull()?.let {
            if (it.isAvailable && it.paymentMethod != null) {
                creditCards.forEach { item ->
                    binding.methodPanel.addView(
                        createMethodItem(it, item),
                        LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT
                        )
                    )
                }
            }
        }

        afteePayMethods.firstOrNull()?.let {
            if (it.isAvailable && it.paymentMethod != null) {
                afteeCards.forEach { item ->
                    binding.methodPanel.addView(
                        createMethodItem(it, item),
                        LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT
                        )
                    )
                }
                // True only when the AFTEE method is available and at least one AFTEE account was
                // added as a row.
                hasAfteePay = afteeCards.isNotEmpty()
            }
        }

        otherMethods.forEach {
            if (it.isAvailable && it.paymentMethod != null && (it.paymentMethod != PaymentMethod.LinePay || AppConfig.isLinePayEnabled)) {
                binding.methodPanel.addView(
                    createMethodItem(it, null),
                    LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )
                )
            }
        }

        // Added whenever AFTEE is enabled and no saved AFTEE row was shown, including when the
        // server's AFTEE method is missing or unavailable.
        if (!hasAfteePay && AppConfig.isAfteeEnabled) {
            binding.methodPanel.addView(
                createMethodItem(
                    PaymentMethodResponse(
                        businessType = bizType.serverValue,
                        paymentType = PaymentMethod.NewAFTEE.serverValue,
                        status = "1",
                    ),
                    null
                ),
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            )
        }

        binding.methodPanel.addView(
            createMethodItem(
                PaymentMethodResponse(
                    businessType = bizType.serverValue,
                    paymentType = PaymentMethod.NewCreditCard.serverValue,
                    status = "1",
                ),
                null
            ),
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )

        // The rows are new, so unless a bound row came out selected, the first row is selected.
        // Example: two saved cards, LinePay, and no AFTEE account give card, card, LinePay,
        // NewAFTEE, NewCreditCard, with the first card selected.
        if (getCurrentSelected() == null) {
            binding.methodPanel.children.firstOrNull()?.isSelected = true
        }
    }

    fun createMethodItem(
        method: PaymentMethodResponse,
        card: BindingCreditCard?
    ): PaymentItemView {
        val view = PaymentItemView(context)
        view.bindMethod(method, card, allowedCardCategories, disabledNotice)
        // A click marks only this row as selected among all panel children, making selection
        // single-choice.
        view.setThrottledClickListener {
            binding.methodPanel.children.forEach {
                it.isSelected = view == it
            }
        }
        return view
    }

    fun findAfteeItem(): PaymentItemView? {
        // Matches only rows whose method is AFTEE, so the NewAFTEE entry is never returned.
        return binding.methodPanel.children.firstOrNull {
            (it as? PaymentItemView)?.cachedMethod?.paymentMethod == PaymentMethod.AFTEE
        } as? PaymentItemView
    }

    private fun getCurrentSelected(): PaymentItemView? {
        // Returns the first selected row; rows are selected only through the click handler and the
        // refresh logic, so at most one is expected.
        return binding.methodPanel.children.find {
            it is PaymentItemView && it.isSelected
        } as? PaymentItemView
    }

    fun getCurrentSelectedMethod(): PaymentMethod? {
        return getCurrentSelected()?.cachedMethod?.paymentMethod
    }

    // The names the payment steps call these by.
    val currentSelectedMethod: PaymentMethod? @JvmName("currentSelectedMethodValue") get() = getCurrentSelectedMethod()

    /**
     * Same as openPaymentUrl, provided under the name the payment steps use.
     */
    fun payWithSelectedMethod(paymentUrl: String?) = openPaymentUrl(paymentUrl)

    /**
     * A blocking alert with a single confirm button whose handler does nothing.
     */
    private fun showError(message: String) {
        AlertDialogBuilder2(context)
            .createView()
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton("確認") { }
            .show()
    }

    private fun showLoading() {
        binding.paymentViewLoading.visibility = VISIBLE
        binding.paymentViewLoading.playAnimation()
    }

    private fun hideLoading() {
        binding.paymentViewLoading.visibility = GONE
        binding.paymentViewLoading.cancelAnimation()
    }

    /**
     * Reloads the cards and rebuilds the panel before running completion, so the selection is
     * reset to the first row by the time completion runs.
     */
    fun runAfterLoading(completion: () -> Unit) {
        showLoading()
        fetchCards {
            hideLoading()
            refreshMethodPanel()
            completion.invoke()
        }
    }

    fun showCardNotAllowed() {
        // Uses the title and message passed to configure, falling back to built-in text for any
        // part that is missing.
        AlertDialogBuilder2(context)
            .createView()
            .setTitle(disabledNotice?.title ?: "小叮噹")
            .setMessage(disabledNotice?.message ?: "此信用卡不支援這次付款！")
            .setCancelable(false)
            .setPositiveButton("確認") { }
            .show()
    }

    /**
     * Used by every AFTEE failure path so the loader never stays visible after an error.
     */
    private fun onBindError(error: Int?, errorMsg: String?) {
        hideLoading()
        callback?.onPaymentError(error, errorMsg)
    }

    /**
     * On a successful bind this redirects to the returned payment URL. On a non-success response
     * or an error it hides the loader and reports the error to the callback.
     */
    fun bindAfteeCard(prime: String?) {
        showLoading()
        val service = GatewayPaymentService(
            LocationApplication.getInstance3().gatewayApiServiceManager.apiService
        )
        // Missing username or email are sent as empty strings, and no display name is sent.
        val cardHolder = CardHolder(
            displayName = null,
            username = AccountManager.username ?: "",
            email = AccountManager.email ?: "",
            phone = AccountManager.getPhone(),
        )
        // A null prime is sent as an empty string; the redirect target is the AFTEE URI stored by
        // configure.
        val requestBody = BindCreditCardRequestBody(
            cardholder = cardHolder,
            paymentType = PaymentMethod.AFTEE.serverValue,
            prime = prime ?: "",
            resultUrl = ResultUrl(frontendRedirectUrl = PrefKeys.TAPPAY_AFTEE_RESULT_CALLBACK_URI),
            threeDomainSecure = false,
        )

        service.bindCreditCard(requestBody).subscribe(
            { bindResponse ->
                hideLoading()
                if (bindResponse.isSuccess()) {
                    val response =
                        bindResponse.getData()
                    // The external flow's result later returns through handleTappayIntent as a
                    // NewAFTEE bank transaction.
                    PaymentHelper.redirectToPaymentUrl(
                        TappayPaymentType.Aftee,
                        response.paymentUrl
                    )
                } else {
                    // A failed response has no error code or message to pass on, so both are
                    // reported as null.
                    onBindError(null, null)
                }
            },
            object : ApiErrorHandler() {
                override fun otherDo(e: Throwable?) {
                    onBindError(null, e?.message)
                }
            }
        )
    }
}

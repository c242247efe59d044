/*
 * Runs a taxi fare payment screen. The fare comes either from a scanned QR code or from an integer
 * extra, and the screen shows both the original and the discounted amount, loads coupons, and
 * sends card or prime payments through a presenter that is created lazily. Choosing a coupon goes
 * through OrderDraftManager.orderStatus, whose observer asks the presenter to recalculate; the
 * answer lands in paymentAmountData, which drives the displayed amount. A pay response opens a 3D
 * verification page, and its outcome, like any error dialog, is recorded by insertTransaction
 * using the transNo from that response.
 */
package com.wellerix.goSmart.weltavan.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.request.TtPayByCardRequestBody
import com.wellerix.goSmart.api.gateway.request.TtPayRequestBody
import com.wellerix.goSmart.api.gateway.response.BindingCreditCard
import com.wellerix.goSmart.api.gateway.response.MemberCoupon
import com.wellerix.goSmart.api.gateway.response.TtPayResponse
import com.wellerix.goSmart.api.gateway.response.TtPaymentCalculateResponse
import com.wellerix.goSmart.api.weltavan.response.TtQrCode
import com.wellerix.goSmart.api.twtaxiitc.request.InsertTransaction
import com.wellerix.goSmart.api.twtaxiitc.request.Transaction
import com.wellerix.goSmart.base.BaseActivity
import com.selvotor.commonbase.mvp.LifecycleListener
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.OrderDraftManager
import com.wellerix.goSmart.weltavan.result.TtPayResultActivity
import com.wellerix.goSmart.util.enumeration.PaymentBizType
import com.wellerix.goSmart.view.dialog.CouponDialog
import com.wellerix.goSmart.view.payment.PaymentView
import com.wellerix.goSmart.view.weltavan.TtPriceDetailPayAmountView
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.api.restapi.ApiCallback
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.google.gson.Gson
import display.DisplayUtils
import app.prefs.PrefKeys
import payment.mvp.TtPaymentView
import payment.mvp.TwTaxiPaymentPresenter
import app.rental.ui.StatusBarHelper

class TtPaymentActivity : BaseActivity<LifecycleListener>(), View.OnClickListener, ApiCallback, TtPaymentView {

    /**
     * Both launchers do nothing when activity is null; initPayment reads the extras back under
     * these same keys.
     */
    companion object Launcher {
        /**
         * [payable] 車資
         */
        fun start(activity: Activity?, payable: Int) {
            activity?.let {
                val intent = Intent(it, TtPaymentActivity::class.java)
                intent.putExtra("extra.key.payable.amount", payable)
                it.startActivity(intent)
            }
        }

        /**
         * 以掃碼取得的 [qrCode] 進入付款流程
         */
        fun startWithQrCode(activity: Activity?, qrCode: TtQrCode) {
            activity?.let {
                val intent = Intent(it, TtPaymentActivity::class.java)
                // initPayment reads this back with getSerializableExtra and a safe cast, so a
                // missing or mistyped value becomes null and the plain amount extra is used
                // instead.
                intent.putExtra("extra.key.qr.code", qrCode)
                it.startActivity(intent)
            }
        }

    }

    private var loadingView: LinearLayout? = null
    private var payableAmountView: TextView? = null
    private var payAmountView: TtPriceDetailPayAmountView? = null
    private var rememberCardContainer: View? = null
    private var rememberCardCheckBox: CheckBox? = null
    private var paymentView: PaymentView? = null
    private var footerContainer: LinearLayout? = null
    private var nextStepButton: Button? = null

    /**
     * The presenter is created on the first ttPresenter call.
     */
    private val paymentPresenterLazy = lazy { TwTaxiPaymentPresenter(this) }
    /**
     * Holds the sorted coupons handed to the dialog; showPaymentList refills this same list
     * instance rather than replacing it.
     */
    private var coupons = arrayListOf<MemberCoupon>()
    /**
     * Stays false until showNoCoupons or showPaymentList runs, and until then taps on the coupon
     * picker are ignored.
     */
    private var isCouponsFetched = false
    private var qrCode: TtQrCode? = null
    /**
     * payableAmountData keeps the original fare and never changes after initPayment, while
     * paymentAmountData holds the amount after any coupon; both start at 0.
     */
    private var payableAmountData = MutableLiveData(0)
    private var paymentAmountData = MutableLiveData(0)

    /**
     * Set only by showPayResult or showPaySuccess; while it is null, insertTransaction sends
     * nothing.
     */
    private var transNo: String? = null

    private val couponDialogLazy = lazy { CouponDialog(this, "TtPaymentActivity") }

    /**
     * Registered as a field initializer so it exists before the activity starts. RESULT_OK records
     * a successful transaction; PrefKeys.DEFAULT_CODE or 4453 shows an error dialog, which also
     * records a failure; any other result code is ignored.
     */
    private val threeDResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                insertTransaction(status = true)
            } else if (result.resultCode == PrefKeys.DEFAULT_CODE || result.resultCode == 4453) {
                var errorMessage = result.data?.getStringExtra("error.message")
                // TextUtils.isEmpty covers both a missing extra (null) and an empty string, so
                // either falls back to the resource message.
                if (TextUtils.isEmpty(errorMessage)) {
                    errorMessage =
                        AWTApplication.getResourceString(R.string.payment_three_dimension_error_message)
                }
                errorMessage?.let { showErrorDialog(it) }
            }
        }

    override fun onClick(v: View) {
        when (v.id) {
        }
    }

    private fun initViews() {
        StatusBarHelper.setup(this)
        loadingView = findViewById(R.id.loading)
        footerContainer = findViewById(R.id.container_footer)
        nextStepButton = findViewById(R.id.btn_next_step)
        // The button does not call the presenter itself; it asks PaymentView to submit the
        // payment.
        nextStepButton?.setThrottledClickListener { paymentView?.onSubmitPayment() }
        payableAmountView = findViewById(R.id.tv_rental_payable_amount)
        payAmountView = findViewById(R.id.tt_price_detail_pay_amount_view)
        payAmountView?.setOnClickListener(object : TtPriceDetailPayAmountView.PickerClickListener {
            override fun onPickerClicked() {
                // Before the coupon request answers, a tap on the picker does nothing.
                if (isCouponsFetched) {
                    showCouponDialog()
                }
            }
        })
        rememberCardContainer = findViewById(R.id.check_remember_my_credit_card_container)
        rememberCardCheckBox = findViewById(R.id.check_remember_my_credit_card)
        paymentView = findViewById(R.id.payment_view)
    }

    /**
     * Each opening resets the description and the coupon list from the current coupons field; the
     * isShowing check avoids showing the dialog a second time while it is open.
     */
    private fun showCouponDialog() {
        couponDialog.setOnConfirmOnClick(object : CouponDialog.OnConfirmListener {
            override fun onConfirm(coupon: MemberCoupon?) {
            }
        })
        couponDialog.setDescription(
            AWTApplication.getResourceString(R.string.tt_coupon_description),
            DisplayUtils.getColor(R.color.black)
        )
        couponDialog.setAvailableCoupons(coupons)
        if (!couponDialog.isShowing) {
            couponDialog.show()
        }
    }

    /**
     * Every error dialog also records a failed transaction carrying the same message, so callers
     * of this method need no separate insertTransaction(false) call.
     */
    private fun showErrorDialog(message: String) {
        insertTransaction(false, message)
        AlertDialogBuilder2(this).createView()
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(AWTApplication.getResourceString(R.string.to_confirm)) {
            }.show()
    }

    /**
     * Delegates to couponDialogLazy, so the dialog is built on the first showCouponDialog call.
     */
    private val couponDialog by couponDialogLazy

    private fun initPayment() {
        qrCode = intent.getSerializableExtra("extra.key.qr.code") as? TtQrCode
        // A QR code's payment wins over the amount extra; if the QR code has no payment, the extra
        // is used. For example, start(activity, 0) gives 0 and the screen finishes at once.
        val payable = qrCode?.payment ?: intent.getIntExtra("extra.key.payable.amount", 0)
        if (payable <= 0) {
            finish()
        } else {
            // A null coupon restores the original fare; a non-null one triggers applyCoupon, whose
            // recalculated amount comes back through showCalculateResult.
            OrderDraftManager.orderStatus.observe(this) { coupon ->
                payAmountView?.setSelectedCoupon(coupon)
                // 取消優惠券選擇時為 null，改用原本的應付金額
                if (coupon == null) {
                    payableAmountData.value?.let {
                        paymentAmountData.postValue(it)
                    }
                } else {
                    applyCoupon(coupon.sequenceId)
                }
            }
            paymentAmountData.observe(this) {
                payableAmountView?.text = it!!.formatIntCurrency()
            }

            payAmountView?.setPaymentAmount(payable)
            // Set at once: the coupon observer above reads it as soon as the page starts.
            payableAmountData.value = payable
            // postValue hands the value to the main thread later, so the displayed amount updates
            // after this method returns.
            paymentAmountData.postValue(payable)
            // 取得優惠券
            ttPresenter().loadCouponList()
            // The spinner is cleared by showNoCoupons or showPaymentList when the coupon request
            // answers.
            payAmountView?.setLoadingVisible(true)
            paymentView?.configure(
                intent,
                PaymentBizType.GoSmart,
                "",
                "",
                "",
                false,
                null,
                null,
                object : PaymentView.PaymentCallback {
                    override fun getFragmentManager(): FragmentManager {
                        return supportFragmentManager
                    }

                    override fun onMethodsError(info: String?) {
                        // Each callback error falls back to a fixed message when info is null, and
                        // goes through showErrorDialog, so it is also recorded as a failed
                        // transaction.
                        showErrorDialog(info ?: "取得付款方式失敗")
                    }

                    override fun onCardsError(info: String?) {
                        showErrorDialog(info ?: "取得信用卡列表失敗")
                    }

                    override fun onPaymentReady() {
                        hideLoading()
                    }

                    override fun onPaymentStarted() {
                        hideLoading()
                    }

                    override fun onBankTransactionResult(info: String?) {
                        hideLoading()
                        // Records success; as with every insertTransaction call, nothing is sent
                        // unless a pay response has already set transNo.
                        insertTransaction(true)
                    }

                    override fun onPaymentError(status: Int?, info: String?) {
                        showErrorDialog(info ?: "取得 prime 失敗, FIXME")
                    }

                    override fun onLinePayResult(info: String?) {
                        hideLoading()
                        insertTransaction(true)
                    }

                    override fun onCardSelected(card: BindingCreditCard) {
                        // The request is sent only when both amounts and OrderDraftManager.vehicle
                        // are non-null; otherwise the selection does nothing. fleetId defaults to
                        // 1 and unionNa to a fixed name. payAmount is the discounted amount and
                        // totalAmount the original fare, so a fare of 300 with a coupon
                        // recalculated to 250 sends 250 and 300.
                        payableAmountData.value?.let { payable ->
                            paymentAmountData.value?.let { payment ->
                                OrderDraftManager.vehicle?.let { vehicle ->

                                    ttPresenter().payByCard(
                                        TtPayByCardRequestBody(
                                            cardKey = card.cardKey,
                                            couponSequenceId = OrderDraftManager.orderStatus.value?.sequenceId,
                                            fleetId = vehicle.fleetId ?: 1,
                                            jobId = vehicle.jobId,
                                            memNo = AccountManager.acctId.toString(),
                                            orderNo = vehicle.orderId,
                                            payAmount = payment,
                                            sn = qrCode?.sn,
                                            totalAmount = payable,
                                            unionNa = vehicle.unionNa ?: "台灣大車隊",
                                            threeDomainSecure = true,
                                        )
                                    )
                                }
                            }

                        }
                    }

                    override fun onSubmitPrime(
                        cardtype: String?,
                        prime: String,
                        rememberCreditCard: Boolean,
                        cardPayment: Int?,
                    ) {
                        // Sends the one-time prime with the same amount, coupon and vehicle fields
                        // as onCardSelected; whether the card is remembered comes from
                        // rememberCardCheckBox, defaulting to false when the view is absent.
                        payableAmountData.value?.let { payable ->
                            paymentAmountData.value?.let { payment ->
                                OrderDraftManager.vehicle?.let { vehicle ->
                                    val orderStatus: MemberCoupon? =
                                        OrderDraftManager.orderStatus.value
                                    ttPresenter().pay(
                                        body = TtPayRequestBody(
                                            couponSequenceId = orderStatus?.sequenceId,
                                            fleetId = vehicle.fleetId ?: 1,
                                            jobId = vehicle.jobId,
                                            memNo = AccountManager.acctId.toString(),
                                            orderNo = vehicle.orderId,
                                            payAmount = payment,
                                            prime = prime,
                                            sn = qrCode?.sn,
                                            totalAmount = payable,
                                            unionNa = vehicle.unionNa ?: "台灣大車隊",
                                            remember = rememberCardCheckBox?.isChecked ?: false,
                                            threeDomainSecure = true,
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            )
            // Registered only when the fare is positive; back simply finishes, without opening the
            // result screen.
            onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    closeActivity()
                }
            })
        }

    }

    /**
     * Serializes a Transaction record to JSON and sends it wrapped in InsertTransaction. Nothing
     * is sent unless the original fare, the vehicle, transNo and an account id convertible with
     * toInt are all present. The amount recorded is the original fare, not the discounted one, and
     * result is 1 for success and 0 for failure.
     */
    fun insertTransaction(status: Boolean, errorMessage: String? = null) {
        payableAmountData.value?.let { payable ->
            OrderDraftManager.vehicle?.let { vehicle ->
                transNo?.let { transNo ->
                    AccountManager.acctId?.toInt()?.let { acctId ->
                        val vehicleNo = vehicle.driverInfo?.carNo.orEmpty()
                        val acctIdString = acctId.toString()
                        // Milliseconds since the epoch at the time of recording, not the time of
                        // payment.
                        val timestampMsec = System.currentTimeMillis()
                        val debugString = "0000"
                        val transactionBody =
                            Transaction(
                                transactionNo = transNo,
                                result = if (status) 1 else 0,
                                amount = payable,
                                account = vehicleNo,
                                memNo = acctIdString,
                                timestamp = timestampMsec,
                                code = debugString,
                                message = errorMessage,
                                reserve1 = qrCode?.sn,
                            )

                        // Gson turns the Transaction's field names into JSON keys, so renaming a
                        // field changes what is sent.
                        val insertTransactionApiBody = InsertTransaction(data = Gson().toJson(transactionBody))
                        ttPresenter().insertTransaction(insertTransactionApiBody, status)
                    }
                }
            }
        }
    }

    override fun showLoading() {
        loadingView?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loadingView?.visibility = View.GONE
    }

    override fun showCalculateResult(ttPaymentCalculate: TtPaymentCalculateResponse) {
        // Only the discounted amount changes; payableAmountData keeps the original, so clearing
        // the coupon can restore it.
        paymentAmountData.postValue(ttPaymentCalculate.payAmount)
    }

    override fun showPayError(message: String?) {
        finishWithResult()
    }

    override fun showPayResult(ttPayResponse: TtPayResponse) {
        // transNo must be stored before the verification page opens, so that the launcher's result
        // can record the transaction. If createIntent returns null, the error dialog runs instead
        // and records a failure against this transNo.
        transNo = ttPayResponse.transNo
        CommonWebViewActivity.createIntent(this, "3D驗證", ttPayResponse.paymentUrl)
            ?.let { threeDResultLauncher.launch(it) }
            ?: showErrorDialog("付款OTP出錯，請洽客服系統！(11)")
    }

    override fun showPayFailure(statusCode: Int, message: String?) {
        // Status codes 6100 and 6101 go straight to the result screen; any other code shows the
        // server message or a default one.
        if (statusCode == 6100 || statusCode == 6101) {
            finishWithResult()
        } else {
            showErrorDialog(
                message ?: AWTApplication.getResourceString(R.string.rental_pay_result_fail)
            )
        }
    }

    override fun showPaySuccess(ttPayResponse: TtPayResponse) {
        // Same flow as showPayResult: store transNo, then open the 3D verification page, or show
        // an error dialog when no intent can be built.
        transNo = ttPayResponse.transNo
        CommonWebViewActivity.createIntent(this, "3D驗證", ttPayResponse.paymentUrl)
            ?.let { threeDResultLauncher.launch(it) }
            ?: showErrorDialog("付款OTP出錯，請洽客服系統！(11)")
    }

    override fun showPayMessage(message: String?) {
        ToastUtils.showLongBackgroundToast(this, message)
    }

    override fun showNoCoupons() {
        isCouponsFetched = true
        payAmountView?.setLoadingVisible(false)
        payAmountView?.setHasCoupon(false)
    }

    override fun showPaymentList(coupons: ArrayList<MemberCoupon>) {
        isCouponsFetched = true
        payAmountView?.setLoadingVisible(false)
        payAmountView?.setHasCoupon(coupons.isNotEmpty())
        // Orders by endTime ascending, with a null endTime counted as 0 so it sorts first; ties go
        // to the larger numeric discount, and a non-numeric discount counts as 0. For example,
        // C(end 50), B(end 100, "80") and A(end 100, "50") sort as C, B, A.
        coupons.sortWith { o1, o2 ->
            if ((o1.endTime ?: 0L) == (o2.endTime ?: 0L)) {
                val discount1 = o1.discount.toIntOrNull() ?: 0;
                val discount2 = o2.discount.toIntOrNull() ?: 0;
                discount2 - discount1;
            } else {
                (o1.endTime ?: 0L).compareTo(o2.endTime ?: 0L)
            }
        }
        if (coupons.isNotEmpty()) {
            // Auto-selects the first sorted coupon; the orderStatus observer then runs applyCoupon
            // for it.
            OrderDraftManager.orderStatus.postValue(coupons[0])
        }
        // Clears and refills the existing list so the field keeps the same instance.
        this.coupons.clear()
        this.coupons.addAll(coupons)
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            finishWithResult()
        }
    }

    override fun showErrorCode(statusCode: Int, value: String?) {
        // Same split as showPayFailure: 6100 and 6101 open the result screen, and other codes show
        // an error dialog.
        if (statusCode == 6100 || statusCode == 6101) {
            finishWithResult()
        } else {
            showErrorDialog(
                value ?: AWTApplication.getResourceString(R.string.rental_pay_result_fail)
            )
        }
    }

    /**
     * The first call creates the presenter. Because onDestroy calls this too, a screen that
     * finished early still creates one just to destroy it.
     */
    private fun ttPresenter() = paymentPresenterLazy.value

    override fun getRootView(): View {
        return findViewById(R.id.rootView)
    }

    override fun onTitleBarClick(showIn: BaseActivity.TitleBar?, view: View?) {
        if (showIn == BaseActivity.TitleBar.LEFT) {
            closeActivity()
        }
    }

    private fun closeActivity() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_taiwan_taxi_payment)
        // Only the left title icon triggers closeActivity, through onTitleBarClick.
        setTitleIcons(R.drawable.ic_nav_back_black, -1)
        setTitle(AWTApplication.getResourceString(R.string.tt_payment_method_title))
        setTitleColor(ContextCompat.getColor(this, R.color.black))
        setTitleBarColor(ContextCompat.getColor(this, R.color.white))
        // initViews must run first, because initPayment's observers and callbacks write to the
        // views it looks up.
        initViews()
        initPayment()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is torn down after the activity's own onDestroy.
        ttPresenter().onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents delivered to the running activity are passed to PaymentView.
        paymentView?.handleTappayIntent(intent)
    }

    /**
     * Opens the result screen with the current discounted amount, or 0 if none is set, then closes
     * this screen.
     */
    fun finishWithResult() {
        TtPayResultActivity.start(this, paymentAmountData.value ?: 0)
        finish()
    }

    /**
     * Asks the presenter to recalculate for the given coupon id, and the result arrives in
     * showCalculateResult. Nothing is requested while the fare or the vehicle is missing.
     */
    fun applyCoupon(couponId: String) {
        payableAmountData.value?.let { payable ->
            OrderDraftManager.vehicle?.let { vehicle ->
                ttPresenter()
                    .calculatePayment(
                        couponId = couponId,
                        orderId = vehicle.orderId,
                        jobId = vehicle.jobId,
                        parkId = payable
                    )
            }
        }
    }

}

/*
 * Base screen shown after a rental payment. It reads the order number, amount, rental period and
 * bank transaction id from the extras written by createIntent and fills the summary. It then polls
 * the order detail through RentalDetailPresenter until the payment is ready or the poll count runs
 * out. It may also fetch the user's review state, and both results meet in refreshActionButtons,
 * which acts only once both have arrived. That method picks between the order-record and
 * upload-license buttons and calls onPaymentReady, while subclasses supply the abstract hooks.
 */
package com.wellerix.goSmart.rental.payment

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.core.os.HandlerCompat
import androidx.core.view.isVisible
import app.login2.AuthFlowHelper
import app.login2.ResultCallback
import app.rental.ui.StatusBarHelper
import com.wellerix.goSmart.api.gateway.response.Notification
import com.wellerix.goSmart.api.gateway.response.RentalOrderDetail
import com.wellerix.goSmart.api.gateway.response.SelfCheckInStatus
import com.wellerix.goSmart.api.gateway.response.UserReview
import com.wellerix.goSmart.databinding.ActivityRentalPayResultBinding
import com.wellerix.goSmart.manager.AppConfig
import com.wellerix.goSmart.manager.NotificationRouter
import com.wellerix.goSmart.model.config.Agoda
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.util.extension.setUnderlineAll
import rental.NoticeContract
import rental.NoticeView
import rental.RentalDetailPresenter

abstract class BaseRentalPayResultActivity : BindingActivity<ActivityRentalPayResultBinding, NoticeContract>(), NoticeView {

    companion object {
        internal const val EXTRA_KEY_ORDER_NO = "extra.key.order.no"
        internal const val EXTRA_KEY_PAYMENT_AMOUNT = "extra.key.payment.amount"
        internal const val EXTRA_KEY_PICKUP_TIME = "extra.key.pickup.time"
        internal const val EXTRA_KEY_RETURN_TIME = "extra.key.return.time"
        internal const val EXTRA_KEY_BANK_TRANSACTION_ID = "extra.key.bank.transaction.id"

        /**
         * Returns null only when context is null. implementClass must be a concrete subclass,
         * since this class is abstract, and all five values go in as extras under the keys above.
         */
        fun createIntent(context: Context?, implementClass: Class<*>, orderNo: String,
                         paymentAmount: Int?, pickupTime: Long?, returnTime: Long?,
                         bankTransactionId: String?): Intent? {
            if (context == null) return null
            return Intent(context, implementClass).apply {
                putExtra(EXTRA_KEY_ORDER_NO, orderNo)
                putExtra(EXTRA_KEY_PAYMENT_AMOUNT, paymentAmount)
                putExtra(EXTRA_KEY_PICKUP_TIME, pickupTime)
                putExtra(EXTRA_KEY_RETURN_TIME, returnTime)
                putExtra(EXTRA_KEY_BANK_TRANSACTION_ID, bankTransactionId)
            }
        }
    }

    protected var orderNo: String? = null
    protected var paymentAmount: Int? = null
    protected var bankTransactionId: String? = null
    /**
     * Counts the order-detail results received; showOrderDetail compares it against 5 to decide
     * when to stop polling.
     */
    private var checkCount = 0
    private var userReview: UserReview? = null
    /**
     * orderLoaded and reviewChecked are the two gates of refreshActionButtons. Each becomes true
     * once and is never reset.
     */
    private var orderLoaded = false
    private var reviewChecked = false

    abstract fun needsReviewCheck(): Boolean

    abstract fun onPaymentReady()

    abstract fun onPollTimeout()

    abstract fun onCloseAction()

    abstract fun onCheckRecordAction()

    abstract fun showErrorMessage(message: String?)

    /**
     * Lazy main-thread handler used only to schedule poll retries. Each retry is tagged with a
     * string token so onDestroy can remove it.
     */
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun initViews() {
        val activity = this
        StatusBarHelper.setup(activity)
        // The presenter has to exist before checkOrderStatus runs below, because the fetch goes
        // through it.
        presenter = RentalDetailPresenter(activity)
        orderNo = intent?.getStringExtra(EXTRA_KEY_ORDER_NO)
        paymentAmount = intent?.getIntExtra(EXTRA_KEY_PAYMENT_AMOUNT, 0)
        bankTransactionId = intent.getStringExtra(EXTRA_KEY_BANK_TRANSACTION_ID)

        binding.selfCheckInLink.setUnderlineAll()
        binding.selfCheckInLink.setThrottledClickListener {
            val url = "https://www.car-plus.com.tw/srental/static/app-online-checkin"
            val intent = CommonWebViewActivity.createIntent(activity, null, url, false)
            intent?.let { startActivity(it) }
        }
        binding.ivClose.setOnClickListener {
            onCloseAction()
        }
        binding.llNoticeContainer.setOnClickListener {
            RentalPayResultNoticeActivity.start(activity)
        }
        binding.btnCheckOrderRecord.setOnClickListener {
            onCheckRecordAction()
        }
        binding.btnUploadLicense.setOnClickListener {
            // Does nothing until a review result has been stored. A failed review fetch, or no
            // review check at all, leaves userReview null.
            userReview?.let {
                NotificationRouter.routeNotification(activity, Notification.s2gEditProfile, false)
            }
        }
        binding.agodaBanner.setOnClickListener {
            val agoda = AppConfig.agodaActivity.value
            // The active flag is checked again at tap time, so a tap after the config turns
            // inactive opens nothing.
            if (agoda?.isActive() == true) {
                AppConfig.agodaActivity.value?.agodaWebUrl?.let {
                    val intent = CommonWebViewActivity.createIntent(activity, null, it)
                    intent?.let { intent -> startActivity(intent) }
                }
            }
        }
        // setupViews fills the static summary first. Both action buttons are then hidden until
        // refreshActionButtons decides which one to show.
        setupViews()

        binding.btnCheckOrderRecord.isVisible = false
        binding.btnUploadLicense.isVisible = false
        checkOrderStatus()
        // When no review check is needed, reviewChecked is set at once and userReview stays null,
        // so the order-record button is chosen once the order loads.
        if (needsReviewCheck()) {
            AuthFlowHelper.fetchUserReview(object : ResultCallback<Any?> {
                override fun onFail(message: String?) {
                    reviewChecked = true
                    refreshActionButtons()
                }

                override fun onSuccess(data: Any?) {
                    // A null success result is replaced by a default UserReview. After any success
                    // userReview is non-null, unlike after onFail.
                    onReviewLoaded(data as UserReview?)
                }

                fun onReviewLoaded(review: UserReview?) {
                    reviewChecked = true
                    userReview = review ?: UserReview()
                    refreshActionButtons()
                }
            })
        } else {
            reviewChecked = true
            refreshActionButtons()
        }
        AppConfig.bannerText.value = ""
        AppConfig.footer.value = ""
    }

    private fun checkOrderStatus() {
        // With no order number nothing is fetched, so showOrderDetail never runs and neither
        // action button appears.
        orderNo?.let { orderNo ->
            showLoading()
            presenter?.fetchOrderDetail(orderNo)
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Remove all callbacks and messages associated with the given token.
        mainHandler.removeCallbacksAndMessages("token.check.order.status")
        AppConfig.removeAgodaActivityListener()
    }

    override fun showOrderDetail(orderDetail: RentalOrderDetail?) {
        orderLoaded = true
        binding.llOrderStatusContainer.isVisible = true
        binding.llOrderStatusContainerDivider.isVisible = true
        checkCount += 1
        // Example: if the payment never becomes ready, a new fetch is posted 3000 ms after each
        // response. Responses one to five schedule another try, and the sixth ends polling with
        // onPollTimeout.
        if (checkCount > 5) {
            hideLoading()
            onPollTimeout()
        } else {
            showLoading()
            // A ready payment ends polling without posting a retry. The order-record button is
            // enabled here, but its visibility is still left to refreshActionButtons.
            if (orderDetail?.isPaymentReady(paymentAmount, bankTransactionId) == true) {
                hideLoading()
                binding.btnCheckOrderRecord.isEnabled = true
            } else {
                HandlerCompat.postDelayed(
                        mainHandler,
                        { checkOrderStatus() },
                        "token.check.order.status",
                        3000L
                )
            }
        }
        val selfCheckInStatus = orderDetail?.selfCheckInStatus
        // The check-in panel shows for any known status other than COMPLETED. A null detail or a
        // null status hides it.
        val showOnlineCheckin = (selfCheckInStatus != null && selfCheckInStatus != SelfCheckInStatus.COMPLETED)
        binding.selfCheckInPanel.isVisible = showOnlineCheckin
        // This runs after every poll result, so once the review gate is open, onPaymentReady is
        // called again on each response.
        refreshActionButtons()
    }

    val pageOrderNo: String?
        get() = orderNo

    override fun inflateBinding(inflater: LayoutInflater): ActivityRentalPayResultBinding {
        return ActivityRentalPayResultBinding.inflate(inflater)
    }

    override fun showLoading() {
        binding.loading.isVisible = true
    }

    override fun hideLoading() {
        binding.loading.isVisible = false
    }

    /**
     * Treats a failure as a loaded order so the buttons can still be chosen, but hides the
     * order-status block before passing the message to the subclass.
     */
    override fun onPaymentFail(message: String?) {
        orderLoaded = true
        refreshActionButtons()
        hideLoading()
        binding.llOrderStatusContainer.isVisible = false
        binding.llOrderStatusContainerDivider.isVisible = false
        showErrorMessage(message)
    }

    override fun setupViews() {
        paymentAmount?.let {
            val amountStr = it.formatIntCurrency(true) + "元"
            binding.tvPayableAmount.text = amountStr
        }
        binding.tvOrderNo.text = orderNo
        binding.tvPayResult.text = "付款成功"
        binding.tvOrderStatus.text = "付款成功"
        // Missing times fall back to 0. The period line is written only when both times are
        // positive; otherwise the layout's own text stays.
        val pickUpTime: Long = intent?.getLongExtra(EXTRA_KEY_PICKUP_TIME, 0) ?: 0
        val returnTime: Long = intent?.getLongExtra(EXTRA_KEY_RETURN_TIME, 0) ?: 0
        if (pickUpTime > 0 && returnTime > 0) {
            binding.tvRentalPeriod.text = "${DateUtils.formatDate(pickUpTime)} ~ ${DateUtils.formatDate(returnTime)}"
        }

        fun updateAgodaBanner(agoda: Agoda?) {
            if (agoda?.isActive() == true) {
                binding.agodaBanner.isVisible = true
                binding.agodaBanner.setImageURI(agoda.bannerUrl)
            } else {
                binding.agodaBanner.isVisible = false
            }
        }

        // The observer is bound to this activity's lifecycle, and the listener added here is
        // removed in onDestroy.
        AppConfig.addAgodaActivityListener()
        val agodaActivity = AppConfig.agodaActivity
        agodaActivity.observe(this) { agoda ->
            updateAgodaBanner(agoda)
        }
    }

    private fun refreshActionButtons() {
        // Both the order result and the review result must be in. Whichever arrives second
        // triggers the real update.
        if (!orderLoaded || !reviewChecked) return
        userReview?.let {
            // Only the New and Unknown verification states ask for a license upload. Any other
            // state, or no review at all, shows the order-record button.
            val needUpload = it.verifyStatusType == UserReview.VerifyStatus.New || it.verifyStatusType == UserReview.VerifyStatus.Unknown
            if (needUpload) {
                binding.btnCheckOrderRecord.isVisible = false
                binding.btnUploadLicense.isVisible = true
            } else {
                binding.btnCheckOrderRecord.isVisible = true
                binding.btnUploadLicense.isVisible = false
            }
        } ?: run {
            binding.btnCheckOrderRecord.isVisible = true
            binding.btnUploadLicense.isVisible = false
        }
        onPaymentReady()
    }
}

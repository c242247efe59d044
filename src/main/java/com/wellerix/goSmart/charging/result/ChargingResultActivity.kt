/*
 * Shows the outcome of the current charging order and decides the user's next step. It observes
 * the order in ChargingSessionManager and redraws the result icon, hints and action button from
 * the order status and payment status. onResume calls refreshOrderStatus, which posts SIGN_POLL to
 * PollHandler. The handler fetches the order and calls refreshOrderStatus again while polling is
 * true, and onPause stops that chain. For 3D Secure, submitVerification asks the presenter for the
 * charging detail, onPaymentUrlReady opens the payment URL in a web view through
 * verificationLauncher, and handleVerificationResult then rechecks the order with a bounded number
 * of retries in queryOrderStatus.
 */
package com.wellerix.goSmart.charging.result

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import app.charging.ChargingPresenter
import app.charging.ChargingPresenter2
import app.charging.ChargingView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.BindingCreditCard
import com.wellerix.goSmart.api.gateway.response.charging.LanroRexRecord
import com.wellerix.goSmart.api.gateway.response.charging.ChargingPaymentStatus
import com.wellerix.goSmart.api.gateway.response.charging.CurrentOrderResponse
import com.wellerix.goSmart.api.gateway.response.charging.YesOrderStatus
import com.wellerix.goSmart.databinding.ActivityChargingResultBinding
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.util.binding.BindingActivity
import app.rental.ui.StatusBarHelper
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import app.charging4.ChargingSessionManager
import app.payment4.CreditCardDialog
import app.prefs.PrefKeys

// 订单轮询消息
internal const val SIGN_POLL = 3344

class ChargingResultActivity : BindingActivity<ActivityChargingResultBinding, ChargingPresenter>(), ChargingView {
    /**
     * Stays true while the SIGN_POLL chain should continue. PollHandler reads it after each fetch,
     * so clearing it ends the chain even when a fetch is already in flight.
     */
    private var polling = false
    /**
     * Stays true from launching the verification page until its result returns. While it is set,
     * onPaymentUrlReady ignores any further URLs, so a second web view is not stacked on the
     * first.
     */
    private var awaitingVerification = false

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    private val verificationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleVerificationResult(result)
    }

    /**
     * Bound to the main looper, so handleMessage and the posted pollOrder runnables run on the UI
     * thread and may touch views.
     */
    private val pollHandler by lazy { PollHandler(this, Looper.getMainLooper()) }
    private val pollIntervalMs = 3000L
    /**
     * Used only after verification. queryOrderStatus posts a retry for each count from 0 to 4 and
     * shows the failure dialog at 5, so there are up to five fetches spaced about 3000 ms apart.
     */
    private val maxPollRetries = 5

    override fun inflateBinding(inflater: LayoutInflater) = ActivityChargingResultBinding.inflate(inflater)

    override fun initViews() {
        window.statusBarColor = Color.WHITE
        StatusBarHelper.setupStatusBar(this)
        presenter = ChargingPresenter2(this)
        binding.navigationBar.setEndClick(::onServiceClick)
        binding.navigationBar.setEndVisible(true)

        // The observer is lifecycle-aware, and each new order value redraws the screen through
        // bindOrderStatus.
        ChargingSessionManager.getCurrentOrderLiveData()
            .observe(this) { bindOrderStatus(it) }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    // 根据当前订单状态开始轮询或加载充电记录
    fun refreshOrderStatus() {
        // Clears any queued tick first, so calls from onResume and from each poll tick never stack
        // more than one pending SIGN_POLL.
        stopPolling()
        val order = ChargingSessionManager.getCurrentOrder() ?: return
        when (order.getStatus()) {
            YesOrderStatus.PendingBilling -> {
                polling = true
                // The first tick waits 1000 ms, which is independent of pollIntervalMs.
                pollHandler.sendEmptyMessageDelayed(SIGN_POLL, 1000)
            }

            YesOrderStatus.PendingPay, YesOrderStatus.Complete -> {
                when (order.getPaymentStatus()) {
                    ChargingPaymentStatus.Paying -> {
                        polling = true
                        pollHandler.sendEmptyMessageDelayed(SIGN_POLL, 1000)
                    }

                    // Nothing is scheduled here. The user must start verification from the action
                    // button set up in bindOrderStatus.
                    ChargingPaymentStatus.Needs3DSecure -> {

                    }

                    else -> {
                        // Any other payment status stops polling and asks the presenter to load
                        // the charging record for this order.
                        notifyPaymentSuccess(order.orderId)
                    }
                }
            }

            else -> {}
        }
    }

    fun isPolling(): Boolean = polling

    fun stopPolling() {
        polling = false
        // Removes only SIGN_POLL messages, not the pollOrder runnables posted by queryOrderStatus.
        pollHandler.removeMessages(SIGN_POLL)
    }

    override fun onPause() {
        stopPolling()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Restarts polling whenever the screen returns to the foreground, including after the
        // verification web view closes.
        refreshOrderStatus()
    }

    override fun onDestroy() {
        // Passing null clears every message and runnable, which also covers the retry runnables
        // that stopPolling leaves queued.
        pollHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Both callbacks count as an attempt, so fetches that keep failing still reach maxPollRetries
     * instead of retrying forever.
     */
    private fun pollOrder(pollIntervalMs: Long, retryCount: Int) {
        ChargingSessionManager.fetchOrder(
            ChargingSessionManager.getCurrentOrder()?.orderNo,
            {
                queryOrderStatus(pollIntervalMs, retryCount + 1)
            },
            {
                queryOrderStatus(pollIntervalMs, retryCount + 1)
            })
    }

    private fun onVerifyClick(view: View) {
        submitVerification()
    }

    private fun onSupplementClick(view: View) {
        buildCreditCardDialog().show()
    }

    private fun bindOrderStatus(orderRecord: CurrentOrderResponse?) {
        orderRecord ?: return
        binding.orderDetailView.bindCurrentOrder(orderRecord, this)
        binding.ivResult.setImageResource(orderRecord.getStatus().payResultRes)
        // The start button of the navigation bar is shown only for PendingPay.
        binding.navigationBar.setStartVisible(orderRecord.getStatus() == YesOrderStatus.PendingPay)
        binding.pendingBillingHint.isVisible = orderRecord.getStatus() == YesOrderStatus.PendingBilling
        binding.need3DSecureHint.isVisible = orderRecord.getPaymentStatus() == ChargingPaymentStatus.Needs3DSecure

        // The action button follows the status. Complete, PendingBilling and PendingPay with
        // Paying close the screen. PendingPay with Needs3DSecure starts verification. Any other
        // PendingPay case opens the card picker for a supplementary payment. Other statuses leave
        // the button as it was.
        when (orderRecord.getStatus()) {
            YesOrderStatus.Complete -> {
                binding.action.isEnabled = true
                binding.action.setText("完成")
                binding.action.setBackgroundResource(R.drawable.bg_selector_charging_button)
                binding.action.setOnClickListener(::onBackClickComplete)
            }

            YesOrderStatus.PendingPay -> {
                if (orderRecord.getPaymentStatus() == ChargingPaymentStatus.Paying) {
                    binding.action.isEnabled = true
                    binding.action.setText("完成")
                    binding.action.setBackgroundResource(R.drawable.bg_selector_charging_button)
                    binding.action.setOnClickListener(::onBackClickPaying)
                } else if (orderRecord.getPaymentStatus() == ChargingPaymentStatus.Needs3DSecure) {
                    binding.action.isEnabled = true
                    binding.action.setText("前往信用卡3D驗證")
                    binding.action.setBackgroundResource(R.drawable.bg_selector_charging_button_red)
                    binding.action.setOnClickListener(::onVerifyClick)
                } else {
                    binding.action.isEnabled = true
                    binding.action.setText("補繳款")
                    binding.action.setBackgroundResource(R.drawable.bg_selector_charging_button_red)
                    binding.action.setOnClickListener(::onSupplementClick)
                }
            }

            YesOrderStatus.PendingBilling -> {
                binding.action.isEnabled = true
                binding.action.setText("完成")
                binding.action.setBackgroundResource(R.drawable.bg_selector_charging_button)
                binding.action.setOnClickListener(::onBackClickPending)
            }

            else -> {}
        }
    }

    /**
     * All three close handlers go through the dispatcher, so the callback registered in initViews
     * handles them and calls finish.
     */
    private fun onBackClickComplete(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onBackClickPending(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onBackClickPaying(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onServiceClick(view: View) {
        AlertDialogBuilder2(this)
            .createView()
            .setTitle("聯繫客服")
            .setMessage("撥打 YES 客服電話 ${getString(R.string.charging_service_tel_no)}?")
            .setPositiveButton("撥打", ::dialServiceNumber)
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * Reads the same string resource shown in the dialog, so the number dialed matches the number
     * displayed.
     */
    private fun dialServiceNumber(view: View) {
        val tel = getString(R.string.charging_service_tel_no)
        SystemIntentUtils.dialPhone(this, tel)
    }

    override fun onPaymentQueryFailed(orderRecord: LanroRexRecord?) {
        // Hides the progress dialog and refetches the order, so the observer redraws the screen
        // from the server's current state.
        progressDialog().dismiss()
        ChargingSessionManager.fetchOrder(
            ChargingSessionManager.getCurrentOrder()?.orderNo
        )
    }

    override fun onPaymentCancelled(reason: String?) {
    }

    private fun handleVerificationResult(result: ActivityResult) {
        // Cleared first, so a later payment URL is accepted again whatever the outcome.
        awaitingVerification = false
        if (result.resultCode == RESULT_OK) {
            // A successful return starts the bounded recheck at retry count 0.
            queryOrderStatus(pollIntervalMs, 0)
        } else if (result.resultCode.let {
                // These codes show the payment failure dialog. Any other result code takes no
                // action here.
                it == PrefKeys.DEFAULT_CODE || it == 4453
                        || it == RESULT_CANCELED
            }) {
            progressDialog().dismiss()

            AlertDialogBuilder2(this)
                .createView()
                .setTitle("付款失敗")
                .setMessage("請重新付款或是選擇另一張信用卡")
                .setPositiveButton(getString(com.selvotor.commonbase.R.string.ok), ::onDialogOkClick)
                .show()
        }
    }

    private fun onDialogOkClick(view: View) {

    }

    private fun closeOnClick(view: View) {
        finish()
    }

    private fun buildCreditCardDialog(): CreditCardDialog = CreditCardDialog(
        this, ::retryPaymentWithCard
    )

    /**
     * Picking a card runs the same verification flow as the verify button.
     */
    private fun retryPaymentWithCard(card: BindingCreditCard) {
        submitVerification()
    }

    /**
     * Unlike bindOrderStatus, this does not change the action button or the 3D Secure hint.
     */
    override fun showOrderRecord(orderRecord: LanroRexRecord?) {
        orderRecord ?: return
        binding.ivResult.setImageResource(orderRecord.status.payResultRes)
        binding.orderDetailView.bindOrderRecord(orderRecord, this)
        binding.navigationBar.setStartVisible(orderRecord.status == YesOrderStatus.PendingPay)
        binding.pendingBillingHint.isVisible = orderRecord.status == YesOrderStatus.PendingBilling
    }

    override fun showError(message: String?) {
        progressDialog().dismiss()
        ToastUtils.showLongBackgroundToast(this, message)
    }

    override fun onPaymentUrlReady(paymentUrl: LanroRexRecord?) {
        // This guards against a second URL arriving while the first verification page is still
        // open.
        if (awaitingVerification) {
            return
        }
        val url = paymentUrl?.paymentUrl
        // With no URL there is nothing to verify, so the order is refetched to redraw the screen
        // from its current status.
        if (url == null) {
            ToastUtils.showLongBackgroundToast(this, "付款OTP出錯，請洽客服系統！")
            progressDialog().dismiss()
            ChargingSessionManager.fetchOrder(
                ChargingSessionManager.getCurrentOrder()?.orderNo
            )
            return
        }

        val intent: Intent? = CommonWebViewActivity.createIntent(
            this,
            getString(R.string.rental_three_dimensions_verification),
            url,
        )
        if (intent == null) {
            ToastUtils.showLongBackgroundToast(this, "付款OTP出錯，請洽客服系統！")
            progressDialog().dismiss()
            return
        }

        verificationLauncher.launch(intent)
        // Set only after a successful launch, so both error paths above leave verification
        // retryable.
        awaitingVerification = true
    }

    fun notifyPaymentSuccess(orderId: Int) {
        presenter?.loadChargingRecord(orderId)
    }

    fun submitVerification() {
        // If the detail view has no order id, nothing is shown and no request is made.
        val orderId = binding.orderDetailView.orderId ?: return

        val intValue = orderId.toInt()
        progressDialog().show()
        presenter?.loadChargingDetail(intValue)
    }

    fun queryOrderStatus(pollInterval: Long, retryCount: Int) {
        // Retries can fire after the activity has closed, so this stops them from showing dialogs
        // on a dead window.
        if (isFinishing || isDestroyed) return
        progressDialog().show()

        // Only PendingPay with Needs3DSecure means verification has not yet been reflected. Any
        // other state is treated as resolved.
        if (ChargingSessionManager.getCurrentOrder()?.getStatus() == YesOrderStatus.PendingPay &&
            ChargingSessionManager.getCurrentOrder()?.getPaymentStatus() == ChargingPaymentStatus.Needs3DSecure
        ) {
            if (retryCount < maxPollRetries) {
                pollHandler.postDelayed({ pollOrder(pollInterval, retryCount) }, pollInterval)
            } else {
                progressDialog().dismiss()
                // After the last retry the order is still refetched, so the screen shows its
                // latest state behind the error dialog.
                ChargingSessionManager.fetchOrder(
                    ChargingSessionManager.getCurrentOrder()?.orderNo
                )

                AlertDialogBuilder2(this)
                    .createView()
                    .setTitle("錯誤")
                    .setMessage("付款驗證多次失敗，請重新嘗試")
                    .setPositiveButton(getString(com.selvotor.commonbase.R.string.ok), ::closeOnClick)
                    .show()
            }

        } else {
            progressDialog().dismiss()
            ChargingSessionManager.fetchOrder(
                ChargingSessionManager.getCurrentOrder()?.orderNo
            )
        }
    }

    companion object {
        /**
         * Returns null for a null context so callers can skip starting the screen.
         */
        fun createIntent(context: Context?): Intent? {
            if (context == null) {
                return null
            }

            return Intent(context, ChargingResultActivity::class.java)
        }

    }
}

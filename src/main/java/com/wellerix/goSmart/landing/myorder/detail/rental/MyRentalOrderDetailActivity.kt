/*
 * Shows one rental order's detail screen and runs the actions a user can take on it: cancel, pay
 * the amount due, self check-in, download the contract PDF, call the store, view invoices and
 * estimate overtime fees. initViews wires every click handler, installs a
 * RentalOrderDetailPresenter and asks it for the order whose id came in the launch intent. The
 * fetched result arrives through the overridden view callbacks, which store it in orderDetail and
 * call updateViews. orderDetail is the one piece of shared state. Every handler reads it, and it
 * is replaced only by a fetched detail, the cancel screen's result or a self check-in response,
 * each followed by updateViews.
 */
package com.wellerix.goSmart.landing.myorder.detail.rental

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import analytics.bundle.AnalyticsBundles
import app.login2.ResultCallback
import api.OrderApi
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.RentalOrderCancelStatus
import com.wellerix.goSmart.api.gateway.response.RentalOrderDetail
import com.wellerix.goSmart.api.gateway.response.SelfCheckInStatus
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.charging.ngs.NGSChargingMapActivity
import com.wellerix.goSmart.databinding.ActivityMyRentalOrderDetailBinding
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderStatusType
import com.wellerix.goSmart.landing.myorder.detail.rental.cancel.MyRentalCancelOrderActivity
import com.wellerix.goSmart.landing.myorder.detail.rental.dialog.SRentalNotCompleteOrderDialog
import com.wellerix.goSmart.landing.myorder.detail.rental.payment.MyRentalOrderDetailPaymentActivity
import com.wellerix.goSmart.landing.myorder.fragment.view.SelfCheckInButton
import com.wellerix.goSmart.landing.myorder.invoice.InvoiceInfoDetailActivity
import com.wellerix.goSmart.manager.AppConfig
import com.wellerix.goSmart.manager.StationManager
import com.wellerix.goSmart.manager.UserManager
import com.wellerix.goSmart.model.config.FirebaseConfig
import com.wellerix.goSmart.util.enumeration.RentalOrderSource
import com.wellerix.goSmart.util.enumeration.RentalOrderStatus
import com.wellerix.goSmart.util.extension.PdfViewType
import com.wellerix.goSmart.util.extension.downloadPdfWithProgress
import com.wellerix.goSmart.util.extension.openPdf
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.ToastHelper
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.getSerializableExtraCompat
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.util.extension.setUnderlineText
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The base class supplies binding, presenter, loadingDialog and tag. The presenter is nullable, so
 * every call through it uses a safe call and does nothing when it is absent.
 */
class MyRentalOrderDetailActivity : BindingActivity<ActivityMyRentalOrderDetailBinding, RentalDetailView>(), RentalDetailCallback {

    /**
     * The formatter is built on first use and pinned to the Asia/Taipei zone, so HH:mm times in
     * the overtime dialog read the same whatever zone the device is set to.
     */
    private val timeFormatLazy = lazy {
        SimpleDateFormat("HH:mm", Locale.TAIWAN).apply {
            timeZone = TimeZone.getTimeZone("Asia/Taipei")
        }
    }

    val timeFormatter: SimpleDateFormat
        get() = timeFormatLazy.value

    /**
     * This is null until the first fetch succeeds. updateViews and every handler tolerate null
     * through safe calls, which hide the amount, PDF and invoice sections.
     */
    private var orderDetail: RentalOrderDetail? = null
    private var awaitingCancelResult = false

    /**
     * This is registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity starts. On RESULT_OK it prefers the updated detail the cancel
     * screen returns; if none comes back, it refetches the order from the server instead.
     */
    private val cancelOrderLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                ToastHelper.showToast(this, "訂單已取消")
                val detail = result.data?.getSerializableExtraCompat(
                    "extra.key.order.detail",
                    RentalOrderDetail::class.java
                )
                if (detail != null) {
                    orderDetail = detail
                    updateViews()
                } else {
                    // goRenting is false here, unlike the initial load in initViews.
                    fetchOrderDetailAgain(false)
                }
            }
            awaitingCancelResult = false
        }

    /**
     * Finishes first, then reports the click to Sensors analytics; the dialogs below use this for
     * their confirm buttons so the screen closes.
     */
    private fun onCloseClick(view: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The navigation end button has two meanings, chosen by the label updateViews gives it: cancel
     * when the order is cancelable, otherwise the EV charging map.
     */
    private fun onCancelOrderClick() {
        val orderDetail = orderDetail
        // When the order is not cancelable, the click can only open the charging map, and only
        // when showChargingMap is set. A null intent from newIntent makes the click a no-op.
        if (orderDetail == null || !orderDetail.cancelable) {
            val detail = this.orderDetail
            if (detail != null && detail.showChargingMap) {
                val chargingMapIntent = NGSChargingMapActivity.newIntent(this, this.orderDetail?.givenCarModelCode)
                if (chargingMapIntent != null) {
                    startActivity(chargingMapIntent)
                    return
                }
                return
            }
            return
        }
        val detail = this.orderDetail
        if (detail != null) {
            // Only FREE cancellations go to the in-app cancel screen; any other cancelStatus falls
            // through to the phone-the-store dialog below.
            if (detail.cancelStatus == RentalOrderCancelStatus.FREE) {
                LocationApplication.getInstance3().trackSensorsEventWithBundle(SensorsEvent.CarRental_Cancel_Click, AnalyticsBundles.RentalBundles.buildOrderDetailBundle(this.orderDetail))
                awaitingCancelResult = false
                val cancelIntent = MyRentalCancelOrderActivity.newIntent(this, this.orderDetail)
                if (cancelIntent != null) {
                    cancelOrderLauncher.launch(cancelIntent)
                    return
                }
                return
            }
            // The station phone is looked up asynchronously by the departure station code, and the
            // dialog appears only after the lookup succeeds. A failed lookup shows a toast telling
            // the user to call customer service instead.
            StationManager.getStationTel(this.orderDetail?.departStationCode, object : ResultCallback<String?> {
                override fun onSuccess(data: String?) {
                    // The dialog says orders within ten days cannot be cancelled online. A null
                    // phone number is passed to the dialer as an empty string.
                    AlertDialogBuilder2(this@MyRentalOrderDetailActivity).createView().setTitle("請洽門市取消訂單").setMessage(
                        "十天內訂單無法線上取消，\n請電洽門市人員為您服務。"
                    ).setPositiveButton("電洽門市人員", View.OnClickListener { view ->
                        SystemIntentUtils.dialPhone(this@MyRentalOrderDetailActivity, data ?: "")
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }).setNegativeButton("取消", null).show()
                }

                override fun onFail(message: String?) {
                    ToastHelper.showToast(this@MyRentalOrderDetailActivity, "查無門市資訊，請電洽客服系統！")
                }
            })
        }
    }

    private fun onInvoiceClick() {
        val invoiceInfo = this.orderDetail?.invoiceInfo
        if (invoiceInfo != null) {
            val invoices = invoiceInfo.createdInvoices
            // Requires a non-empty invoice list, the same condition updateViews uses to show the
            // invoice row, so a stray click with no invoices does nothing.
            if (invoices != null && invoices.isNotEmpty()) {
                InvoiceInfoDetailActivity.start(this, invoices)
            }
        }
    }


    private fun onPdfClick() {
        // The download runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            try {
                loadingDialog.showText("下載檔案中")
                // The download is awaited inside the try, so the completion dialog below appears
                // only after it has finished or thrown.
                downloadPdfWithProgress(
                    PdfViewType.SRental,
                    orderDetail?.orderNo
                ) { progress ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        loadingDialog.showText("下載檔案中..." + progress + "/100")
                    }
                }
                loadingDialog.dismiss()
                AlertDialogBuilder2(this@MyRentalOrderDetailActivity).createView().setCancelable(
                    false
                ).setMessage(
                    "下載完成"
                ).setPositiveButton("打開", View.OnClickListener { view -> onOpenPdfClick(view) }).setNegativeButton(
                    "確定", View.OnClickListener { view -> onPdfDoneClick(view) }
                ).show()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that leaving the screen cancels the coroutine
                // instead of showing the failure dialog.
                throw e
            } catch (e: Exception) {
                // Any other exception dismisses the loading dialog and shows the exception message
                // in a non-cancelable dialog.
                loadingDialog.dismiss()
                AlertDialogBuilder2(this@MyRentalOrderDetailActivity).createView().setCancelable(false).setTitle("下載失敗").setMessage(e.message).setPositiveButton("確定", View.OnClickListener { view -> onPdfErrorClick(view) }).show()
            }
        }
    }

    private fun onOpenPdfClick(view: View) {
        openPdf(PdfViewType.SRental, orderDetail?.orderNo)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onPdfDoneClick(view: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onPdfErrorClick(view: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Unlike the cancel path, this dials the store right after the lookup succeeds, with no
     * confirmation dialog.
     */
    private fun onContactStoreClick() {
        StationManager.getStationTel(orderDetail?.departStationCode, object : ResultCallback<String?> {
            override fun onSuccess(data: String?) {
                Log.d(tag, "onSuccess: " + data)
                SystemIntentUtils.dialPhone(this@MyRentalOrderDetailActivity, data ?: "")
            }

            override fun onFail(message: String?) {
                ToastHelper.showToast(this@MyRentalOrderDetailActivity, "查無門市資訊，請電洽客服系統！")
            }
        })
    }

    private fun onReplenishClick() {
        onPaymentClick()
    }

    private fun onOvertimeClick() {
        extendReturnDate()
    }

    /**
     * For an InProgress order, leaving asks for confirmation. The button labelled "cancel" has no
     * listener and only closes the dialog; the "back to home" button finishes the activity.
     */
    private fun onStartClick(view: View) {
        if (orderDetail?.rentalOrderStatus == RentalOrderStatus.InProgress) {
            AlertDialogBuilder2(this).createView().setCancelable(
                false
            ).setTitle(
                "離開訂單"
            ).setMessage(
                "您的訂單尚未完成，是否確定要返回首頁？"
            ).setPositiveButton("取消", null).setNegativeButton("返回首頁", View.OnClickListener { view ->
                finish()
            }).show()
        } else {
            finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun onPaymentClick() {
        // The amount chosen here matches the one updateViews shows in the replenishment panel:
        // rentalAmt while InProgress, otherwise unpaidAmt. Either may be null when price info is
        // missing.
        val amount = if (orderDetail?.rentalOrderStatus == RentalOrderStatus.InProgress) {
            orderDetail?.priceInfo?.rentalAmt
        } else {
            orderDetail?.priceInfo?.unpaidAmt
        }
        val paymentIntent = MyRentalOrderDetailPaymentActivity.buildIntent(
            this,
            orderDetail?.orderNo,
            amount,
            orderDetail?.effectiveDepartDate,
            orderDetail?.effectiveReturnDate,
            orderDetail?.isMotoOrder()
        )
        if (paymentIntent != null) {
            startActivity(paymentIntent)
        }
    }

    /**
     * This runs from the not-complete dialog's cancel button. The result comes back through
     * cancelOrderLauncher like the FREE cancel path.
     */
    private fun onCancelNotCompleteClick() {
        awaitingCancelResult = true
        val cancelIntent = MyRentalCancelOrderActivity.newIntent(this, orderDetail)
        if (cancelIntent != null) {
            cancelOrderLauncher.launch(cancelIntent)
        }
    }

    private fun onPayNotCompleteClick() {
        onPaymentClick()
    }

    /**
     * Rebuilds every section from orderDetail and is safe to call again after each new detail.
     * Each visibility is set explicitly in both branches, so stale state from an earlier order
     * never remains.
     */
    private fun updateViews() {
        // The end button shows "cancel order" in red when the order is cancelable. Otherwise it
        // shows the EV charging label in blue, but only when the order allows it and the remote
        // config flag contractorCharge is on. In all other cases the button is hidden.
        if (orderDetail?.cancelable == true) {
            binding.navigation.setEndVisible(true)
            binding.navigation.setEndText("取消訂單")
            binding.navigation.setEndTextColor(ContextCompat.getColor(this, R.color.red_f5))
        } else {
            val config = AppConfig.firebaseConfig.value
            if (orderDetail?.showChargingMap == true && config != null && config.contractorCharge) {
                binding.navigation.setEndVisible(true)
                binding.navigation.setEndText("電動車充電")
                binding.navigation.setEndTextColor(ContextCompat.getColor(this, com.selvotor.commonbase.R.color.blue_1a))
            } else {
                binding.navigation.setEndVisible(false)
            }
        }
        binding.orderStatus.showRentalOrderStatus(orderDetail)
        binding.orderTime.bindRentalOrderDetail(orderDetail)
        binding.orderInfo.showRentalOrderDetail(orderDetail)
        // A missing unpaidAmt counts as 0, so the panel is hidden. The hint is cleared while
        // InProgress and otherwise mentions accessory and requirement changes.
        binding.replenishment.visibility = if ((orderDetail?.priceInfo?.unpaidAmt ?: 0) > 0) View.VISIBLE else View.GONE
        binding.replenishment.setHint(if (orderDetail?.rentalOrderStatus == RentalOrderStatus.InProgress) "" else "（含配件及需求異動）")
        var amount: Int? = null
        if (orderDetail?.rentalOrderStatus == RentalOrderStatus.InProgress) {
            amount = orderDetail?.priceInfo?.rentalAmt
        } else {
            amount = orderDetail?.priceInfo?.unpaidAmt
        }
        binding.replenishment.setAmount(amount)
        val unpaidAmount = orderDetail?.priceInfo?.unpaidAmt ?: 0
        // The pay button needs unpaidAmt > 0, and then either a status other than Reserved or a
        // source that is neither OfficialWeb nor GoSmart. For example, with 500 unpaid, a Reserved
        // GoSmart order hides the button, while a Reserved order from another source or a null
        // source shows it.
        val shouldBooking = unpaidAmount > 0 && orderDetail?.rentalOrderStatus != RentalOrderStatus.Reserved
        binding.goReplenishment.visibility = if (shouldBooking || (unpaidAmount > 0 && orderDetail?.rentalOrderSource != RentalOrderSource.OfficialWeb && orderDetail?.rentalOrderSource != RentalOrderSource.GoSmart)) View.VISIBLE else View.GONE
        // The contact-store button is shown only for InProgress or Reserved orders.
        binding.contactStore.visibility = if (orderDetail?.rentalOrderStatus == RentalOrderStatus.InProgress || orderDetail?.rentalOrderStatus == RentalOrderStatus.Reserved) View.VISIBLE else View.GONE
        binding.selfCheckIn.applyStatus(orderDetail?.selfCheckInStatus, orderDetail?.effectiveDepartDate)
        binding.selfCheckIn.setThrottledClickListener { onSelfCheckInClick() }
        binding.selfCheckInLink.setUnderlineText()

        // The online check-in link is shown only while self check-in is PENDING, the same status
        // for which onSelfCheckInClick calls the check-in API.
        binding.selfCheckInLink.visibility =
            if (orderDetail?.selfCheckInStatus == SelfCheckInStatus.PENDING) View.VISIBLE else View.GONE

        binding.selfCheckInLink.setThrottledClickListener { onOnlineCheckInClick() }
        // The last argument is the point discount: returnDiscount once the order is returned,
        // reserveDiscount before that.
        binding.orderAmount.bindOrder(orderDetail?.priceInfo, orderDetail?.accidentPriceInfo, orderDetail?.carModelDisplayString, orderDetail?.rentalOrderStatus == RentalOrderStatus.InProgress, MyOrderStatusType.fromRentalOrderStatus(orderDetail?.rentalOrderStatus), if (orderDetail?.isRetruned() == true) orderDetail?.priceInfo?.yulonPointOff?.returnDiscount else orderDetail?.priceInfo?.yulonPointOff?.reserveDiscount)
        val accHomeAmount = ((orderDetail?.priceInfo?.accessory?.totalPrice ?: 0) + (orderDetail?.priceInfo?.fromHomeFee ?: 0))
        // The accessory section shows only when accessory total plus home pickup fee is above 0,
        // the mapped status is ReadyToStart and the raw status is not InProgress. For example, 300
        // + 0 = 300 on a ReadyToStart order shows it.
        binding.accessory.visibility = if (accHomeAmount <= 0 || MyOrderStatusType.fromRentalOrderStatus(orderDetail?.rentalOrderStatus) != MyOrderStatusType.ReadyToStart || orderDetail?.rentalOrderStatus == RentalOrderStatus.InProgress) View.GONE else View.VISIBLE
        binding.accessory.addAccessorySection(orderDetail?.priceInfo?.accessory, orderDetail?.pickReturnAtHomeServiceDisplayString, orderDetail?.priceInfo?.fromHomeFee ?: 0)
        val invoicesObj = orderDetail?.invoiceInfo?.createdInvoices
        binding.invoice.visibility = if (invoicesObj == null || invoicesObj.isEmpty()) View.GONE else View.VISIBLE

        when (orderDetail?.rentalOrderStatus) {
            RentalOrderStatus.CarRenting, RentalOrderStatus.ReturnNotFinish, RentalOrderStatus.Return -> {
                // The PDF is offered only to a driver whose id is non-empty and equals the
                // logged-in loginId. The non-empty check keeps a null id from matching a null
                // loginId when no profile is loaded.
                val isMainDriver =
                    orderDetail?.drivers?.find { it.id?.isNotEmpty() == true && it.id == UserManager.getProfile()?.loginId } != null
                binding.pdf.visibility = if (isMainDriver) View.VISIBLE else View.GONE
            }

            else -> { binding.pdf.visibility = View.GONE }
        }
    }

    private fun onSelfCheckInClick() {
        // PENDING calls the check-in API, and WAITING_PICKUP opens the depart-car dialog; any
        // other status makes the click do nothing. A null order number is sent as an empty string.
        if (orderDetail?.selfCheckInStatus == SelfCheckInStatus.PENDING) {
            hideLoading()
            OrderApi.selfCheckIn(orderDetail?.orderNo ?: "", object : ResultCallback<RentalOrderDetail?> {
                override fun onSuccess(data: RentalOrderDetail?) {
                    showLoading()
                    // On success the API's returned detail replaces the current one, and the
                    // screen is rebuilt before the result dialog reads it.
                    orderDetail = data
                    updateViews()
                    SelfCheckInButton.showResultDialog(supportFragmentManager, orderDetail)
                }

                override fun onFail(message: String?) {
                    showLoading()
                    ToastHelper.showToast(this@MyRentalOrderDetailActivity, message ?: "")
                }
            })
        } else if (orderDetail?.selfCheckInStatus == SelfCheckInStatus.WAITING_PICKUP) {
            SelfCheckInButton.showDepartCarDialog(supportFragmentManager, orderDetail)
        }
    }

    private fun onOnlineCheckInClick() {
        val onlineCheckInUrl = "https://www.company.example/srental/static/app-online-checkin"
        // The web page opens with a null title argument; a null intent means nothing is started.
        val onlineCheckInIntent = CommonWebViewActivity.createIntent(this, null, onlineCheckInUrl, false)
        if (onlineCheckInIntent != null) {
            startActivity(onlineCheckInIntent)
        }
    }

    /**
     * Shows the loading dialog. Calls that start a request here call it first, and showLoading,
     * which dismisses the dialog, runs in their result callbacks.
     */
    override fun hideLoading() {
        loadingDialog.show()
    }

    override fun showFetchFailure(apiMessage: String?, goRenting: Boolean) {
        showLoading()
        // The "(1)" suffix marks a failed fetch, as opposed to the "(0)" for a missing order id.
        // Confirming closes the screen, because there is no detail to show.
        AlertDialogBuilder2(this).createView().setMessage(((apiMessage ?: "取得訂單明細失敗，請稍後再試！") + "(1)")).setCancelable(false).setPositiveButton("我知道了", View.OnClickListener { onCloseClick(it) }).show()
    }

    override fun showOrderDetail(detail: RentalOrderDetail?, showUnpaidDialog: Boolean) {
        showLoading()
        orderDetail = detail
        updateViews()
        // The unpaid dialog appears only when the caller asks for it and the order is InProgress.
        // Its two buttons go to the cancel and pay handlers.
        if (showUnpaidDialog && orderDetail?.rentalOrderStatus == RentalOrderStatus.InProgress) {
            SRentalNotCompleteOrderDialog({ onCancelNotCompleteClick() }, { onPayNotCompleteClick() }).show(supportFragmentManager, null)
        }
    }

    override fun showOrderComparison(earlierDetail: RentalOrderDetail?, earlierTime: Long, laterDetail: RentalOrderDetail?, laterTime: Long) {
        // Each overtime fee is an estimated total minus the current order total, with missing
        // totals counted as 0. For example, a current total of 2000 and an estimate of 2300 show
        // an overtime fee of 300.
        val baseAmount = orderDetail?.priceInfo?.totalAmt ?: 0
        val earlierAmount = earlierDetail?.priceInfo?.totalAmt ?: 0
        val laterAmount = laterDetail?.priceInfo?.totalAmt ?: 0
        AlertDialogBuilder2(this).createView().setTitle("逾時費用預估").setMessage("若於 ${timeFormatter.format(Date(earlierTime))} 之前還車，逾時費為 ${(earlierAmount - baseAmount).formatIntCurrency(true)}"
                    + "\n若於 ${timeFormatter.format(Date(laterTime))} 之前還車，逾時費為 ${(laterAmount - baseAmount).formatIntCurrency(true)}"
        ).setCancelable(false).setPositiveButton("我知道了", null).show()
    }

    /**
     * Asks the presenter for fee estimates at two return times one hour apart. It quietly does
     * nothing if the order number or the new expected return date is missing.
     */
    fun extendReturnDate() {
        val orderNo = orderDetail?.orderNo ?: return
        val newExpectReturnDate = orderDetail?.newExpectReturnDate ?: return
        val now = Date().time
        // One minute before the next full hour counted from the expected return time
        val minNewTime = if (now < newExpectReturnDate + 3600000) {
            newExpectReturnDate + 3540000
        } else {
            // The whole hours already passed, rounded down. If now is expected return plus 2 hours
            // 30 minutes, alignedHours is 2 and minNewTime is plus 2 hours 59 minutes.
            val alignedHours = (now - newExpectReturnDate) / 3600000
            newExpectReturnDate + ((alignedHours + 1) * 3600000) - 60000
        }
        // For example, with an expected return at 10:00 and now at 10:20, minNewTime is 10:59 and
        // maxNewTime is 11:59.
        val maxNewTime = minNewTime + 3600000
        presenter?.estimateOvertimeFee(orderNo, minNewTime, maxNewTime)
    }

    /**
     * The loading dialog is shown before the request. The order id comes only from the intent
     * extra that createIntent sets.
     */
    fun fetchOrderDetailAgain(goRenting: Boolean) {
        hideLoading()
        val orderId = intent.getStringExtra("extra.key.order.id")
        // requested is null when there is no order id extra or no view is attached, and that case
        // ends in the error dialog.
        val requested = orderId?.let { presenter?.getOrderDetail(it, goRenting) }
        if (requested != null) {
            return
        }
        // The non-cancelable dialog closes the activity when confirmed, because the screen cannot
        // work without an order id.
        AlertDialogBuilder2(this).createView().setTitle("資訊錯誤").setMessage("訂單資訊錯誤，請重新嘗試！(0)").setCancelable(false).setPositiveButton("我知道了", View.OnClickListener { onCloseClick(it) }).show()
    }

    override fun showLoading() { loadingDialog.dismiss() }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityMyRentalOrderDetailBinding {
        return ActivityMyRentalOrderDetailBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        initStatusBar()
        // The presenter must be set before fetchOrderDetailAgain below. Without it the request is
        // never made and the error dialog shows.
        setPresenter(RentalOrderDetailPresenter(this))
        binding.navigation.bindScrollView(binding.scroll)
        binding.replenishment.setCanCollapse(false)
        binding.replenishment.setTitle("應補金額")
        // This is the initial hint; updateViews overwrites it once an order arrives.
        binding.replenishment.setHint("（含配件及需求異動）")
        binding.replenishment.setAmountColor(ContextCompat.getColor(this, R.color.red_f5))
        binding.replenishment.setAmountBold(true)
        binding.goReplenishment.setThrottledClickListener { onReplenishClick() }
        binding.accessory.setTitle("門市加購")
        binding.accessory.setHint("（依實際狀況提供服務）")
        // The overtime link in the status view leads to extendReturnDate through onOvertimeClick.
        binding.orderStatus.onClickOvertime = { onOvertimeClick() }
        binding.navigation.setStartClick { view -> onStartClick(view) }
        binding.navigation.setEndClickWithDebounce { onCancelOrderClick() }
        binding.invoice.setThrottledClickListener { onInvoiceClick() }
        binding.pdf.setThrottledClickListener { onPdfClick() }
        binding.contactStore.setThrottledClickListener { onContactStoreClick() }
        // The first load passes goRenting as true; refetches after a cancel pass false.
        fetchOrderDetailAgain(true)
    }

    companion object {
        /**
         * Returns null when there is no context. Otherwise the order id is stored under the extra
         * key that fetchOrderDetailAgain reads back.
         */
        fun createIntent(context: Context?, orderId: String): Intent? {
            return if (context != null) Intent(context, MyRentalOrderDetailActivity::class.java).apply { putExtra("extra.key.order.id", orderId) } else null
        }
    }
}

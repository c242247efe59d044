/*
 * Shows the detail page for one S2g car-sharing order and handles the actions a user can take on
 * it. The activity reads an order number from its launch intent and hands it to S2gOrderPresenter,
 * which reports back through the S2gDetailCallback overrides at the bottom of the class.
 * showRecordDetail stores the returned detail in orderNo and orderDetail, and the click handlers
 * read these two fields. Cancelling and changing the pickup time go back through the presenter,
 * and their outcomes arrive as dialogs, toasts, a reload or a finished activity with a result. The
 * PDF download runs in lifecycleScope, and the issue report calls the gateway service directly.
 */
package com.wellerix.goSmart.landing.myorder.detail.s2g

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.response.GetBillResponse
import com.wellerix.goSmart.api.gateway.response.Invoice
import com.wellerix.goSmart.api.gateway.response.S2gOrderRecordDetail
import com.wellerix.goSmart.api.gateway.response.S2gOrderStatus
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.ActivityMyS2gOrderDetailNewBinding
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderStatusType
import com.wellerix.goSmart.landing.myorder.invoice.InvoiceInfoDetailActivity
import com.wellerix.goSmart.manager.AppConfig
import com.wellerix.goSmart.manager.CarSearchManager
import com.wellerix.goSmart.s2g.locker.OneTimeUnlockActivity
import com.wellerix.goSmart.s2g.renting.report.dialog.CarIssueReportBottomSheetDialog
import com.wellerix.goSmart.s2g.reserve.dialog.S2gChangePickupTimeDialog
import com.wellerix.goSmart.util.extension.PdfViewType
import com.wellerix.goSmart.util.extension.downloadPdfWithProgress
import com.wellerix.goSmart.util.extension.openPdf
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.ToastHelper
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.rental.ui.RentalEntryHelper

class MyS2gOrderDetailNewActivity : BindingActivity<ActivityMyS2gOrderDetailNewBinding, S2gDetailView>(),
    S2gDetailCallback {

    companion object {
        /**
         * Returns null when there is no context. Otherwise the order number goes under the
         * internal key, which loadOrder tries before the external key.
         */
        fun createIntent(context: Context?, orderNo: String?): Intent? {
            if (context == null) {
                return null
            }
            val intent = Intent(context, MyS2gOrderDetailNewActivity::class.java)
            intent.putExtra("extra.key.order.no", orderNo)
            return intent
        }

        /**
         * Uses a different extra key from createIntent, so loadOrder knows to pass true as the
         * external flag to the presenter.
         */
        fun createExternalIntent(context: Context?, externalOrderNo: String?): Intent? {
            if (context == null) {
                return null
            }
            val intent = Intent(context, MyS2gOrderDetailNewActivity::class.java)
            intent.putExtra("extra.key.external.order.no", externalOrderNo)
            return intent
        }
    }

    /**
     * Null until showRecordDetail runs, and then the number from the loaded detail, not from the
     * intent. It is used for pickup-time changes, the PDF and the results returned on finish.
     */
    private var orderNo: String? = null
    /**
     * Assigned only at the end of showRecordDetail. Handlers that read it do nothing, or show an
     * error, until the first detail has arrived.
     */
    private var orderDetail: S2gOrderRecordDetail? = null
    override fun inflateBinding(inflater: LayoutInflater): ActivityMyS2gOrderDetailNewBinding {
        return ActivityMyS2gOrderDetailNewBinding.inflate(inflater)
    }

    override fun initViews() {
        initStatusBar()
        presenter = S2gOrderPresenter(this)
        binding.navigation.attachScrollView(binding.scroll)

        binding.cancel.setThrottledClickListener {
            onCancelClick()
        }
        binding.check.setThrottledClickListener {
            showInCarShareDialog()
        }
        binding.invoice.setThrottledClickListener {
            onInvoiceClick()
        }
        binding.pdf.setThrottledClickListener {
            onPdfClick()
        }
        binding.report.setThrottledClickListener {
            onReportClick()
        }
        binding.oneTimeLock.setOnClickListener {
            onOneTimeUnlockClick()
        }

        // Divides the locker config by 60 to build the hint text, so a config value of 600 shows
        // as 10.
        binding.oneTimeLockHint.text = "忘記拿東西？還車後" + CarSearchManager.oneTimeLockerConfig / 60 + "分鐘內可開啟車門"

        loadOrder()
    }

    // region Methods

    private fun loadOrder(
        hasModified: Boolean = false
    ) {
        // The spinner stays up until a presenter callback calls hideLoading, or until the error
        // dialog below finishes the activity.
        showLoading()
        val orderNo = intent.getStringExtra("extra.key.order.no")

        // Returns early only when a presenter exists and the call gives a non-null result. In
        // every other case control falls through to the external number and then to the error
        // dialog.
        if (orderNo != null &&
            presenter?.showPaymentResult(orderNo, false, hasModified) != null
        ) {
            return
        }

        val externalOrderNo = intent.getStringExtra("extra.key.external.order.no")
        if (externalOrderNo != null &&
            presenter?.showPaymentResult(externalOrderNo, true, hasModified) != null
        ) {
            return
        }

        // Reached when neither extra is present or the presenter is missing. The dialog cannot be
        // dismissed, and its button closes the activity.
        AlertDialogBuilder2(this)
            .createView()
            .setTitle("資訊錯誤")
            .setMessage("訂單資訊錯誤，請重新嘗試！(0)")
            .setCancelable(false)
            .setPositiveButton("我知道了") { onErrorDismiss() }
            .show()
    }

    fun cancelOrder() {
        // Reads the number from the loaded detail rather than the orderNo field. Before any detail
        // has loaded, this goes straight to the error dialog.
        val orderNo = orderDetail?.orderNo
        if (orderNo != null) {
            showLoading()
            // A missing presenter falls through to the error dialog. The loading spinner is then
            // left showing, because nothing here hides it.
            if (presenter?.cancelReservation(orderNo) != null) {
                return
            }
        }

        AlertDialogBuilder2(this)
            .createView()
            .setTitle("資訊錯誤")
            .setMessage("訂單資訊錯誤，請重新嘗試！(0)")
            .setCancelable(false)
            .setPositiveButton("我知道了") { }
            .show()
    }

    fun submitCancel(month: Boolean, days: Int) {
        showLoading()
        // Passes an empty string when no detail has loaded yet. The presenter's callbacks later
        // clear the loading state.
        presenter?.changePickupTime(orderNo ?: "", month, days)
    }

    // endregion

    // region Callbacks

    private fun onErrorDismiss() {
        finish()
    }

    private fun onCancelLimitOk() {
        // Sends the order number back to the caller with RESULT_OK, so the launching screen knows
        // which order was affected.
        val intent = Intent()
        intent.putExtra("extra.key.order.no", orderNo)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun onCancelBlockedOk() {
        val intent = Intent()
        intent.putExtra("extra.key.order.no", orderNo)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun onLoadFailedDismiss() {
        finish()
    }

    private fun onReportClick() {
        // Shows progress before the null check. A missing detail therefore returns with the
        // spinner still visible.
        loadingView.showProgress()
        val detail = orderDetail ?: return

        GatewayS2GService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
            .getOrderPickupStatus(detail.orderNo)
            .subscribe(
                { s2GorderPickupStatuResponse ->
                    loadingView.hideProgress()
                    // On success, the options come from the response data. Missing data becomes an
                    // empty list.
                    val optionsResponse = s2GorderPickupStatuResponse.data
                    val options = optionsResponse?.options ?: emptyList()
                    val reportDialog = CarIssueReportBottomSheetDialog()
                    reportDialog.showWithOptions(supportFragmentManager, options, detail)
                },
                object : ApiErrorHandler() {
                    // On any error, the same report sheet still opens, but with no options.
                    override fun otherDo(error: Throwable) {
                        loadingView.hideProgress()
                        val reportDialog = CarIssueReportBottomSheetDialog()
                        reportDialog.showWithOptions(supportFragmentManager, emptyList(), detail)
                    }
                }
            )
    }

    private fun onOneTimeUnlockClick() {
        val detail = orderDetail ?: return
        // Starts nothing when the factory returns null.
        val i = OneTimeUnlockActivity.createForOrderDetail(this, detail)
        i?.let { startActivity(it) }
    }

    private fun onCancelClick() {
        // Roadside orders, and orders whose start time has already been changed, get a plain
        // confirm dialog. All other orders also get a button to change the pickup time.
        if (orderDetail?.isReservationStartModified == true ||
            orderDetail?.isRoadsideOrder() == true
        ) {
            AlertDialogBuilder2(this).createView()
                .setCancelable(false)
                .setTitle("確定要取消預約嗎？")
                .setPositiveButtonWithColor(
                    "取消預約",
                    { onCancelConfirm() },
                    ContextCompat.getColor(this, R.color.red_f5)
                )
                .setNegativeButtonWithColor(
                    "返回", null,
                    ContextCompat.getColor(this, R.color.blue_00)
                ).show()
        } else {
            // Three-button dialog. Red cancels the order, the first blue button opens the
            // pickup-time picker, and the last button only closes the dialog.
            AlertDialogBuilder(this).createDialog()
                .setCancelable(false)
                .setTitle("確定要取消預約嗎？")
                .setMessage("來不及取車嗎？可以變更取車時間！")
                .addButton(
                    "取消預約", ContextCompat.getColor(this, R.color.red_f5)
                ) { onCancelKeepPickup() }
                .addButton(
                    "變更取車時間", ContextCompat.getColor(this, R.color.blue_00)
                ) { showChangePickupDialog() }
                .addButton(
                    "返回", ContextCompat.getColor(this, R.color.blue_00),
                    null
                ).show()
        }
    }

    private fun onCancelConfirm() {
        cancelOrder()
    }

    private fun onCancelKeepPickup() {
        cancelOrder()
    }

    private fun showChangePickupDialog() {
        val dialog = S2gChangePickupTimeDialog()
        // Gives the picker the current pickup time in yyyy/MM/dd HH:mm format, or an empty string
        // when rentStart is missing. The picker's month and days values then go to submitCancel.
        dialog.showPicker(
            supportFragmentManager,
            orderDetail?.rentStart?.formatDateTaipei("yyyy/MM/dd HH:mm") ?: ""
        ) { month, days ->
            onPickupTimeChanged(month, days)
        }
    }

    private fun onPickupTimeChanged(month: Boolean, days: Int) {
        submitCancel(month, days)
    }

    private fun showInCarShareDialog() {
        // The open button leads to RentalEntryHelper.checkAndOpen. Cancel only closes the dialog.
        AlertDialogBuilder2(this)
            .createView()
            .setMessage(getString(R.string.s2g_view_detail_in_car_share_message))
            .setPositiveButton(getString(R.string.lbl_common_open)) {
                openCarShareSettings()
            }
            .setNegativeButton(getString(R.string.cancel), null)
            .show()
    }
    private fun openCarShareSettings() {

        RentalEntryHelper.checkAndOpen(this)
    }

    private fun onInvoiceClick() {
        // Does nothing when the order has no invoice.
        val invoice = orderDetail?.invoice ?: return
        // Wraps the one invoice in a one-item list with the literal "CREATE". The invoice number
        // defaults to an empty string when it is null.
        val invoices = arrayListOf(
            Invoice(
                "CREATE",
                invoice, null, null,
                null, invoice.invoiceNo ?: "", null,
                null, null, null
            )
        )
        InvoiceInfoDetailActivity.start(this, invoices)
    }

    private fun onPdfClick() {
        // Runs in lifecycleScope, so the download is cancelled if the activity's lifecycle ends.
        lifecycleScope.launch {
            try {
                loadingView.showMessage("下載檔案中")
                // 下載 PDF
                downloadPdfWithProgress(
                    PdfViewType.S2g,
                    orderNo
                ) { progress ->
                    reportDownloadProgress(progress)
                }
                loadingView.hideProgress()
                // After a successful download, the user can open the file right away or dismiss
                // the dialog.
                AlertDialogBuilder2(this@MyS2gOrderDetailNewActivity).createView()
                    .setCancelable(false)
                    .setMessage("下載完成")
                    .setPositiveButton("打開") { onPdfOpenClick() }
                    .setNegativeButton("確定") { onPdfOkClick() }
                    .show()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine really stops. Without this, the
                // generic catch below would show a failure dialog after a cancel.
                throw e
            } catch (e: Exception) {
                // Any other error hides the progress and shows the exception message in a dialog
                // that cannot be dismissed.
                loadingView.hideProgress()
                AlertDialogBuilder2(this@MyS2gOrderDetailNewActivity).createView()
                    .setCancelable(false)
                    .setTitle("下載失敗")
                    .setMessage(e.message)
                    .setPositiveButton("確定") { onPdfErrorOk() }
                    .show()
            }
        }
    }

    private fun reportDownloadProgress(progress: Int) {
        // Moves the label update onto the main dispatcher, whatever thread calls the callback. A
        // value of 42 shows as 42/100.
        lifecycleScope.launch(Dispatchers.Main) {
            loadingView.showMessage("下載檔案中..." + progress + "/100")
        }
    }

    fun onPdfOpenClick() {
        openPdf(PdfViewType.S2g, orderNo)
    }

    fun onPdfOkClick() {
    }

    fun onPdfErrorOk() {
    }

    // endregion

    // region Views Presenter

    override fun showRecordDetail(detail: S2gOrderRecordDetail?, hasModified: Boolean) {
        hideLoading()
        // Stored before binding so that later submitCancel and PDF calls use the loaded order's
        // number.
        orderNo = detail?.orderNo

        // 訂單狀態
        binding.orderStatus.showS2gOrderStatus(detail)

        // 租賃時間
        binding.orderTime.bindRecordDetail(detail)

        // 租賃資訊
        binding.orderInfo.showS2gOrderRecord(detail)

        // 車型與車牌
        val carInfo = "${detail?.carSeries ?: ""} ${detail?.plateNo ?: ""}"

        // 是否為路邊共享車 roadside
        val isRoadside = detail?.isRoadsideOrder() == true
        // Feeds both the bill view and the rental-type label further down.
        val isReturnSameStation = detail?.returnParkingLotLimitReturn == true

        // 租用起訖時間
        val rentStart = detail?.rentStart
        val rentEnd = detail?.rentEnd

        // 費用明細
        binding.orderAmount.setHint(null)
        // A bill is built only when both the detail and its estimate exist. Otherwise bindBill
        // receives null.
        val estimated = detail?.getEstimateAmountResponse()
        binding.orderAmount.bindBill(
            if (detail != null && estimated != null) {
                GetBillResponse(estimated, detail.rentFuelKM)
            } else {
                null
            },
            carInfo,
            isRoadside,
            isReturnSameStation,
            rentStart,
            rentEnd,
            detail?.companyId?.isNotEmpty() == true,
            false,
            true,
            false
        )

        // 車牌
        binding.carPlate.text = carInfo

        // 里程數
        binding.mileage.text = "${detail?.mileageStart?.toInt()?.toString() ?: "-"} KM"

        // 租還方式
        binding.rentalType.text = when {
            // A roadside order takes priority over same-station return when choosing the label.
            isRoadside -> CarSearchManager.roadsideTitle
            isReturnSameStation -> "同站租還"
            else -> "可異地還同色站點"
        }
        // 租賃契約
        binding.pdf.isVisible = (detail?.rentalAgreementDL == true)

        // 發票備註
        binding.invoiceDesc.text = detail?.invoiceOtherDescription
        binding.invoiceDesc.isVisible = !detail?.invoiceOtherDescription.isNullOrEmpty()

        // ReviewWaiting sets every section directly. This branch never touches oneTimeLockPanel,
        // so the panel keeps its previous visibility.
        when {
            // 審核資格中
            detail?.getOrderStatus() == S2gOrderStatus.ReviewWaiting -> {
                binding.carTable.isVisible = true
                binding.mileageRow.isVisible = false
                binding.orderAmount.isVisible = false
                binding.cancel.isVisible = true
                binding.check.isVisible = true
                binding.invoice.isVisible = false
                binding.report.isVisible = false
            }

            else -> {
                // The first inner when only decides the report and check buttons from the order
                // status. The second decides the remaining sections from the my-order status type.
                when (detail?.getOrderStatus()) {
                    S2gOrderStatus.Renting,
                    S2gOrderStatus.StartReturnCar,
                    S2gOrderStatus.ReturningCar -> {
                        // During a rental or return, the report button follows the global carIssue
                        // config flag.
                        binding.report.isVisible =
                            CarSearchManager.config.carIssue
                        binding.check.isVisible = true
                    }
                    S2gOrderStatus.OfficialRenting,
                    S2gOrderStatus.ReservationSuccess -> {
                        binding.report.isVisible = false
                        binding.check.isVisible = true
                    }
                    // 待付款 / 訂單完成：還車後一天內可回報
                    S2gOrderStatus.BizPayWaiting,
                    S2gOrderStatus.Finish -> {
                        // After return, reporting is allowed only while rentEnd is in the past by
                        // at most 86,400,000 ms. A rentEnd 2 hours ago gives 7,200,000 and shows
                        // the button. A future or null rentEnd hides it.
                        binding.report.isVisible = CarSearchManager.config.carIssue &&
                                detail?.rentEnd?.let {
                                    val offsetMS = System.currentTimeMillis() - it
                                    offsetMS > 0L && offsetMS <= 86400_000L
                                } ?: false
                        binding.check.isVisible = false
                    }

                    else -> {
                        binding.report.isVisible = false
                        binding.check.isVisible = false
                    }
                }

                // This status type can overwrite settings made earlier. For example, ReadyToStart
                // always shows the cancel button.
                when (detail?.getMyOrderStatusType()) {
                    // 未開始
                    MyOrderStatusType.ReadyToStart -> {
                        binding.carTable.isVisible = true
                        binding.mileageRow.isVisible = false
                        binding.orderAmount.isVisible = false
                        binding.cancel.isVisible = true
                        binding.invoice.isVisible = false
                        binding.oneTimeLockPanel.isVisible = false
                    }
                    // 未完成
                    MyOrderStatusType.NotFinished -> {
                        binding.carTable.isVisible = true
                        binding.mileageRow.isVisible = true
                        binding.orderAmount.isVisible = false
                        binding.cancel.isVisible = false
                        binding.invoice.isVisible = false
                        binding.oneTimeLockPanel.isVisible = false
                    }
                    // 過去行程
                    MyOrderStatusType.History -> {
                        binding.carTable.isVisible = false
                        binding.mileageRow.isVisible = false
                        binding.orderAmount.isVisible = true
                        binding.cancel.isVisible = false
                        // For past trips, the invoice button appears only when an invoice exists.
                        // The one-time lock panel appears only when oneTimeLocker is true.
                        binding.invoice.isVisible = (detail?.invoice != null)
                        binding.oneTimeLockPanel.isVisible = (detail?.oneTimeLocker == true)
                    }
                    else -> {
                        binding.carTable.isVisible = false
                        binding.mileageRow.isVisible = false
                        binding.orderAmount.isVisible = false
                        binding.cancel.isVisible = false
                        binding.invoice.isVisible = false
                        binding.oneTimeLockPanel.isVisible = false
                    }
                }
            }


        }

        // Assigned only after all views are bound, which is what makes the click handlers active.
        orderDetail = detail

        // When true, the new pickup time is confirmed to the user, formatted from the freshly
        // loaded rentStart.
        if (hasModified) {
            AlertDialogBuilder2(this)
                .createView()
                .setCancelable(false)
                .setTitle("變更取車時間")
                .setMessage("取車時間已變更為 ${rentStart?.formatDateTaipei("yyyy/MM/dd HH:mm") ?: ""}")
                .setPositiveButton("我知道了", null)
                .show()
        }
    }

    override fun showTitle(orderNo: String) {
        hideLoading()
        ToastHelper.show(this, "取消預約成功")
        // Posts an empty string to the shared alert state, the same thing done on the cancel-limit
        // paths below. The order number is then returned with RESULT_OK, and the activity closes.
        AppConfig.alertState.postValue("")
        val intent = Intent()
        intent.putExtra("extra.key.order.no", orderNo)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun showSubtitle(activeOrderNo: String) {
        hideLoading()
        // Reloads the order from the intent extras. loadOrder shows loading again and passes
        // hasModified as false.
        loadOrder()
    }

    override fun showCode(message: String?) {
        hideLoading()
        // Shows the presenter's message, or a default text when it is null, in a dialog that
        // cannot be dismissed. The user stays on the page.
        AlertDialogBuilder2(this).createView()
            .setCancelable(false)
            .setTitle("變更未完成")
            .setMessage(
                message ?: "很抱歉，該時段已有其他訂單，無法完成變更"
            )
            .setPositiveButton("確定", null)
            .show()
    }

    override fun showCancelHint(message: String?) {
        hideLoading()
        AlertDialogBuilder2(this).createView()
            .setMessage(
                (message ?: "取得訂單明細失敗，請稍後再試！") + "(1)"
            )
            .setCancelable(false)
            .setPositiveButton("我知道了") { onLoadFailedDismiss() }
            .show()
    }

    override fun showLoading() {
        // Keeps the base class's loading state and the local loadingView in step. hideLoading
        // mirrors this.
        super.showLoading()
        loadingView.showProgress()
    }

    override fun hideLoading() {
        super.hideLoading()
        loadingView.hideProgress()
    }

    override fun showNotice(message: String?) {
        hideLoading()
        // Only a toast is shown, and the page stays open, so the user can try to cancel again.
        ToastHelper.show(
            this,
            message ?: "取消預約失敗，請稍後再試！"
        )
    }

    override fun showHint(message: String?) {
        hideLoading()
        AppConfig.alertState.postValue("")
        // The dialog's button returns RESULT_OK with the order number and finishes the activity.
        AlertDialogBuilder2(this).createView()
            .setCancelable(false)
            .setTitle("連續取消次數已達上限")
            .setMessage(
                message ?: "本次訂單已取消。因您違反範例汽車共享通用型租賃契約，將暫停預約車輛。原因：特定時間內連續取消訂單超過租賃契約限制次數(338)"
            )
            .setPositiveButton("我知道了") { onCancelBlockedOk() }
            .show()
    }

    override fun showWarning(message: String?) {
        hideLoading()
        AppConfig.alertState.postValue("")
        // Follows the same flow as showHint, except with a different title and default message,
        // and it goes through onCancelLimitOk.
        AlertDialogBuilder2(this).createView()
            .setCancelable(false)
            .setTitle("連續取消次數已達上限")
            .setMessage(
                message ?: "本次訂單已取消。提醒您。下次取消將暫停租車權利，要謹慎預約喔！(337)"
            )
            .setPositiveButton("我知道了") { onCancelLimitOk() }
            .show()
    }
    // endregion
}

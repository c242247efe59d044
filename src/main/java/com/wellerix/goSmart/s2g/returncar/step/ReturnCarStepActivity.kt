/*
 * Runs the return of the current car's return order as five step views stacked in one layout, with
 * showStep making only one of them visible. Photos lead to checks. Finishing the checks asks for
 * the bill, coupons and tickets, and the amount step asks for the bill again whenever a discount
 * changes. The signature step sends everything in confirmReturn, and showBillDetail then picks the
 * payment step or goes straight to paid. Payment by card key, prime, LINE Pay, Aftee or a payment
 * URL ends in paid, and showActivity or showTitle then opens the order detail. billAmount, set by
 * showBill, is the value the payment calls and showBillDetail read.
 */
package com.wellerix.goSmart.s2g.returncar.step

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.payment3.BillView
import app.payment4.PaymentWebDialog
import app.rental.ui.BitmapSaver
import app.returncar.ReturnCarPresenter
import app.returncar.ReturnCarView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.request.CodeExchangeServiceType
import com.wellerix.goSmart.api.gateway.request.CodeExchangeServiceType.Companion.handleScanResult
import com.wellerix.goSmart.api.gateway.response.ExtendReturnTimeResponse
import com.wellerix.goSmart.api.gateway.response.GetBillResponse
import com.wellerix.goSmart.api.gateway.response.IsSpecialReturnResponse
import com.wellerix.goSmart.api.gateway.response.MemberCoupon
import com.wellerix.goSmart.api.gateway.response.OdoMeterResponse
import com.wellerix.goSmart.api.gateway.response.PaymentProcessResponse
import com.wellerix.goSmart.api.gateway.response.RentalTicketModel
import com.wellerix.goSmart.api.gateway.response.ReturnParkingLotListResponse
import com.wellerix.goSmart.api.gateway.response.S2gActivityResponse
import com.wellerix.goSmart.api.gateway.response.S2gOrderRecordDetail
import com.wellerix.goSmart.databinding.ActivityS2gReturnCarStepBinding
import com.wellerix.goSmart.landing.myorder.detail.s2g.MyS2gOrderDetailNewActivity
import com.wellerix.goSmart.landing.ticket.dialog.ExchangeTicketBottomSheetDialog
import com.wellerix.goSmart.landing.ticket.scan.TicketScanActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.s2g.camera.CarCameraActivity
import com.wellerix.goSmart.s2g.returncar.step.dialog.S2gReturnStepCheckErrorBottomSheetDialog
import com.wellerix.goSmart.s2g.returncar.step.manager.S2gReturnCacheManager
import com.wellerix.goSmart.s2g.returncar.step.view.ReturnStep1PhotoView
import com.wellerix.goSmart.s2g.returncar.step.view.ReturnStep2CheckView
import com.wellerix.goSmart.s2g.returncar.step.view.ReturnStep3AmountView
import com.wellerix.goSmart.s2g.returncar.step.view.ReturnStep4PaymentView
import com.wellerix.goSmart.s2g.returncar.step.view.ReturnStep4SignatureView
import com.wellerix.goSmart.s2g.returncar.step.view.ReturnStepBasicView
import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import java.io.File

/**
 * The return steps of the current car's return order: photos, checks, the bill, the signature and
 * the payment, one step view shown at a time (the step views sit in the layout). The signature confirms
 * the return (photos uploaded, confirmReturnCar) and the payment step pays the bill (processPayment),
 * both through app.payment3's ReturnCarPresenter; a paid (or refunded) return opens the order's detail.
 */
class ReturnCarStepActivity : BindingActivity<ActivityS2gReturnCarStepBinding, ReturnCarPresenter>(), ReturnCarView, BillView {

    /**
     * The ordinal is what EXTRA_STEP carries; for example, the return map passes Photo.ordinal.
     * Reordering these constants changes which step a given ordinal opens.
     */
    enum class ReturnViewStep { Photo, Check, Amount, Signature, Payment }

    /**
     * Valid only after initViews assigns presenter. Reading it earlier fails the cast.
     */
    private val returnPresenter: ReturnCarPresenter
        get() = presenter as ReturnCarPresenter

    /**
     * A second presenter from app.payment3 for invoices, coupons and payment. It is released in
     * onDestroy.
     */
    private val payPresenter by lazy { app.payment3.ReturnCarPresenter(this) }

    /**
     * Read once, at first use, from the car that the return map refreshed. A null value makes
     * every action guarded by orderNo?.let do nothing.
     */
    private val orderNo: String? by lazy { AccountManager.currentCar?.returnCar?.orderNo }

    /**
     * Stays 0 until showBill runs, and also when the bill has no unpaid amount. At 0,
     * showBillDetail skips the payment step.
     */
    private var billAmount = 0

    /**
     * The list order does not decide what is shown. showStep matches each view's own viewStep.
     */
    private val stepViews: List<ReturnStepBasicView<*>> by lazy {
        listOf<ReturnStepBasicView<*>>(
            findViewById<ReturnStep1PhotoView>(R.id.step1_photo),
            findViewById<ReturnStep2CheckView>(R.id.step2_check),
            findViewById<ReturnStep3AmountView>(R.id.step3_amount),
            findViewById<ReturnStep4SignatureView>(R.id.step4_signature),
            findViewById<ReturnStep4PaymentView>(R.id.step4_payment)
        )
    }

    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val photos = result.data?.getSerializableExtra(CarCameraActivity.EXTRA_RESULT_PHOTOS) as? ArrayList<CarCameraActivity.PhotoData>
        // A result that is not such a list arrives as null and is passed on as null.
        findViewById<ReturnStep1PhotoView>(R.id.step1_photo).applyPhotoResults(photos)
    }

    // The exchange's scan: the code scanned goes back into an exchange for the sheet it was asked from.
    private var scanOnCouponSheet = true
    /**
     * A result without the scan.result extra is dropped. Otherwise the exchange sheet reopens with
     * the code filled in, for the sheet recorded in scanOnCouponSheet.
     */
    private val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        result.data?.getStringExtra("scan.result")?.let { exchangeCode(scanOnCouponSheet, it.handleScanResult(*CodeExchangeServiceType.values())) }
    }

    /**
     * Changed only through showStep.
     */
    var currentStep: ReturnViewStep = ReturnViewStep.Photo
        private set

    override fun inflateBinding(inflater: LayoutInflater): ActivityS2gReturnCarStepBinding =
        ActivityS2gReturnCarStepBinding.inflate(inflater)

    override fun initViews() {
        presenter = ReturnCarPresenter(this)
        // Each step view gets this activity on demand through a lambda.
        stepViews.forEach { it.getActivity = { this } }
        findViewById<ReturnStep1PhotoView>(R.id.step1_photo).apply {
            onNext = { showStep(ReturnViewStep.Check) }
            onCamera = { _, photos, index ->
                CarCameraActivity.createIntent(this@ReturnCarStepActivity, photos, index, null)?.let { cameraLauncher.launch(it) }
            }
        }
        // The three requests go out together, with false as the flag. The amount step is shown at
        // once, and showBill fills it when the bill arrives.
        findViewById<ReturnStep2CheckView>(R.id.step2_check).onCheckFinished = {
            orderNo?.let { returnPresenter.getBill(it, false); payPresenter.showReceipt(it, false); payPresenter.showTax(it, false) }
            showStep(ReturnViewStep.Amount)
        }
        findViewById<ReturnStep3AmountView>(R.id.step3_amount).apply {
            onClickedNext = { showStep(ReturnViewStep.Signature) }
            // A changed coupon, rental ticket, points or mileage choice asks for the bill again.
            val rebill = { orderNo?.let { payPresenter.showCoupons(it, selectedCoupon?.sequenceId, selectedRentalTicket, usePoints, false, if (useMileage) maxRewardMileage else null) }; Unit }
            // One lambda serves all four changes. It reads the view's current coupon, ticket,
            // points and mileage choices, and sends maxRewardMileage only while mileage is
            // switched on.
            onCouponChanged = rebill; onRentalTicketChanged = rebill; onSwitchMileage = rebill; onSwitchPoints = rebill
            // true opens the exchange for the coupon sheet, false for the rental ticket sheet.
            onClickAddCoupon = { exchangeCode(true) }; onClickAddRentalTicket = { exchangeCode(false) }
        }
        findViewById<ReturnStep4SignatureView>(R.id.step4_signature).onClickedNext = { confirmReturn() }
        findViewById<ReturnStep4PaymentView>(R.id.step4_payment).apply {
            getFragmentManager = { supportFragmentManager }
            // Charges billAmount as it stands at the time of the call. A null key is sent as an
            // empty string.
            onCardKey = { key, method -> orderNo?.let { payPresenter.payWithMethod(it, billAmount, key.orEmpty(), method) } }
            // A card prime pays billAmount with the payment view's current method.
            onPrime = { name, prime, remember -> orderNo?.let { payPresenter.submitBill(it, billAmount, name, prime, remember, getCurrentPaymentMethod()) } }
            onLinePaySuccess = { paid() }
            onAfteeSuccess = { paid() }
            // Passes the launch intent to the payment view.
            startPayment(intent)
        }
        // An ordinal out of range falls back to Photo. For example, 7 gives Photo, and a missing
        // extra reads as 0, which is also Photo.
        showStep(ReturnViewStep.values().getOrElse(intent.getIntExtra(EXTRA_STEP, 0)) { ReturnViewStep.Photo })
    }

    /** Uploads the photos and the signature (a drawn one as a file, else the biometric hash) and confirms the return. */
    private fun confirmReturn() {
        // Without a return order, nothing is uploaded.
        val no = orderNo ?: return
        val sign = findViewById<ReturnStep4SignatureView>(R.id.step4_signature)
        val hash = sign.getBiometricSignatureHash()
        // A biometric hash takes priority, and then no file is written. Otherwise a drawn bitmap
        // is saved to one fixed cache path, overwritten on every confirm. With neither, both file
        // and hash are null.
        val file = if (hash != null) null else sign.getSignatureBitmap()?.let { File(cacheDir, "return_signature.jpg").path.also { p -> BitmapSaver.save(p, it) } }
        val photos = findViewById<ReturnStep1PhotoView>(R.id.step1_photo)
        val cached = S2gReturnCacheManager.buildCachedData(photos)
        // Null damage and around lists go as empty lists, and a null floor as an empty string.
        payPresenter.submitInvoice(no, file, hash, cached.leftFront, cached.rightFront, cached.rightBack, cached.leftBack, cached.damageList ?: arrayListOf(),
            cached.grid, cached.aroundList ?: arrayListOf(), cached.floor.orEmpty(), cached.gridNumber,
            findViewById<ReturnStep3AmountView>(R.id.step3_amount).getCacheInvoiceRequest(),
            intent.getIntExtra(EXTRA_PARKING_LOT, -1).takeIf { it >= 0 }, null, cached.fuel, cached.frontSeat, cached.backSeat, cached.key, null, photos.needAroundPhoto)
    }

    /** 新增優惠券: the exchange by code (or [code] scanned); a code taken reloads the coupons and tickets, into the sheet it was asked from. */
    private fun exchangeCode(onCouponSheet: Boolean, code: String? = null): Unit = ExchangeTicketBottomSheetDialog().show(supportFragmentManager, "歸戶與兌換", "輸入兌換代碼（區分大小寫）", "", code, {
        // Recorded before the scan is launched, because scanLauncher reads it when the result
        // comes back.
        scanOnCouponSheet = onCouponSheet
        TicketScanActivity.createIntent(this, "請掃描 條碼或QRcode", "若您欲加入租車券，請輸入核銷碼")?.let(scanLauncher::launch)
    }) {
        // The exchange's success text is shown, then coupons and tickets are reloaded.
        toast(it)
        // Only the list whose sheet asked gets true. That flag comes back as isSilent in
        // showOrders or showRecords, which reopen only that sheet.
        orderNo?.let { no -> payPresenter.showReceipt(no, onCouponSheet); payPresenter.showTax(no, !onCouponSheet) }
    }

    /** Paid: the return-done activity trigger, then the order's detail. */
    private fun paid() = payPresenter.showSuccess()

    private fun openOrderDetail() {
        // Finishing means back does not return to the steps.
        MyS2gOrderDetailNewActivity.createIntent(this, orderNo)?.let { startActivity(it) }
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents delivered to this running activity go to the payment view.
        findViewById<ReturnStep4PaymentView>(R.id.step4_payment).handlePaymentIntent(intent)
    }

    override fun onDestroy() {
        // The payment presenter is released before the base class tears down.
        payPresenter.onDestroy()
        super.onDestroy()
    }

    fun showStep(step: ReturnViewStep) {
        currentStep = step
        // Every view whose viewStep differs is hidden, so at most one step is visible at a time.
        stepViews.forEach { it.visibility = if (it.viewStep == step) View.VISIBLE else View.GONE }
    }

    override fun showSpecialReturn(response: IsSpecialReturnResponse?) {}
    override fun showSpecialReturnNotice(response: IsSpecialReturnResponse?) {}
    /**
     * These toasts skip null messages, so a failure without a text stays silent.
     */
    override fun showSpecialReturnError(message: String?) = toast(message)
    override fun showBill(bill: GetBillResponse?, isExtend: Boolean) {
        findViewById<ReturnStep3AmountView>(R.id.step3_amount).bindBillResponse(bill)
        // A missing unpaid amount counts as 0 here, while the payment view gets the raw value,
        // which may be null.
        billAmount = bill?.unpaidAmount ?: 0
        findViewById<ReturnStep4PaymentView>(R.id.step4_payment).updateAmount(bill?.unpaidAmount)
    }
    override fun showBillError(message: String?, isExtend: Boolean) = toast(message)
    override fun showLoading() {}
    override fun hideLoading() {}
    override fun onLockSuccess() {}
    override fun onLockError(message: String?) = toast(message)
    override fun onUnlockSuccess() {}
    override fun onUnlockError(message: String?) = toast(message)
    override fun showParkingLots(response: ReturnParkingLotListResponse?) {}
    override fun showParkingLotsError(message: String?) = toast(message)
    override fun showOdometer(response: OdoMeterResponse?) {}
    override fun showOdometerError(message: String?) = toast(message)
    override fun showExtendResult(response: ExtendReturnTimeResponse?) {}
    override fun showExtendError(message: String?) = toast(message)

    // The return confirmed: pay the bill; one the pick-up's payment covers is refunded (S2gConfig.departGuide), so goes on as paid.
    override fun showBillDetail() = if (billAmount > 0) showStep(ReturnViewStep.Payment) else paid()
    override fun showPaymentResult(data: PaymentProcessResponse?) {
        val url = data?.paymentUrl
        val pay = findViewById<ReturnStep4PaymentView>(R.id.step4_payment)
        when {
            // No URL, or a bypassed 3-D Secure, counts as paid at once. For example, an empty
            // paymentUrl goes straight to paid.
            url.isNullOrEmpty() || data?.isBypass3DSecure == true -> paid()
            // A credit card payment opens a web dialog. Its success calls paid, and its error text
            // is toasted.
            pay.getCurrentPaymentMethod() == PaymentMethod.CreditCard -> PaymentWebDialog(this, url, { paid() }, ::toast).show()
            else -> pay.binding.payment.openPaymentUrl(url)
        }
    }
    /**
     * Both of these callbacks open the detail and finish the activity.
     */
    override fun showActivity(data: S2gActivityResponse?) = openOrderDetail()
    override fun showTitle(type: String?) = openOrderDetail()
    override fun showReference(status: String?) = toast(status)
    // The return confirm's 345: the car's check failed; confirm again, or go back to the check step.
    override fun showMessageText(addonText: String?) = S2gReturnStepCheckErrorBottomSheetDialog().apply {
        // Retrying runs confirmReturn again, which rebuilds and re-sends the photos and the
        // signature.
        setConfirmAction { confirmReturn() }
        // Dismissing resets the check view and goes back to the check step.
        setDismissAction { findViewById<ReturnStep2CheckView>(R.id.step2_check).resetCheck(); showStep(ReturnViewStep.Check) }
    }.showWithErrorMessage(addonText, supportFragmentManager)
    override fun showDueDate(dueDate: String?, dueState: Int?) = toast(dueDate)
    override fun showNote(status: String?) = toast(status)
    override fun showStatus(orderInfo: String?) = toast(orderInfo)
    override fun showLoadingBills() {}
    override fun showEmptyBills(isSilent: Boolean) {}
    // The return's coupons and tickets (isSilent: reloaded after an exchange, into the sheet that asked for it).
    @Suppress("UNCHECKED_CAST")
    override fun showOrders(records: ArrayList<*>?, isSilent: Boolean) = findViewById<ReturnStep3AmountView>(R.id.step3_amount).run {
        // The unchecked cast is assumed to hold MemberCoupon. When silent, the coupon sheet
        // reopens; otherwise only the list refreshes.
        setCoupons(records as ArrayList<MemberCoupon>?); if (isSilent) showCouponDialog() else refreshCoupons()
    }
    override fun showAmount(orderCount: Int?, amount: String?) = toast(amount)
    override fun showBillList() {}
    @Suppress("UNCHECKED_CAST")
    override fun showRecords(records: ArrayList<*>?, isSilent: Boolean) = findViewById<ReturnStep3AmountView>(R.id.step3_amount).run {
        // A null list becomes empty. Only a silent reload reopens the ticket sheet.
        setRentalTicket((records as List<RentalTicketModel>?).orEmpty()); if (isSilent) showRentalTicketDialog()
    }
    override fun showFee(feeCount: Int?, fee: String?) = toast(fee)
    override fun showOrderDetail(record: S2gOrderRecordDetail?, isSilent: Boolean) {}
    override fun showLink(showString: String?) = toast(showString)
    override fun showComplete() {}
    override fun showFlag(retryTimer: Int, isSilent: Boolean) {}
    override fun showRetry() {}
    override fun setRefreshing(state: Boolean) {}
    override fun showTotal(totalPrice: String?) = toast(totalPrice)
    override fun showPaid(amount: String?, isSilent: Boolean) = toast(amount)
    override fun showOverdue(amount: String?, isSilent: Boolean) = toast(amount)
    override fun showCount(orderCount: Int, amount: String?) = toast(amount)
    override fun onReturnCarStatusChecked() {}

    private fun toast(message: String?) {
        // A null message shows nothing.
        message?.let { ToastUtils.showToastOnActivity(this, it) }
    }

    companion object {
        /**
         * Holds a ReturnViewStep ordinal, which initViews reads.
         */
        private const val EXTRA_STEP = "extra.key.return.step"
        private const val EXTRA_SPECIAL = "extra.key.return.special"
        private const val EXTRA_EXTEND = "extra.key.return.extend"
        /** The parking lot the return map checked the car in at. */
        const val EXTRA_PARKING_LOT = "extra.key.return.parking.lot"

        /** step: the ReturnViewStep ordinal to open at. */
        fun newIntent(context: Context?, step: Int, isSpecialReturn: Boolean, isExtend: Boolean): Intent? {
            // A null context gives no intent.
            context ?: return null
            return Intent(context, ReturnCarStepActivity::class.java)
                .putExtra(EXTRA_STEP, step)
                .putExtra(EXTRA_SPECIAL, isSpecialReturn)
                .putExtra(EXTRA_EXTEND, isExtend)
        }
    }
}

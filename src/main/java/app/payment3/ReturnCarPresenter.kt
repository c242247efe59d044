/*
 * Presenter for the return-car and payment screens. Most overrides send one gateway request and
 * pass the reply to a private handle...Response method, which picks a BillView callback from
 * isSuccess and, for a few requests, from statusCode. The gateway service is created lazily from
 * the application singleton and added to the base presenter's apiTasks in init. submitInvoice
 * first checks the required photo paths and queues them in a PhotoUploader; it builds and sends
 * the confirm request only inside the uploader's callback. The two payment entry points each keep
 * their own timestamp and reject a call made within five seconds of the last accepted one.
 */
package app.payment3

import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.request.CarPics
import com.wellerix.goSmart.api.gateway.request.CardHolder
import com.wellerix.goSmart.api.gateway.request.InvoiceRequest
import com.wellerix.goSmart.api.gateway.request.OrderOSSInfoAction
import com.wellerix.goSmart.api.gateway.request.PaymentProcessRequest
import com.wellerix.goSmart.api.gateway.request.ReturnCarConfirmRequest
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.CouponModel
import com.wellerix.goSmart.api.gateway.response.CurrentCar
import com.wellerix.goSmart.api.gateway.response.GetBillResponse
import com.wellerix.goSmart.api.gateway.response.PaymentProcessResponse
import com.wellerix.goSmart.api.gateway.response.RentalTicketModel
import com.wellerix.goSmart.api.gateway.response.S2gActivityResponse
import com.wellerix.goSmart.api.gateway.response.S2gActivityTriggerType
import com.wellerix.goSmart.api.gateway.response.S2gOrderRecordDetail
import com.wellerix.goSmart.api.gateway.response.UploadPhotoKind
import com.wellerix.goSmart.api.gateway.response.couponComparator
import com.wellerix.goSmart.api.gateway.response.ticketComparator
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.SpManager
import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.util.ToastUtils
import com.jalvinor.map.Location
import upload.PhotoUploader

/**
 * view is the BillView handed to the base presenter; results and errors reach the user through its
 * callbacks or through ToastUtils toasts.
 */
class ReturnCarPresenter(rootView: BillView)
    : BasePresenter<BillView>(rootView),
        PaymentView2 {

    /**
     * Declared above the init block, so it is initialised before init runs. If it were moved below
     * init, it would still be null when init reads gatewayService.
     */
    private val gatewayLazy = lazy { createGatewayService() }

    /**
     * Epoch milliseconds of the last accepted payWithMethod call. It starts at 0, so the first
     * call always passes the five-second check.
     */
    private var lastPaymentRequestTime: Long = 0

    /**
     * Same role for submitBill, kept separate so the two payment paths are throttled independently
     * of each other.
     */
    private var lastPrimeRequestTime: Long = 0

    init {
        // Reading gatewayService here forces the lazy creation, so the service exists as soon as
        // the presenter does and is registered in the base class's apiTasks.
        apiTasks.add(gatewayService)
    }

    /**
     * Getter without a backing field; every read returns the single instance held by gatewayLazy.
     */
    private val gatewayService: GatewayS2GService
        get() = gatewayLazy.value

    override fun payWithMethod(orderNo: String, paymentId: Int, cardKey: String, paymentMethod: PaymentMethod) {
        // Requests sent within five seconds of the previous one are rejected
        val duration = System.currentTimeMillis() - lastPaymentRequestTime
        // The comparison is strict. If the last accepted call was at 10000 ms, a call at 14999
        // gives 4999 and is rejected, while a call at 15001 gives 5001 and is sent.
        if (duration > 5000) {
            // Only accepted calls move the timestamp, so rejected taps do not extend the waiting
            // window.
            lastPaymentRequestTime = System.currentTimeMillis()
            val requestValue = paymentMethod.requestServerValue
            // cardholder is null and the card is identified only through cardKey; the payment type
            // comes from the PaymentMethod's requestServerValue.
            val request = PaymentProcessRequest(cardKey = cardKey,
                    orderNo = orderNo,
                    amount = paymentId,
                    payFor = "Return",
                    frontendRedirectUrl = "https://www.rental-app.example/gogoPowerRanger",
                    paymentType = requestValue,
                    cardholder = null)
            view.hideLoading()
            gatewayService.processPayment(request)
                    .subscribe({ handlePaymentResponse(it) }, object : ApiErrorHandler() {
                        override fun otherDo(e: Throwable?) {
                            view.showLoading()
                            view?.showDueDate(e?.message, null)
                        }
                    })
        } else {
            // A throttled call sends nothing and only shows a fixed retry-later toast.
            ToastUtils.showLongBackgroundToast(LocationApplication.getInstance(), "操作太頻繁了，請稍後再試！")
        }
    }

    override fun showInvoice(vigId: String) {
        // Sends controlCarLock with the given id and a fixed 0 argument. Success leads to
        // showLoadingBills; a failure message goes to showLink.
        gatewayService.controlCarLock(vigId, 0).subscribe({ handleVigResponse(it) }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable) {
                view?.showLink(e.message)
            }
        })
    }

    override fun showCoupon(orderNo: String, paidRentTime: Int) {
        gatewayService.checkReturnCarStatus(orderNo, paidRentTime)
                .subscribe({ handleOrderStateResponse(it) }, object : ApiErrorHandler() {
                    override fun otherDo(e: Throwable?) {
                        // A null throwable shows nothing at all for this request.
                        e?.let {
                            view.showFee(null, it.message)
                        }
                    }
                })
    }

    override fun showEmail(orderNo: String) {
        gatewayService.cancelReturn(orderNo)
                .subscribe({ handleCurrentCarResponse(it) }, object : ApiErrorHandler() {
                    override fun otherDo(e: Throwable?) {
                        view.showLoading()
                        view.showTotal(e?.message)
                    }
                })
    }

    override fun showInvoiceSaved(orderNo: String, withWaitTime: Boolean) {
        // withWaitTime is passed unchanged to whichever view callback ends the request.
        gatewayService.getOrderSummary(orderNo)
                .subscribe({ handleOrderRecordResponse(it, withWaitTime) }, object : ApiErrorHandler() {
                    override fun otherDo(e: Throwable?) {
                        view.showLoading()
                        ToastUtils.showLongBackgroundToast(LocationApplication.getInstance(), e?.message)
                        view.showPaid(e?.message, withWaitTime)
                    }
                })
    }

    override fun submitInvoice(
        orderNo: String,
        machineId: String?,
        path: String?,
        leftFrontPath: String?,
        rightFrontPath: String?,
        rightBackPath: String?,
        leftBackPath: String?,
        damageHolders: ArrayList<String>,
        seatInnerPath: String?,
        roadView: ArrayList<String>,
        location: String,
        msg: String?,
        link: InvoiceRequest?,
        licenseId: Int?,
        draft: String?,
        relatedCar: String?,
        seatAll: String?,
        seatBoard: String?,
        carPlate: String?,
        carSeat: Location?,
        totalFeeAmount: Boolean
    ) {
        // The four corner photos and the parking-space photo are required. A missing path returns
        // before any upload session is created, so nothing is sent.
        if (leftFrontPath == null) {
            view.showReference("檔案讀取錯誤")
            return
        }
        if (rightFrontPath == null) {
            view.showReference("檔案讀取錯誤")
            return
        }
        if (rightBackPath == null) {
            view.showReference("檔案讀取錯誤")
            return
        }
        if (leftBackPath == null) {
            view.showReference("檔案讀取錯誤")
            return
        }
        if (seatInnerPath == null) {
            view.showReference("檔案讀取錯誤")
            return
        }
        // Street photos are required only when totalFeeAmount is true. When it is false, an empty
        // list is accepted and no STREET files are added.
        if (totalFeeAmount && roadView.isEmpty()) {
            view.showReference("檔案讀取錯誤")
            return
        }

        // Files are registered under UploadPhotoKind keys so that buildReturnConfirmRequest can
        // look each uploaded name up again with the same key.
        val uploadSession = PhotoUploader(orderNo, OrderOSSInfoAction.ReturnCar)
        machineId?.let { uploadSession.setFolder(it) }
        uploadSession.addFile(UploadPhotoKind.LEFT_FRONT.key, leftFrontPath)
        uploadSession.addFile(UploadPhotoKind.RIGHT_FRONT.key, rightFrontPath)
        uploadSession.addFile(UploadPhotoKind.RIGHT_BACK.key, rightBackPath)
        uploadSession.addFile(UploadPhotoKind.LEFT_BACK.key, leftBackPath)
        // Damage photos are keyed from 1 upwards
        damageHolders.forEachIndexed { conductor, it ->
            uploadSession.addFile(UploadPhotoKind.DAMAGE.key + (conductor + 1), it)
        }
        uploadSession.addFile(UploadPhotoKind.PARKING_SPACE.key, seatInnerPath)
        // Every street photo shares the STREET key; they are read back together with
        // findFileNames.
        roadView.forEach {
            uploadSession.addFile(UploadPhotoKind.STREET.key, it)
        }
        // Optional photos are registered only when their path is non-null.
        if (relatedCar != null)
            uploadSession.addFile(UploadPhotoKind.FUEL_CARD.key, relatedCar)
        if (seatAll != null)
            uploadSession.addFile(UploadPhotoKind.FRONT_SEAT.key, seatAll)
        if (seatBoard != null)
            uploadSession.addFile(UploadPhotoKind.BACK_SEAT.key, seatBoard)
        if (carPlate != null)
            uploadSession.addFile(UploadPhotoKind.CAR_KEY.key, carPlate)

        // The first callback shows its string as a toast through showMessage. The second sends the
        // confirm request. The trailing callback passes its string to handleSessionExpired.
        uploadSession.upload(
                { showMessage(it) },
                {
                    // Building the request inside this callback, rather than before upload, means
                    // the session's file names are read only once the uploader reaches this point.
                    val requestBody = buildReturnConfirmRequest(
                            uploadSession, path, orderNo, link, licenseId, msg, location
                    )
                    view.showToast("還車處理中...")
                    // Replies go to handleReturnConfirmResponse and errors to
                    // ReturnCarErrorHandler.
                    gatewayService.confirmReturnCar(requestBody)
                            .subscribe({ handleReturnConfirmResponse(it) }, ReturnCarErrorHandler(this))
                }
        ) { cache ->
            handleSessionExpired(cache)
        }
    }

    /**
     * A nested rather than inner class, so it holds the presenter explicitly and reaches the view
     * through it.
     */
    private class ReturnCarErrorHandler(private val presenter: ReturnCarPresenter) : ApiErrorHandler() {
        override fun otherDo(e: Throwable?) {
            presenter.view.showLoading()
            presenter.view.showReference(e?.message)
        }
    }

    /**
     * Maps the session's registered files onto CarPics and wraps them with the order data; the
     * caller's location string arrives here as body.
     */
    private fun buildReturnConfirmRequest(
        uploadSession: PhotoUploader,
        path: String?,
        orderNo: String,
        link: InvoiceRequest?,
        licenseId: Int?,
        msg: String?,
        body: String
    ): ReturnCarConfirmRequest {
        // Damage photos are read back only for suffixes 1 to 6, matching extra01 to extra06. The
        // fourth damage photo, index 3 in damageHolders, was stored under DAMAGE.key + 4 and lands
        // in extra04.
        val pics = CarPics(frontLeft = uploadSession.findFileName(UploadPhotoKind.LEFT_FRONT.key),
                frontRight = uploadSession.findFileName(UploadPhotoKind.RIGHT_FRONT.key),
                rearRight = uploadSession.findFileName(UploadPhotoKind.RIGHT_BACK.key),
                rearLeft = uploadSession.findFileName(UploadPhotoKind.LEFT_BACK.key),
                roadView = uploadSession.findFileNames(UploadPhotoKind.STREET.key),
                extra01 = uploadSession.findFileName(UploadPhotoKind.DAMAGE.key + 1),
                extra02 = uploadSession.findFileName(UploadPhotoKind.DAMAGE.key + 2),
                extra03 = uploadSession.findFileName(UploadPhotoKind.DAMAGE.key + 3),
                extra04 = uploadSession.findFileName(UploadPhotoKind.DAMAGE.key + 4),
                extra05 = uploadSession.findFileName(UploadPhotoKind.DAMAGE.key + 5),
                extra06 = uploadSession.findFileName(UploadPhotoKind.DAMAGE.key + 6),
                fuelCard = uploadSession.findFileName(UploadPhotoKind.FUEL_CARD.key),
                frontSeat = uploadSession.findFileName(UploadPhotoKind.FRONT_SEAT.key),
                backSeat = uploadSession.findFileName(UploadPhotoKind.BACK_SEAT.key),
                parkingGrid = uploadSession.findFileName(UploadPhotoKind.PARKING_SPACE.key),
                carKey = uploadSession.findFileName(UploadPhotoKind.CAR_KEY.key))
        // The session's fileName takes precedence over path. The last argument is true exactly
        // when the session had no fileName and path was used in its place.
        val request = ReturnCarConfirmRequest(
                orderNo,
                uploadSession.fileName ?: path,
                pics,
                link,
                licenseId,
                body,
                msg,
                uploadSession.fileName == null
        )
        return request
    }

    private fun handleSessionExpired(orderNo: String) {
        // Marks the return step as cached through SpManager before passing the given text to
        // showReference.
        SpManager.markReturnStepCached(LocationApplication.getInstance())
        view.showLoading()
        view.showReference(orderNo)
    }

    private fun handleReturnConfirmResponse(response: BaseGatewayResponse<CurrentCar>) {
        view.showLoading()
        if (response.isSuccess) {
            // Stores the returned car together with the server time taken from the response.
            AccountManager.setCurrentCarWithId(response.data, response.systemTime().time)
            view.showBillDetail()
        } else {
            // Status 345 is routed to showMessageText; every other failure goes to showReference.
            if (response.statusCode == 345)
                view.showMessageText(response.message)
            else
                view.showReference(response.message)
        }
    }

    private fun showMessage(orderNo: String) {
        view.showToast(orderNo)
    }

    override fun showCoupons(
        orderNo: String,
        promoId: String?,
        coupons: List<RentalTicketModel>?,
        maxBillAmount: Boolean?,
        paymentMethod: Boolean,
        resendDueDays: Int?
    ) {
        // "-1" stands for no promotion
        val newPromoId = if (promoId == "-1") null else promoId
        // Tickets without an offlineCoupon are dropped, so three tickets where one lacks it give
        // two ids. A null coupons list sends null.
        val gsBillModelIds = coupons?.mapNotNull { it.offlineCoupon?.id }?.toCollection(ArrayList())
        // The fourth getBill argument is always null here.
        val request = gatewayService
                .getBill(orderNo, newPromoId, gsBillModelIds, null, maxBillAmount, resendDueDays)
        // The paymentMethod flag is forwarded as the withWaitTime argument of handleBillResponse
        // and showOverdue.
        request.subscribe({ handleBillResponse(it, paymentMethod) }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                e?.let {
                    view.showOverdue(it.message, paymentMethod)
                }
            }
        })
    }

    override fun showReceipt(orderNo: String, withWaitTime: Boolean) {
        // The getOrderInfo reply is handled as a list of CouponModel and sorted before display.
        gatewayService.getOrderInfo(orderNo)
                .subscribe({ handleCouponsResponse(it, withWaitTime) }, object : ApiErrorHandler() {
                    override fun otherDo(e: Throwable?) {
                        // The empty state is shown even when the throwable is null; only the toast
                        // depends on it.
                        view?.showEmptyBills(withWaitTime)
                        e?.let {
                            ToastUtils.showLongBackgroundToast(LocationApplication.getInstance(), it.message)
                        }
                    }
                })
    }

    override fun submitBill(orderNo: String, orderPrice: Int, cardNo: String?, prime: String, ticketId: Boolean, paymentType: PaymentMethod) {
        // Requests sent within five seconds of the previous one are rejected
        val duration = System.currentTimeMillis() - lastPrimeRequestTime
        // Same strict five-second rule as payWithMethod, measured against lastPrimeRequestTime.
        if (duration > 5000) {
            lastPrimeRequestTime = System.currentTimeMillis()

            val account = AccountManager
            // A missing username or email is sent as an empty string; phone is passed as it is.
            val cardHolder = CardHolder(cardNo, account.username ?: "", account.email ?: "", account.phone)
            val requestValue = paymentType.requestServerValue
            // Unlike payWithMethod, this request carries the prime, the remember flag taken from
            // ticketId and a filled cardholder, and does not set cardKey.
            val request = PaymentProcessRequest(orderNo = orderNo,
                    amount = orderPrice,
                    payFor = "Return",
                    frontendRedirectUrl = "https://www.rental-app.example/gogoPowerRanger",
                    paymentType = requestValue,
                    prime = prime,
                    remember = ticketId,
                    cardholder = cardHolder)

            view.hideLoading()
            // Replies go to handleSimplePaymentResponse, which has no 482 branch.
            gatewayService.processPayment(request)
                    .subscribe({ handleSimplePaymentResponse(it) }, object : ApiErrorHandler() {
                        override fun otherDo(e: Throwable?) {
                            view.showLoading()
                            view?.showDueDate(e?.message, null)
                        }
                    })
        } else {
            ToastUtils.showLongBackgroundToast(LocationApplication.getInstance(), "操作太頻繁了，請稍後再試！")
        }
    }

    override fun showPickup(orderNo: String, paidRentTime: Int, userLocation: Location, leaveInRentSpot: Boolean, rentTime: String?) {
        // On success the view gets showBillList; on failure, statusCode and message go to
        // showAmount.
        gatewayService.checkReturnCarLocation(orderNo, paidRentTime, userLocation, leaveInRentSpot, rentTime)
                .subscribe({ handleOrderCompleteResponse(it) }, object : ApiErrorHandler() {
                    override fun otherDo(e: Throwable?) {
                        e?.let {
                            view.showAmount(null, it.message)
                        }
                    }
                })
    }

    override fun showRemaining(orderNo: String, paidRentTime: Int) {
        // paidRentTime is not sent to the gateway; it is only carried back into showFlag or
        // showCount.
        gatewayService.getOrderDelivery(orderNo)
                .subscribe({ handleBooleanResponse(it, paidRentTime) }, object : ApiErrorHandler() {
                    override fun otherDo(e: Throwable?) {
                        view.showCount(paidRentTime, e?.message)
                    }
                })
    }

    override fun showSuccess() {
        // Fires the return-done activity trigger with a null second argument.
        gatewayService.triggerActivity(S2gActivityTriggerType.S2gReturnCarDone, null)
                .subscribe({ handleActivityResponse(it) }, object : ApiErrorHandler() {
                    override fun otherDo(e: Throwable?) {
                        view.showTitle(e?.message)
                    }
                })
    }

    override fun showTax(orderNo: String, withWaitTime: Boolean) {
        // The getOrderAudit reply is sorted with ticketComparator before showRecords.
        gatewayService.getOrderAudit(orderNo)
                .subscribe({ handleRentalTicketsResponse(it, withWaitTime) }, object : ApiErrorHandler() {
                    override fun otherDo(e: Throwable?) {
                        view?.setRefreshing(withWaitTime)
                        e?.let {
                            ToastUtils.showLongBackgroundToast(LocationApplication.getInstance(), it.message)
                        }
                    }
                })
    }

    override fun showCardLast(orderNo: String, reason: String) {
        // Success is handled by handleCancelResponse, which also saves the car through SpManager.
        gatewayService.submitCancelReason(orderNo, reason)
                .subscribe({ handleCancelResponse(it) }, object : ApiErrorHandler() {
                    override fun otherDo(e: Throwable?) {
                        view.showLoading()
                        view.showTotal(e?.message)
                    }
                })
    }

    /**
     * Only isSuccess matters on success; the response data is not read.
     */
    private fun handleOrderStateResponse(response: BaseGatewayResponse<*>) {
        if (response.isSuccess) {
            view.onReturnCarStatusChecked()
        } else {
            view.showFee(response.statusCode, response.message)
        }
    }

    private fun handleOrderRecordResponse(response: BaseGatewayResponse<S2gOrderRecordDetail>, withWaitTime: Boolean) {
        view.showLoading();
        if (response.isSuccess) {
            view.showOrderDetail(response.data, withWaitTime)
        } else {
            view.showPaid(response.message, withWaitTime)
        }
    }

    /**
     * Unlike handleCancelResponse, the car is stored only through AccountManager, not through
     * SpManager.saveCurrentCar.
     */
    private fun handleCurrentCarResponse(response: BaseGatewayResponse<CurrentCar>) {
        if (response.isSuccess) {
            AccountManager
                    .setCurrentCarWithId(response.data, response.systemTime().time)
            view.showComplete()
        } else {
            view.showTotal(response.message)
        }
    }

    private fun handleOrderCompleteResponse(response: BaseGatewayResponse<*>) {
        if (response.isSuccess) {
            view.showBillList()
        } else {
            view.showAmount(response.statusCode, response.message)
        }
    }

    private fun handleRentalTicketsResponse(response: BaseGatewayResponse<ArrayList<RentalTicketModel>>, withWaitTime: Boolean) {
        if (response.isSuccess) {
            // Sorts the response list in place, so the view receives the same list object already
            // ordered.
            response.data.sortWith(ticketComparator)
            view.showRecords(response.data, withWaitTime)
        } else {
            view.setRefreshing(withWaitTime)
            ToastUtils.showLongBackgroundToast(LocationApplication.getInstance(), response.message)
        }
    }

    private fun handleVigResponse(response: BaseGatewayResponse<*>) {
        if (response.isSuccess) {
            view?.showLoadingBills()
        } else {
            view?.showLink(response.message)
        }
    }

    private fun handleActivityResponse(response: BaseGatewayResponse<S2gActivityResponse>) {
        if (response.isSuccess) {
            view.showActivity(response.data)
        } else {
            view.showTitle(response.message)
        }
    }

    private fun handleCouponsResponse(response: BaseGatewayResponse<ArrayList<CouponModel>>, withWaitTime: Boolean) {
        if (response.isSuccess) {
            response.data.sortWith(couponComparator)
            view.showOrders(response.data, withWaitTime)
        } else {
            view.showEmptyBills(withWaitTime)
            ToastUtils.showLongBackgroundToast(LocationApplication.getInstance(), response.message)
        }
    }

    private fun handleBillResponse(response: BaseGatewayResponse<GetBillResponse>, withWaitTime: Boolean) {
        if (response.isSuccess) {
            view.showBill(response.data, withWaitTime)
        } else {
            view.showOverdue(response.message, withWaitTime)
        }
    }

    /**
     * Checks run in order. Success goes to showPaymentResult, status 878 to showStatus and 482 to
     * showNote; any other code goes to showDueDate with the code attached.
     */
    private fun handlePaymentResponse(response: BaseGatewayResponse<PaymentProcessResponse>) {
        view.showLoading();
        if (response.isSuccess) {
            view?.showPaymentResult(response.data)
        } else if (response.statusCode == 878) {
            view?.showStatus(response.message)
        } else if (response.statusCode == 482) {
            view?.showNote(response.message)
        } else {
            view?.showDueDate(response.message, response.statusCode)
        }
    }

    private fun handleSimplePaymentResponse(response: BaseGatewayResponse<PaymentProcessResponse>) {
        view.showLoading();
        if (response.isSuccess) {
            view?.showPaymentResult(response.data)
        } else if (response.statusCode == 878) {
            view?.showStatus(response.message)
        } else {
            view?.showDueDate(response.message, response.statusCode)
        }
    }

    private fun handleBooleanResponse(response: BaseGatewayResponse<Boolean>, orderId: Int) {
        if (response.isSuccess) {
            // A null data value counts as false.
            view.showFlag(orderId, response.data ?: false)
        } else {
            view.showCount(orderId, response.message)
        }
    }

    /**
     * Stores the car both through AccountManager, with the server time, and through SpManager
     * before showComplete.
     */
    private fun handleCancelResponse(response: BaseGatewayResponse<CurrentCar>) {
        if (response.isSuccess) {
            AccountManager
                    .setCurrentCarWithId(response.data, response.systemTime().time)
            SpManager.saveCurrentCar(response.data)
            view.showComplete()
        } else {
            view.showTotal(response.message)
        }
    }

    companion object {

        /**
         * Called once, on the first read of gatewayService, which init triggers. It takes the API
         * service from the application singleton's gatewayApiServiceManager.
         */
        private fun createGatewayService(): GatewayS2GService {
            return GatewayS2GService(
                    LocationApplication.getInstance().gatewayApiServiceManager.apiService)
        }

    }
}

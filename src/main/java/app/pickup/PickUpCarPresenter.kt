/*
 * Drives the car pick-up flow for a rental order and reports each outcome back to a PickUpCarView.
 * Photo submission runs first through PhotoUploader; its success callback builds a
 * PickUpCarRequest from the uploaded file names and sends it to the S2G gateway service.
 * Confirmation, cancellation and the done-activity trigger are single gateway calls. Prepayment
 * goes through one shared request builder, guarded by separate per-method timestamps. On success,
 * cancel, done-confirm and pick-up responses store the returned car in AccountManager together
 * with the server time.
 */
package app.pickup

import android.os.Bundle
import com.wellerix.goSmart.api.gateway.GatewayPaymentService
import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.request.CancelPickUpCarRequest
import com.wellerix.goSmart.api.gateway.request.CarPics
import com.wellerix.goSmart.api.gateway.request.CardHolder
import com.wellerix.goSmart.api.gateway.request.OrderOSSInfoAction
import com.wellerix.goSmart.api.gateway.request.PaymentProcessRequest
import com.wellerix.goSmart.api.gateway.request.PickUpCarRequest
import com.wellerix.goSmart.api.gateway.request.PickUpDoneRequest
import com.wellerix.goSmart.api.gateway.response.S2gActivityTriggerType
import com.wellerix.goSmart.api.gateway.response.UploadPhotoKind
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.util.ToastUtils
import upload.PhotoUploader

/**
 * Every gateway call splits its result three ways: success data, a failed response with its
 * message, or a thrown error routed through an ApiErrorHandler's otherDo.
 */
class PickUpCarPresenter(rootView: PickUpCarView) : BasePresenter<PickUpCarView>(rootView), PickUpCarContract {
    /**
     * Both services are lazy, but the init block reads them, so they are built as soon as the
     * presenter is constructed.
     */
    private val s2gService by lazy { GatewayS2GService(LocationApplication.getInstance().gatewayApiServiceManager.apiService) }
    private val paymentService by lazy { GatewayPaymentService(LocationApplication.getInstance().gatewayApiServiceManager.apiService) }
    /**
     * Both timestamps start at 0, so the first payment of either kind always passes the two-second
     * check; the card path and the prime path are throttled independently.
     */
    private var lastCreditPayTime: Long = 0
    private var lastPrimePayTime: Long = 0

    /**
     * Registers both services in the base presenter's apiTasks list.
     */
    init {
        apiTasks.add(s2gService)
        apiTasks.add(paymentService)
    }

    /**
     * Reports the S2gPickupCarDone activity for the order; the view gets the response data, or the
     * message on failure.
     */
    override fun notifyPickUpCarDone(orderNo: String) {
        s2gService.triggerActivity(S2gActivityTriggerType.S2gPickupCarDone, orderNo).subscribe(
                { response ->
                    if (response.isSuccess) {
                        view.onS2gActivityResponse(response.data)
                    } else {
                        view.onS2gActivityError(response.message)
                    }
                },
                object : ApiErrorHandler() {
                    override fun otherDo(e: Throwable?) {
                        view.onS2gActivityError(e?.message)
                    }
                }
        )
    }

    /**
     * isDemo is not sent to the server; it is only handed back to the view on success.
     */
    override fun cancelPickUpCar(orderNo: String, isDemo: Boolean) {
        val request = CancelPickUpCarRequest(orderNo)
        s2gService.cancelPickUpCar(request).subscribe(
                { response ->
                    if (response.isSuccess) {
                        // Replaces the current car with the one returned after cancelling; the
                        // time argument is null when the response carries no system time.
                        response.data.let {
                            AccountManager.setCurrentCarWithId(it, response.systemTime()?.time)
                        }
                        view?.onCancelPickUpSuccess(isDemo)
                    } else {
                        view?.onCancelPickUpError(response.message)
                    }
                },
                object : ApiErrorHandler() {
                    override fun otherDo(e: Throwable?) {
                        view?.onCancelPickUpError(e?.message)
                    }
                }
        )
    }

    /**
     * Prepays with a tokenised prime. externalOrderNo and carNumber are not sent as order fields;
     * carNumber goes only into the cardholder.
     */
    override fun payByPrime(orderNo: String, externalOrderNo: String, totalPrice: Int, carNumber: String?, prime: String, useReward: Boolean) {
        // Ignore repeated payment attempts within two seconds
        if (System.currentTimeMillis() - lastPrimePayTime > 2000) {
            // The time is recorded before the request is sent, so a failed payment still blocks a
            // retry for two seconds.
            lastPrimePayTime = System.currentTimeMillis()

            // Cardholder details come from the signed-in account, and a missing email becomes an
            // empty string.
            val cardHolder = with(AccountManager) {
                CardHolder(carNumber, username, email ?: "", phone)
            }

            val request = PaymentProcessRequest(
                    orderNo = orderNo,
                    amount = totalPrice,
                    payFor = "PrePay",
                    frontendRedirectUrl = "https://www.rentalco.example/payment-return",
                    paymentType = PaymentMethod.CreditCard.requestServerValue,
                    prime = prime,
                    useReward = useReward,
                    cardholder = cardHolder
            )
            // Every branch of the callbacks below calls hideLoading first, so the loading state
            // always ends, whatever the outcome.
            view.showLoading()

            s2gService.processPayment(request).subscribe(
                    { response ->
                        if (response.isSuccess) {
                            view.hideLoading()
                            view?.onPrePaySuccess(response.data)
                        } else {
                            view.hideLoading()
                            // The status code is passed on only for failed responses; thrown
                            // errors pass null instead.
                            view?.onPrePayError(response.message, response.statusCode)
                        }
                    },
                    object : ApiErrorHandler() {
                        override fun otherDo(e: Throwable?) {
                            view.hideLoading()
                            view?.onPrePayError(e?.message, null)
                        }
                    }
            )
        } else {
            // Shown instead of paying when the previous attempt was 2000 ms ago or less; for
            // example, a second tap after 1500 ms lands here.
            ToastUtils.showLongBackgroundToast(LocationApplication.getInstance(), "操作太頻繁了，請稍後再試！")
        }

    }

    /**
     * A null order number is sent as an empty string rather than being rejected locally.
     */
    override fun confirmPickUpDone(orderNo: String?) {
        val request = PickUpDoneRequest(orderNo ?: "")
        s2gService.pickUpDone(request).subscribe(
                { response ->
                    if (response.isSuccess) {
                        // Same bookkeeping as after cancelling: the returned car becomes the
                        // current car.
                        response.data.let {
                            AccountManager.setCurrentCarWithId(it, response.systemTime()?.time)
                        }

                        view?.onPickUpDoneSuccess()
                    } else {
                        view?.onPickUpDoneError(response.message)
                    }
                },
                object : ApiErrorHandler() {
                    override fun otherDo(e: Throwable?) {
                        view?.onPickUpDoneError(e?.message)
                    }
                }
        )
    }

    /**
     * Card payment differs from payByPrime only in sending a stored cardKey, taking the payment
     * type from the caller and leaving cardholder null.
     */
    override fun payByCard(orderNo: String, externalOrderNo: String, totalPrice: Int, cardKey: String, paymentMethod: PaymentMethod) {
        // Ignore repeated payment attempts within two seconds
        if (System.currentTimeMillis() - lastCreditPayTime > 2000) {
            // Uses lastCreditPayTime, so a recent prime payment does not block a card payment.
            lastCreditPayTime = System.currentTimeMillis()

            val request = PaymentProcessRequest(
                    orderNo = orderNo,
                    amount = totalPrice,
                    payFor = "PrePay",
                    frontendRedirectUrl = "https://www.rentalco.example/payment-return",
                    paymentType = paymentMethod.requestServerValue,
                    cardKey = cardKey,
                    cardholder = null
            )
            // As in payByPrime, every callback hides the loading state before notifying the view.
            view.showLoading()

            s2gService.processPayment(request).subscribe(
                    { response ->
                        if (response.isSuccess) {
                            view.hideLoading()
                            view?.onPrePaySuccess(response.data)
                        } else {
                            view.hideLoading()
                            view?.onPrePayError(response.message, response.statusCode)
                        }
                    },
                    object : ApiErrorHandler() {
                        override fun otherDo(e: Throwable?) {
                            view.hideLoading()
                            view?.onPrePayError(e?.message, null)
                        }
                    }
            )
        } else {
            ToastUtils.showLongBackgroundToast(LocationApplication.getInstance(), "操作太頻繁了，請稍後再試！")
        }
    }

    /**
     * Uploads the signature and photos, and only after the upload succeeds sends the pick-up
     * request; an upload failure stops the flow before any gateway call.
     */
    override fun submitPickUpCarPhotos(index: Int, orderNo: String, signature: String, skipSignature: Boolean, chassisPhotoPath: String?, enginePhotoPath: String?, cabinPhotoPath: String?, driverHeadshotPhotoPath: String?, damagePhotoPathList: ArrayList<String>?) {
        view.showUploadProgress("照片上傳中")
        val uploader = PhotoUploader(orderNo, OrderOSSInfoAction.PickUpCar).apply {
            // The signature is used as the upload folder only when it is not skipped.
            if (!skipSignature) setFolder(signature)

            // Each photo is stored under a fixed kind key (chassis under LEFT_FRONT, engine under
            // RIGHT_FRONT, cabin under RIGHT_BACK, headshot under LEFT_BACK), and these same keys
            // are read back below.
            chassisPhotoPath?.let { addFile(UploadPhotoKind.LEFT_FRONT.key, it) }
            enginePhotoPath?.let { addFile(UploadPhotoKind.RIGHT_FRONT.key, it) }
            cabinPhotoPath?.let { addFile(UploadPhotoKind.RIGHT_BACK.key, it) }
            driverHeadshotPhotoPath?.let { addFile(UploadPhotoKind.LEFT_BACK.key, it) }
            // Damage keys get a 1-based suffix: a list of three paths gives DAMAGE.key plus "1",
            // "2" and "3".
            damagePhotoPathList?.forEachIndexed { index, s -> addFile(UploadPhotoKind.DAMAGE.key + (index + 1), s) }
        }

        // The callbacks are, in order: a progress message, success, and failure with a message
        // string.
        uploader.upload(
                {
                    view.showUploadProgress(it)
                },
                {
                    val leftFrontImg = uploader.findFileName(UploadPhotoKind.LEFT_FRONT.key)
                    val rightFrontImg = uploader.findFileName(UploadPhotoKind.RIGHT_FRONT.key)
                    val rightBackImg = uploader.findFileName(UploadPhotoKind.RIGHT_BACK.key)
                    val leftBackImg = uploader.findFileName(UploadPhotoKind.LEFT_BACK.key)

                    // Only damage suffixes 1 to 6 are read back, so a seventh or later damage
                    // photo is uploaded but never placed in CarPics.
                    val damages = CarPics(
                            frontLeft = leftFrontImg,
                            frontRight = rightFrontImg,
                            rearRight = rightBackImg,
                            rearLeft = leftBackImg,

                            extra01 = uploader.findFileName(UploadPhotoKind.DAMAGE.key + "1"),
                            extra02 = uploader.findFileName(UploadPhotoKind.DAMAGE.key + "2"),
                            extra03 = uploader.findFileName(UploadPhotoKind.DAMAGE.key + "3"),
                            extra04 = uploader.findFileName(UploadPhotoKind.DAMAGE.key + "4"),
                            extra05 = uploader.findFileName(UploadPhotoKind.DAMAGE.key + "5"),
                            extra06 = uploader.findFileName(UploadPhotoKind.DAMAGE.key + "6")
                    )

                    // The signature falls back to the raw string when the uploader has no file
                    // name. Car photos are flagged as skipped whenever the chassis photo's
                    // front-left slot is null, even if other photos exist.
                    val request = PickUpCarRequest(
                            signature = uploader.fileName ?: signature,
                            useESign = !skipSignature,
                            loginId = AccountManager.acctId.toString(),
                            orderNo = orderNo,
                            carPics = damages,
                            skipCarPics = damages.frontLeft == null
                    )

                    s2gService.pickUpCar(request).subscribe(
                            { response ->
                                if (response.isSuccess) {
                                    AccountManager.setCurrentCarWithId(response.data, response.systemTime()?.time)
                                    view.onPickUpCarSuccess()
                                } else {
                                    // Status code 345 goes to a separate view callback with no
                                    // toast; any other failure shows the message as a toast and
                                    // then reports a generic pick-up error.
                                    if (response.statusCode == 345) {
                                        view.onPickUpCarStatusError(response.message)
                                    } else {
                                        ToastUtils.showToastOnUiThread(LocationApplication.getInstance(), response.message)
                                        view.onPickUpCarError(response.message)
                                    }
                                }
                            },
                            ShowErrorObserver()
                    )
                },
                {
                    // Logs the upload failure as an analytics event before telling the view.
                    LocationApplication.getInstance().trackSensorsEventWithBundle(
                            SensorsEvent.App_Error_Msg,
                            Bundle().apply {
                                putString("error_msg", it)
                                putString("error_type", "照片上傳失敗")
                            })

                    view.onPickUpCarError(it)
                }
        )
    }

    /**
     * Shared error handler for the pick-up request, routing thrown errors to the same view
     * callback used for failed responses.
     */
    private inner class ShowErrorObserver : ApiErrorHandler() {
        override fun otherDo(e: Throwable?) {
            view.onPickUpCarError(e?.message)
        }
    }

    companion object
}

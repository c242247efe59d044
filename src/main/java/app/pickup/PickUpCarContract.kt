/*
 * The pickup screen and its presenter. The presenter uploads photos and the signature, takes
 * payment, cancels the pickup and confirms it is done. The view has a success and an error
 * callback for each step.
 */
package app.pickup

import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.mvp.PageView

/** PickUpCarPresenter's side: the pickup photos and signature, its payment, its cancel and its completion. */
interface PickUpCarContract : LifecycleListener {
    fun notifyPickUpCarDone(orderNo: String)
    fun cancelPickUpCar(orderNo: String, isDemo: Boolean)
    /**
     * There are two payment routes: a new card's prime with a reward flag, or a saved card's key
     * with its payment method.
     */
    fun payByPrime(orderNo: String, externalOrderNo: String, totalPrice: Int, carNumber: String?, prime: String, useReward: Boolean)
    fun confirmPickUpDone(orderNo: String?)
    fun payByCard(orderNo: String, externalOrderNo: String, totalPrice: Int, cardKey: String, paymentMethod: PaymentMethod)
    /**
     * Every photo path and the damage list may be null. The signature string may not.
     */
    fun submitPickUpCarPhotos(index: Int, orderNo: String, signature: String, skipSignature: Boolean, chassisPhotoPath: String?, enginePhotoPath: String?, cabinPhotoPath: String?, driverHeadshotPhotoPath: String?, damagePhotoPathList: ArrayList<String>?)
}

/** The pickup screen, as PickUpCarPresenter reports to it (the server's data as it came). */
interface PickUpCarView : PageView {
    fun onS2gActivityResponse(data: Any?)
    fun onS2gActivityError(message: String?)
    fun onCancelPickUpSuccess(isDemo: Boolean)
    fun onCancelPickUpError(message: String?)
    fun onPrePaySuccess(data: Any?)
    fun onPrePayError(message: String?, statusCode: Int?)
    fun onPickUpDoneSuccess()
    fun onPickUpDoneError(message: String?)
    fun showUploadProgress(message: String?)
    fun onPickUpCarSuccess()
    fun onPickUpCarStatusError(message: String?)
    fun onPickUpCarError(message: String?)
}

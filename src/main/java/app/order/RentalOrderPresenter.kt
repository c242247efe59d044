/*
 * Handles a rental order screen by turning each user action into one gateway request and sending
 * its outcome to callbacks on the ReserveContract view. Every method follows the same shape: it
 * may show a loading indicator, subscribes to the request, then splits a successful response from
 * a rejected one, while thrown errors go to ApiErrorHandler.otherDo. Reporting a BLE result,
 * changing pickup time and starting pickup also store the returned CurrentCar in AccountManager,
 * with the server time, before telling the view. Each method that shows loading hides it on both
 * the response path and the error path.
 */
package app.order

import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.request.BleActionResponse
import com.wellerix.goSmart.api.gateway.request.S2gNoDutyProjectType
import com.wellerix.goSmart.api.gateway.response.CurrentCar
import com.wellerix.goSmart.api.gateway.response.PreOrderDetailResponse
import com.wellerix.goSmart.api.gateway.response.car2go.GetTipsAndDevicesResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.util.ToastUtils
import com.jalvinor.map.Location

class RentalOrderPresenter(rootView: ReserveContract) : BasePresenter<ReserveContract>(rootView), LifecycleListener {

    /**
     * The service is built on first use from the application's gateway API service manager, not
     * when the class is declared.
     */
    private val gatewayService by lazy {
        val apiService = LocationApplication.instance.gatewayApiServiceManager.getApiService()
        GatewayS2GService(apiService)
    }

    init {
        // Reading gatewayService here forces the lazy initializer to run during construction, so
        // the service exists before any request method runs, and adds it to the inherited apiTasks
        // list.
        apiTasks.add(gatewayService)
    }

    /**
     * The request does not use isEdited; it is only passed through to onPreOrderLoaded.
     * needErrorToast goes to the service call.
     */
    fun loadPreOrderDetail(orderNo: String, needErrorToast: Boolean, isEdited: Boolean) {
        view.showLoading()
        gatewayService.getOrderByNo(orderNo, needErrorToast).subscribe({
            view.hideLoading()
            if (it.isSuccess) {
                view.onPreOrderLoaded(it.data as PreOrderDetailResponse, isEdited)
            } else {
                view.onMessage(it.message)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                view.hideLoading()
                view.onMessage(e?.message)
            }
        })
    }

    /**
     * Any bleActionResponse other than Success, including null, is reported as a failure. No
     * loading indicator is shown, and both kinds of failure go to onMessage.
     */
    fun reportBleResult(orderNo: String, bleActionResponse: BleActionResponse?, macId: String?, location: Location, imei: String?) {
        // 1 = BLE action succeeded, 2 = it failed
        gatewayService.blePickUpCar(orderNo, if (bleActionResponse == BleActionResponse.Success) 1 else 2, macId, location, imei).subscribe({
            if (it.isSuccess) {
                // The system time is read with a safe call, so a missing time passes null. The car
                // is cached before the view is notified, so account state is already current when
                // the view reacts.
                AccountManager.instance.setCurrentCarWithId(it.data as CurrentCar, it.systemTime()?.time)
                view.onCarStatusLoaded(it.data as CurrentCar)
            } else {
                view.onMessage(it.message)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                view.onMessage(e?.message)
            }
        })
    }

    /**
     * No loading indicator is shown. Rejected responses and thrown errors both go to
     * onChangeFailed rather than onMessage.
     */
    fun changePickupTime(orderNo: String, notReturn: Boolean, remainingHours: Int) {
        gatewayService.changePickupTime(orderNo, notReturn, remainingHours).subscribe({
            if (it.isSuccess) {
                AccountManager.instance.setCurrentCarWithId(it.data as CurrentCar, it.systemTime()?.time)
                view.onActiveOrderChanged(it.data as CurrentCar, orderNo)
            } else {
                view.onChangeFailed((it.message))
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                view.onChangeFailed(e?.message)
            }
        })
    }

    /**
     * A response is split three ways. Success caches the car and calls onPickupStarted. Status
     * code 315 calls onPickupCarFault with no toast. Any other rejection shows a long toast and
     * also calls onPickupFailed with the same message.
     */
    fun startPickup(orderNo: String, location: Location) {
        view.showLoading()
        gatewayService.startPickup(orderNo, location).subscribe({
            view.hideLoading()
            if (it.isSuccess) {
                AccountManager.instance.setCurrentCarWithId(it.data as CurrentCar, it.systemTime()?.time)
                view.onPickupStarted()
            } else if (it.statusCode == 315) {
                view.onPickupCarFault(it.message)
            } else {
                ToastUtils.showLongBackgroundToast(LocationApplication.instance, it.message)
                view.onPickupFailed(it.message)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                view.hideLoading()
                ToastUtils.showLongBackgroundToast(LocationApplication.instance, e?.message)
                view.onPickupFailed(e?.message)
            }
        })
    }

    /**
     * Loads by plate number without a loading indicator. Rejected responses and errors both end in
     * onMessage.
     */
    fun loadTipsAndDevices(plateNo: String) {
        gatewayService.getPickupTipsAndDevices(plateNo).subscribe({
            if (it.isSuccess) {
                view.onTipsLoaded(it.data as GetTipsAndDevicesResponse)
            } else {
                view.onMessage(it.message)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                view.onMessage(e?.message)
            }
        })
    }

    /**
     * cost may be null and is passed on unchanged. On success, the response data goes to
     * onNoDutyUpgrade without a cast.
     */
    fun updateNoDuty(orderNo: String, cost: Int?, s2gNoDutyProjectType: S2gNoDutyProjectType) {
        view.showLoading()
        gatewayService.updateLossDamageWaiver(orderNo, cost, s2gNoDutyProjectType).subscribe({
            view.hideLoading()
            if (it.isSuccess) {
                view.onNoDutyUpgrade(it.data)
            } else {
                view.showInsuranceFailed(it.message)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                view.hideLoading()
                view.showInsuranceFailed(e?.message)
            }
        })
    }

    /**
     * On failure the view gets showCancelFailed with a null argument, and the message reaches the
     * user only through the toast. The error path does the same two steps in the opposite order.
     */
    fun cancelLongTermOrder(orderNo: String) {
        view.showLoading()
        gatewayService.cancelReserveCarByOrder(orderNo).subscribe({
            view.hideLoading()
            if (it.isSuccess) {
                view.onCancelSuccess()
            } else {
                view.showCancelFailed(null)
                ToastUtils.showLongBackgroundToast(LocationApplication.instance, it.message)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                view.hideLoading()
                ToastUtils.showLongBackgroundToast(LocationApplication.instance, e?.message)
                view.showCancelFailed(null)
            }
        })
    }

    /**
     * Rejected cancellations are told apart by status code. 337 calls onCancelLimitSoft and 338
     * calls onCancelLimitHard. Any other code, and any thrown error, calls onCancelFailed.
     */
    fun cancelPreOrder(orderNo: String) {
        view.showLoading()
        gatewayService.cancelReservationByOrder(orderNo).subscribe({
            view.hideLoading()
            if (it.isSuccess) {
                view.onOrderCancelled()
            } else {
                when (it.statusCode) {
                    337 -> view.onCancelLimitSoft(it.message)
                    338 -> view.onCancelLimitHard(it.message)
                    else -> view.onCancelFailed(it.message)
                }
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                view.hideLoading()
                view.onCancelFailed(e?.message)
            }
        })
    }

    fun flashHeadlight(vigId: String) {
        // The toast appears at once, before the request for vigId resolves. Success only calls
        // onEmptyEvent, and failures go to showSearchCarError.
        view.showToast("大燈閃爍中", R.drawable.toast_light)
        gatewayService.getVigInfo(vigId).subscribe({
            view.hideLoading()
            if (it.isSuccess) {
                view.onEmptyEvent()
            } else {
                view.showSearchCarError(it.message)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                view.hideLoading()
                view.showSearchCarError(e?.message)
            }
        })
    }

}

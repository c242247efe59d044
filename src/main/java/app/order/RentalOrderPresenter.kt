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

    private val gatewayService by lazy {
        val apiService = LocationApplication.instance.gatewayApiServiceManager.getApiService()
        GatewayS2GService(apiService)
    }

    init {
        // Reading gatewayService here runs the lazy block while the presenter is being built, so
        // LocationApplication.instance and its gateway manager must already be set up by then.
        apiTasks.add(gatewayService)
    }

    fun loadPreOrderDetail(orderNo: String, needErrorToast: Boolean, isEdited: Boolean) {
        view.showLoading()
        gatewayService.getOrderByNo(orderNo, needErrorToast).subscribe({
            // Loading is hidden before the success check, so both outcomes clear it. The error
            // handler hides it too, so every showLoading here ends in a hideLoading.
            view.hideLoading()
            if (it.isSuccess) {
                view.showPreOrderDetail(it.data as PreOrderDetailResponse, isEdited)
            } else {
                view.onPreOrderDetailError(it.message)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                view.hideLoading()
                // e may be null, so the view must accept a null message.
                view.onPreOrderDetailError(e?.message)
            }
        })
    }

    fun sendBleAction(orderNo: String, bleActionResponse: BleActionResponse, macId: String?, location: Location, imei: String?) {
        // 1 = BLE action succeeded, 2 = it failed
        gatewayService.blePickUpCar(orderNo, if (bleActionResponse == BleActionResponse.Success) 1 else 2, macId, location, imei).subscribe({
            if (it.isSuccess) {
                // The car is stored in AccountManager, stamped with the server time, before the
                // view sees it. If systemTime() is null, null is stored as the time.
                AccountManager.instance.setCurrentCarWithId(it.data as CurrentCar, it.systemTime()?.time)
                view.showCurrentCar(it.data as CurrentCar)
            } else {
                view.onBleActionError(it.message)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                view.onBleActionError(e?.message)
            }
        })
    }

    fun fetchCarByOrder(orderNo: String, notReturn: Boolean, remainingHours: Int) {
        // No loading indicator is shown for this call, so neither handler hides one.
        gatewayService.changePickupTime(orderNo, notReturn, remainingHours).subscribe({
            if (it.isSuccess) {
                AccountManager.instance.setCurrentCarWithId(it.data as CurrentCar, it.systemTime()?.time)
                view.showCarInfo(it.data as CurrentCar, orderNo)
            } else {
                view.onCarInfoError((it.message))
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                view.onCarInfoError(e?.message)
            }
        })
    }

    fun returnVehicle(orderNo: String, location: Location) {
        view.showLoading()
        gatewayService.startPickup(orderNo, location).subscribe({
            view.hideLoading()
            if (it.isSuccess) {
                AccountManager.instance.setCurrentCarWithId(it.data as CurrentCar, it.systemTime()?.time)
                view.onReturnVehicleSuccess()
            } else if (it.statusCode == 315) {
                view.onReturnNeedsVerification()
            } else {
                // Failures both show a long toast on the application context and notify the view,
                // so the message still appears if the view doesn't show it.
                ToastUtils.showLongBackgroundToast(LocationApplication.instance, it.message)
                view.onReturnVehicleError(it.message)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                view.hideLoading()
                ToastUtils.showLongBackgroundToast(LocationApplication.instance, e?.message)
                view.onReturnVehicleError(e?.message)
            }
        })
    }

    fun fetchTipsByPlate(plateNo: String) {
        // This is a lookup by plate number rather than order number, with no loading state.
        gatewayService.getTipsAndDevices(plateNo).subscribe({
            if (it.isSuccess) {
                view.showTipsAndDevices(it.data as GetTipsAndDevicesResponse)
            } else {
                view.onTipsError(it.message)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                view.onTipsError(e?.message)
            }
        })
    }

    fun submitNoDutyProject(orderNo: String, cost: Int?, s2gNoDutyProjectType: S2gNoDutyProjectType) {
        view.showLoading()
        gatewayService.getLossDamageWaiver(orderNo, cost, s2gNoDutyProjectType).subscribe({
            view.hideLoading()
            if (it.isSuccess) {
                // The raw data goes to the view uncast, so its type is whatever the service
                // returns.
                view.onNoDutyProjectSubmitted(it.data)
            } else {
                view.onNoDutyProjectError(it.message)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                view.hideLoading()
                view.onNoDutyProjectError(e?.message)
            }
        })
    }

    fun cancelOrder(orderNo: String) {
        view.showLoading()
        gatewayService.cancelReserveCarByOrder(orderNo).subscribe({
            view.hideLoading()
            if (it.isSuccess) {
                view.onCancelOrderSuccess()
            } else {
                view.onCancelOrderError()
                ToastUtils.showLongBackgroundToast(LocationApplication.instance, it.message)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                view.hideLoading()
                ToastUtils.showLongBackgroundToast(LocationApplication.instance, e?.message)
                view.onCancelOrderError()
            }
        })
    }

    fun checkOrderStatus(orderNo: String) {
        view.showLoading()
        gatewayService.cancelReservationByOrder(orderNo).subscribe({
            view.hideLoading()
            if (it.isSuccess) {
                view.onOrderStatusSuccess()
            } else {
                // Only 337 and 338 get their own callbacks, each passed the server message; every
                // other non-success code goes to onOrderStatusError.
                when (it.statusCode) {
                    337 -> view.onOrderStatusPending(it.message)
                    338 -> view.onOrderStatusWaiting(it.message)
                    else -> view.onOrderStatusError(it.message)
                }
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                view.hideLoading()
                view.onOrderStatusError(e?.message)
            }
        })
    }

    fun flashVehicleLights(vigId: String) {
        // The icon toast goes up before the request starts, so it shows even if the call later
        // fails.
        view.showIconToast("大燈閃爍中", R.drawable.toast_light)
        gatewayService.getVigInfo(vigId).subscribe({
            view.hideLoading()
            if (it.isSuccess) {
                view.onFlashLightsSuccess()
            } else {
                view.onFlashLightsError(it.message)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                view.hideLoading()
                view.onFlashLightsError(e?.message)
            }
        })
    }

}

/*
 * Drives a reserved-order screen through a ReserveSuccessView. It loads order detail, asks the map
 * API for a route, flashes a vehicle's lights, starts pickup, cancels the reservation, reports a
 * Bluetooth pickup action and fetches pickup tips and devices. Each public method subscribes to
 * one gateway or map call and hands the result to a private handler, which checks isSuccess or
 * specific status codes before picking a view callback. A successful pickup start or Bluetooth
 * pickup also stores the returned car in AccountManager, stamped with the response's system time,
 * before the view is notified.
 */
package app.order

import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.request.BleActionResponse
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.CurrentCar
import com.wellerix.goSmart.api.gateway.response.PreOrderDetailResponse
import com.wellerix.goSmart.api.gateway.response.car2go.GetTipsAndDevicesResponse
import com.wellerix.goSmart.api.google.GoogleMapApiService
import com.wellerix.goSmart.api.google.response.RouteResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.jalvinor.map.Location

class OrderPresenter(rootView: ReserveSuccessView) : BasePresenter<ReserveSuccessView>(rootView),
    OrderContract {

    private val s2gService: Lazy<GatewayS2GService> = lazy {
        LocationApplication.instance.gatewayApiServiceManager.apiService.let {
            GatewayS2GService(it)
        }
    }

    private val mapApiService: Lazy<GoogleMapApiService> = lazy {
        LocationApplication.instance.secondaryHelper.apiService.let {
            GoogleMapApiService(it)
        }
    }

    private val s2GService: GatewayS2GService get() = s2gService.value

    private val mapService: GoogleMapApiService get() = mapApiService.value

    /**
     * Reading both properties here forces the lazy services during construction, so both are
     * created and registered in apiTasks up front rather than on first use.
     */
    init {
        apiTasks.add(s2GService)
        apiTasks.add(mapService)
    }

    /**
     * withDispatchInfo is passed straight to getOrderByNo; a server rejection and a request error
     * both end in onLoadingError.
     */
    override fun loadOrderDetail(orderNo: String, withDispatchInfo: Boolean) {
        s2GService.getOrderByNo(orderNo, withDispatchInfo).subscribe({
            loadOrderDetailResponse(it)
        }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                (view as ReserveSuccessView).onLoadingError(throwable?.message)
            }
        })
    }

    override fun requestRoute(origin: Location, destination: Location) {
        this.mapService.getRoute(origin, destination).subscribe({
            routeResponse(it)
        }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                (view as ReserveSuccessView).onWarning(throwable?.message)
            }
        })
    }

    /**
     * The toast with R.drawable.toast_light appears before getVigInfo is sent. The result goes to
     * startCarResponse, which calls hideLoading before checking success, just as the error handler
     * does.
     */
    override fun scanVehicle(vigId: String) {
        (view as ReserveSuccessView).showError("大燈閃爍中", R.drawable.toast_light)
        this.s2GService.getVigInfo(vigId).subscribe({
            startCarResponse(it)
        }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                (view as ReserveSuccessView).hideLoading()
                (view as ReserveSuccessView).showLightError(throwable?.message)
            }
        })
    }

    /**
     * The showLoading here is matched by hideLoading both in finishCarResponse and in the error
     * handler, so every outcome clears it.
     */
    override fun startPickup(orderNo: String, location: Location) {
        (view as ReserveSuccessView).showLoading()
        this.s2GService.startPickup(orderNo, location).subscribe({
            finishCarResponse(it)
        }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                (view as ReserveSuccessView).hideLoading()
                (view as ReserveSuccessView).onPickupStartFailed(throwable?.message)
            }
        })
    }

    override fun cancelOrder(orderNo: String, temporary: Boolean) {
        (view as ReserveSuccessView).showLoading()
        this.s2GService.cancelReservationByOrder(orderNo).subscribe({
            // temporary reaches only the success callback.
            sendUnLockResponse(temporary, it)
        }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                (view as ReserveSuccessView).hideLoading()
                (view as ReserveSuccessView).showCancelFailed(throwable?.message)
            }
        })
    }

    override fun sendBleAction(
        orderNo: String,
        actionResponse: BleActionResponse,
        actionTime: String?,
        location: Location,
        bluetoothId: String?
    ) {
        // The action result is sent as a number: 1 when actionResponse is
        // BleActionResponse.Success, and 2 for any other value.
        this.s2GService.blePickUpCar(
            orderNo,
            if (actionResponse == BleActionResponse.Success) 1 else 2,
            actionTime,
            location,
            bluetoothId
        ).subscribe({
            actionComplete(it)
        }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                (view as ReserveSuccessView).onPickupFailure(throwable?.message)
            }
        })
    }

    override fun queryCurrentCar(plateNo: String) {
        this.s2GService.getPickupTipsAndDevices(plateNo).subscribe({
            ibeaconPairingComplete(it)
        }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                (view as ReserveSuccessView).onWarning(throwable?.message)
            }
        })
    }

    private fun loadOrderDetailResponse(response: BaseGatewayResponse<*>) {
        if (response.isSuccess) {
            (view as ReserveSuccessView).onPreOrderLoaded(response.data as PreOrderDetailResponse?)
        } else {
            (view as ReserveSuccessView).onLoadingError(response.message)
        }
    }

    /**
     * A null route response is ignored with no view call. Otherwise the status is compared after
     * lowercasing, so "OK" or "ok" loads the route, and any other status, including null, is shown
     * as a warning.
     */
    private fun routeResponse(response: RouteResponse?) {
        if (response != null) {
            if (response.status?.lowercase() == "ok") {
                (view as ReserveSuccessView).onRouteLoaded(response)
            } else {
                (view as ReserveSuccessView).onWarning(response.status)
            }
        }
    }

    private fun startCarResponse(response: BaseGatewayResponse<*>) {
        (view as ReserveSuccessView).hideLoading()
        if (response.isSuccess) {
            (view as ReserveSuccessView).onLightFlashed()
        } else {
            (view as ReserveSuccessView).showLightError(response.message)
        }
    }

    /**
     * On success, the car from the response is saved in AccountManager with the time value of
     * response.systemTime() before onPickupSuccess; every failure passes the message to
     * onPickupStartFailed.
     */
    private fun finishCarResponse(response: BaseGatewayResponse<*>) {
        (view as ReserveSuccessView).hideLoading()
        if (response.isSuccess) {
            val currentCar = response.data as CurrentCar?
            AccountManager.instance.setCurrentCarWithId(currentCar, response.systemTime().time)
            (view as ReserveSuccessView).onPickupSuccess()
        } else if (response.statusCode == 315) {
            (view as ReserveSuccessView).onPickupStartFailed(response.message)
        } else {
            (view as ReserveSuccessView).onPickupStartFailed(response.message)
        }
    }

    /**
     * Success passes temporary to onCancelSuccess, status 337 goes to onCancelLimitReached, 338
     * goes to onViolationCancel, and any other failure goes to showCancelFailed; hideLoading runs
     * first in every case.
     */
    private fun sendUnLockResponse(temporary: Boolean, response: BaseGatewayResponse<*>) {
        (view as ReserveSuccessView).hideLoading()
        if (response.isSuccess) {
            (view as ReserveSuccessView).onCancelSuccess(temporary)
        } else if (response.statusCode == 337) {
            (view as ReserveSuccessView).onCancelLimitReached(response.message)
        } else if (response.statusCode == 338) {
            (view as ReserveSuccessView).onViolationCancel(response.message)
        } else {
            (view as ReserveSuccessView).showCancelFailed(response.message)
        }
    }

    /**
     * The car is stored the same way as in finishCarResponse, but it is also passed to
     * onOrderStatus, and a failure goes to onPickupFailure.
     */
    private fun actionComplete(response: BaseGatewayResponse<*>) {
        if (response.isSuccess) {
            val currentCar = response.data as CurrentCar?
            AccountManager.instance.setCurrentCarWithId(currentCar, response.systemTime().time)
            (view as ReserveSuccessView).onOrderStatus(currentCar)
        } else {
            (view as ReserveSuccessView).onPickupFailure(response.message)
        }
    }

    /**
     * The data is cast to GetTipsAndDevicesResponse and passed to setTipsAndDevices. A failed
     * response, like a request error from queryCurrentCar, only produces a warning.
     */
    private fun ibeaconPairingComplete(response: BaseGatewayResponse<*>) {
        if (response.isSuccess) {
            val tipsAndDevicesResponse = response.data as GetTipsAndDevicesResponse?
            (view as ReserveSuccessView).setTipsAndDevices(tipsAndDevicesResponse)
        } else {
            (view as ReserveSuccessView).onWarning(response.message)
        }
    }
}

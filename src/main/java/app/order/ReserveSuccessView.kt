package app.order

import com.wellerix.goSmart.api.gateway.request.BleActionResponse
import com.wellerix.goSmart.api.gateway.response.CurrentCar
import com.wellerix.goSmart.api.gateway.response.PreOrderDetailResponse
import com.wellerix.goSmart.api.gateway.response.car2go.GetTipsAndDevicesResponse
import com.wellerix.goSmart.api.google.response.RouteResponse
import com.selvotor.commonbase.mvp.BaseView
import com.selvotor.commonbase.mvp.LifecycleListener
import com.jalvinor.map.Location

/** The roadside reservation page's presenter (OrderPresenter). */
interface OrderContract : LifecycleListener {
    fun loadOrderDetail(orderNo: String, withDispatchInfo: Boolean)
    fun requestRoute(origin: Location, destination: Location)
    /** Flashes the car's headlights. */
    fun scanVehicle(vigId: String)
    fun startPickup(orderNo: String, location: Location)
    fun cancelOrder(orderNo: String, temporary: Boolean)
    fun sendBleAction(
        orderNo: String,
        actionResponse: BleActionResponse,
        actionTime: String?,
        location: Location,
        bluetoothId: String?
    )
    fun queryCurrentCar(plateNo: String)
}

/** The roadside reservation page, as OrderPresenter reports to it. */
interface ReserveSuccessView : BaseView {
    fun showLoading()
    fun hideLoading()
    /** An icon toast; duration carries the icon's drawable. */
    fun showError(msg: String?, duration: Int)
    fun onLoadingError(msg: String?)
    /** A message the page may ignore (a failed side request). */
    fun onWarning(msg: String?)
    fun onPreOrderLoaded(response: PreOrderDetailResponse?)
    fun onRouteLoaded(response: RouteResponse)
    fun onLightFlashed()
    fun showLightError(msg: String?)
    fun onPickupSuccess()
    fun onPickupStartFailed(msg: String?)
    /** The BLE pickup report failed. */
    fun onPickupFailure(msg: String?)
    /** The car after a BLE pickup report. */
    fun onOrderStatus(car: CurrentCar?)
    fun setTipsAndDevices(response: GetTipsAndDevicesResponse?)
    fun onCancelSuccess(temporary: Boolean)
    fun showCancelFailed(msg: String?)
    /** Cancelled, and the next cancel suspends renting (337). */
    fun onCancelLimitReached(msg: String?)
    /** Cancelled, and reserving is suspended (338). */
    fun onViolationCancel(msg: String?)
}

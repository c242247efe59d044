/*
 * Drives the return-car screen by sending one gateway request per contract method and routing the
 * outcome to the view. Every request goes through one lazily created GatewayS2GService, which is
 * added to the base presenter's apiTasks when the presenter is constructed. Each reply is cast to
 * BaseGatewayResponse, and isSuccess picks the success callback; otherwise the reply's message
 * goes to the matching error callback. Thrown errors reach ApiErrorHandler.otherDo and are
 * reported the same way. The view is re-read and cast on every call, so a null view just skips the
 * callback.
 */
package app.returncar

import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.request.ReturnParkingLotListRequest
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.ExtendReturnTimeResponse
import com.wellerix.goSmart.api.gateway.response.GetBillResponse
import com.wellerix.goSmart.api.gateway.response.IsSpecialReturnResponse
import com.wellerix.goSmart.api.gateway.response.OdoMeterResponse
import com.wellerix.goSmart.api.gateway.response.ReturnParkingLotListResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class ReturnCarPresenter(rootView: ReturnCarView) : BasePresenter<Any?>(rootView), ReturnCarContract {
    /**
     * The init block reads this property, so the service is built during construction, and the
     * application's gateway api service manager must already be available by then.
     */
    private val gatewayService by lazy {
        createGatewayService()
    }

    init {
        this.apiTasks.add(gatewayService)
    }

    private fun createGatewayService(): GatewayS2GService {
        // Wraps the application-wide gateway api service, so every presenter built this way talks
        // to the same underlying service.
        val service = LocationApplication.getInstance().gatewayApiServiceManager.apiService
        val gatewayService = GatewayS2GService(service)
        return gatewayService
    }

    /**
     * Despite the method name, this calls getOrderPrice and treats its data as
     * IsSpecialReturnResponse. There are three outcomes: success shows the special return, status
     * code 11 shows a notice with whatever data came back, and any other code shows the error
     * message.
     */
    override fun checkSpecialReturn(orderNo: String) {
        gatewayService.getOrderPrice(orderNo).subscribe({
            val baseGatewayResponse = it as BaseGatewayResponse<*>
            if (baseGatewayResponse.isSuccess) {
                // The data is cast to a nullable type, so a missing payload leads to no car update
                // and a null passed to showSpecialReturn rather than a crash.
                val currentCar = (baseGatewayResponse.data as IsSpecialReturnResponse?)?.currentStatusRes
                if (currentCar != null) {
                    // Stores the current car before the view is told, so the view reads updated
                    // account state; the server time can be null and is passed on as is.
                    AccountManager.setCurrentCarWithId(currentCar, baseGatewayResponse.systemTime()?.time)
                }
                (view as ReturnCarView?)?.showSpecialReturn(baseGatewayResponse.data as IsSpecialReturnResponse?)
            } else if (baseGatewayResponse.statusCode == 11) {
                (view as ReturnCarView?)?.showSpecialReturnNotice(baseGatewayResponse.data as IsSpecialReturnResponse?)
            } else (view as ReturnCarView?)?.showSpecialReturnError(baseGatewayResponse.message)
        }, object : ApiErrorHandler() {
            // Network or parsing failures end here and use the same error callback as a
            // non-success reply.
            override fun otherDo(th: Throwable) {
                (view as ReturnCarView?)?.showSpecialReturnError(th.message)
            }
        })
    }

    /**
     * isExtend is not sent to the server; it is passed back unchanged to both callbacks so the
     * view can tell which flow asked for the bill. The five other getBill arguments are always
     * null here.
     */
    override fun getBill(orderNo: String, isExtend: Boolean) {
        gatewayService.getBill(orderNo, null, null, null, null, null).subscribe({
            val baseGatewayResponse = it as BaseGatewayResponse<*>
            if (baseGatewayResponse.isSuccess) (view as ReturnCarView?)?.showBill(baseGatewayResponse.data as GetBillResponse?, isExtend)
            else (view as ReturnCarView?)?.showBillError(baseGatewayResponse.message, isExtend)
        }, object : ApiErrorHandler() {
            override fun otherDo(th: Throwable) {
                (view as ReturnCarView?)?.showBillError(th.message, isExtend)
            }
        })
    }

    /**
     * Uses command value 1 with controlCarLock, while unlockCar uses 0.
     */
    override fun lockCar(vigId: String) {
        (view as ReturnCarView?)?.showLoading()
        gatewayService.controlCarLock(vigId, 1).subscribe({
            val baseGatewayResponse = it as BaseGatewayResponse<*>
            (view as ReturnCarView?)?.hideLoading()
            // hideLoading has already run by this point, so the spinner is cleared on both success
            // and failure.
            if (baseGatewayResponse.isSuccess) (view as ReturnCarView?)?.onLockSuccess()
            else (view as ReturnCarView?)?.onLockError(baseGatewayResponse.message)
        }, object : ApiErrorHandler() {
            // The loading indicator is hidden here as well, so a thrown error never leaves the
            // spinner showing.
            override fun otherDo(th: Throwable) {
                (view as ReturnCarView?)?.hideLoading()
                (view as ReturnCarView?)?.onLockError(th.message)
            }
        })
    }

    /**
     * Location and precision may be null and are placed in the request without checks.
     */
    override fun getReturnParkingLots(orderNo: String, latitude: Double?, longitude: Double?, precision: Double?) {
        gatewayService.getReturnParkingLots(ReturnParkingLotListRequest(orderNo, latitude, longitude, precision)).subscribe({
            val baseGatewayResponse = it as BaseGatewayResponse<*>
            if (baseGatewayResponse.isSuccess) (view as ReturnCarView?)?.showParkingLots(baseGatewayResponse.data as ReturnParkingLotListResponse?)
            else (view as ReturnCarView?)?.showParkingLotsError(baseGatewayResponse.message)
        }, object : ApiErrorHandler() {
            // The throwable is declared nullable here, so the message is read with a safe call.
            override fun otherDo(th: Throwable?) {
                (view as ReturnCarView?)?.showParkingLotsError(th?.message)
            }
        })
    }

    /**
     * Reads the odometer through getOrderBasicInfo, casting its data to OdoMeterResponse.
     */
    override fun getOdometer(orderNo: String) {
        gatewayService.getOrderBasicInfo(orderNo).subscribe({
            val baseGatewayResponse = it as BaseGatewayResponse<*>
            if (baseGatewayResponse.isSuccess) (view as ReturnCarView?)?.showOdometer(baseGatewayResponse.data as OdoMeterResponse?)
            else (view as ReturnCarView?)?.showOdometerError(baseGatewayResponse.message)
        }, object : ApiErrorHandler() {
            override fun otherDo(th: Throwable) {
                (view as ReturnCarView?)?.showOdometerError(th.message)
            }
        })
    }

    override fun unlockCar(vigId: String) {
        (view as ReturnCarView?)?.showLoading()
        // Command value 0 selects unlock on the same endpoint that lockCar uses.
        gatewayService.controlCarLock(vigId, 0).subscribe({
            val baseGatewayResponse = it as BaseGatewayResponse<*>
            (view as ReturnCarView?)?.hideLoading()
            if (baseGatewayResponse.isSuccess) (view as ReturnCarView?)?.onUnlockSuccess()
            else (view as ReturnCarView?)?.onUnlockError(baseGatewayResponse.message)
        }, object : ApiErrorHandler() {
            override fun otherDo(th: Throwable) {
                (view as ReturnCarView?)?.hideLoading()
                (view as ReturnCarView?)?.onUnlockError(th.message)
            }
        })
    }

    /**
     * The hour count goes to the server unchecked; the server decides whether zero or a negative
     * value is valid.
     */
    override fun extendReturnTime(orderNo: String, hour: Int) {
        gatewayService.extendReturnTime(orderNo, hour).subscribe({
            val baseGatewayResponse = it as BaseGatewayResponse<*>
            if (baseGatewayResponse.isSuccess) (view as ReturnCarView?)?.showExtendResult(baseGatewayResponse.data as ExtendReturnTimeResponse?)
            else (view as ReturnCarView?)?.showExtendError(baseGatewayResponse.message)
        }, object : ApiErrorHandler() {
            override fun otherDo(th: Throwable) {
                (view as ReturnCarView?)?.showExtendError(th.message)
            }
        })
    }


    /**
     * Only orderNo and parkingLotId are sent for the status check; isRoadside is echoed back to
     * the view on success and is otherwise ignored.
     */
    override fun selectLocation(orderNo: String, parkingLotId: Int, isRoadside: Boolean) {
        (view as ReturnCarView?)?.showLoading()
        gatewayService.checkReturnCarStatus(orderNo, parkingLotId).subscribe({
            val baseGatewayResponse = it as BaseGatewayResponse<*>
            (view as ReturnCarView?)?.hideLoading()
            if (baseGatewayResponse.isSuccess) (view as ReturnCarView?)?.showLocationSelected(parkingLotId, isRoadside)
            else (view as ReturnCarView?)?.showLocationError(baseGatewayResponse.message)
        }, object : ApiErrorHandler() {
            override fun otherDo(th: Throwable?) {
                (view as ReturnCarView?)?.hideLoading()
                (view as ReturnCarView?)?.showLocationError(th?.message)
            }
        })
    }
}

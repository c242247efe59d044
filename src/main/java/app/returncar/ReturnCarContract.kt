package app.returncar

import com.wellerix.goSmart.api.gateway.response.ExtendReturnTimeResponse
import com.wellerix.goSmart.api.gateway.response.GetBillResponse
import com.wellerix.goSmart.api.gateway.response.IsSpecialReturnResponse
import com.wellerix.goSmart.api.gateway.response.OdoMeterResponse
import com.wellerix.goSmart.api.gateway.response.ReturnParkingLotListResponse
import com.selvotor.commonbase.mvp.BaseView
import com.selvotor.commonbase.mvp.LifecycleListener

/** ReturnCarPresenter's side: the calls the return screens make. */
interface ReturnCarContract : LifecycleListener {
    fun checkSpecialReturn(orderNo: String)
    fun getBill(orderNo: String, isExtend: Boolean)
    fun lockCar(vigId: String)
    fun getReturnParkingLots(orderNo: String, latitude: Double?, longitude: Double?, precision: Double?)
    fun getOdometer(orderNo: String)
    fun unlockCar(vigId: String)
    fun extendReturnTime(orderNo: String, hour: Int)
    /** The car is parked at parkingLotId (a roadside space when isRoadside): the server checks it can be returned there. */
    fun selectLocation(orderNo: String, parkingLotId: Int, isRoadside: Boolean)
}

/** The return screens, as ReturnCarPresenter reports to them. */
interface ReturnCarView : BaseView {
    fun showSpecialReturn(response: IsSpecialReturnResponse?)
    fun showSpecialReturnNotice(response: IsSpecialReturnResponse?)
    fun showSpecialReturnError(message: String?)
    fun showBill(bill: GetBillResponse?, isExtend: Boolean)
    fun showBillError(message: String?, isExtend: Boolean)
    fun showLoading()
    fun hideLoading()
    fun onLockSuccess()
    fun onLockError(message: String?)
    fun onUnlockSuccess()
    fun onUnlockError(message: String?)
    fun showParkingLots(response: ReturnParkingLotListResponse?)
    fun showParkingLotsError(message: String?)
    fun showOdometer(response: OdoMeterResponse?)
    fun showOdometerError(message: String?)
    fun showExtendResult(response: ExtendReturnTimeResponse?)
    fun showExtendError(message: String?)
    /** The return location passed the check; only the return map shows it. */
    fun showLocationSelected(parkingLotId: Int, isRoadside: Boolean) {}
    fun showLocationError(message: String?) {}
}

package app.order

import com.wellerix.goSmart.api.gateway.response.CurrentCar
import com.wellerix.goSmart.api.gateway.response.PreOrderDetailResponse
import com.wellerix.goSmart.api.gateway.response.car2go.GetTipsAndDevicesResponse
import com.selvotor.commonbase.mvp.BaseView

/** The station reservation page, as RentalOrderPresenter reports to it. */
interface ReserveContract : BaseView {
    fun showLoading()
    fun hideLoading()
    /** An icon toast; type is the icon's drawable. */
    fun showToast(message: String, type: Int)
    /** A message the page may ignore (a failed side request). */
    fun onMessage(message: String?)
    fun onEmptyEvent()

    fun onPreOrderLoaded(detail: PreOrderDetailResponse?, isFirstTime: Boolean)
    fun onCarStatusLoaded(car: CurrentCar?)
    fun onActiveOrderChanged(car: CurrentCar?, activeOrderNo: String)
    fun onChangeFailed(message: String?)
    fun onPickupStarted()
    /** The car can't be rented now (status 315). */
    fun onPickupCarFault(faultToken: String?)
    fun onPickupFailed(message: String?)
    fun onTipsLoaded(response: GetTipsAndDevicesResponse?)
    fun onNoDutyUpgrade(data: Any?)
    fun showInsuranceFailed(message: String?)
    fun showSearchCarError(message: String?)

    /** A long-term order was cancelled. */
    fun onCancelSuccess()
    fun showCancelFailed(message: String?)
    /** A reservation was cancelled. */
    fun onOrderCancelled()
    /** Cancelled, and the next cancel suspends renting (337). */
    fun onCancelLimitSoft(message: String?)
    /** Cancelled, and reserving is suspended (338). */
    fun onCancelLimitHard(message: String?)
    fun onCancelFailed(message: String?)
}

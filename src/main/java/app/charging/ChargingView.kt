package app.charging

import com.wellerix.goSmart.api.gateway.response.charging.LanroRexRecord
import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.mvp.PageView

/** The charging result screen's presenter: pays and completes an order, and reloads its record. */
interface ChargingPresenter : LifecycleListener {
    fun loadChargingDetail(id: Int)
    fun loadChargingRecord(id: Int)
}

/** The charging result screen, as ChargingPresenter2 reports to it. */
interface ChargingView : PageView {
    fun onPaymentUrlReady(paymentUrl: LanroRexRecord?)
    fun onPaymentQueryFailed(orderRecord: LanroRexRecord?)
    fun showError(message: String?)
    fun showOrderRecord(orderRecord: LanroRexRecord?)
    fun onPaymentCancelled(reason: String?)
}

package app.rental.order

import com.wellerix.goSmart.api.gateway.response.RentalOrderDetail
import com.selvotor.commonbase.mvp.BaseView
import com.selvotor.commonbase.mvp.LifecycleListener

/** Cancels a rental order with the reason the user gave. */
interface RentalOrderDetailContract : LifecycleListener {
    fun loadRentalOrderDetail(orderNo: String, reason: String)
}

/** The rental order cancel screen, as RentalOrderDetailPresenter reports to it. */
interface RentalOrderDetailView : BaseView {
    fun onCancelSuccess(detail: RentalOrderDetail?, reason: String)
    fun onCancelFailure(failReason: String?, reason: String?)
}

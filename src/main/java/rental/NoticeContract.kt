package rental

import com.wellerix.goSmart.api.gateway.response.RentalOrderDetail
import com.selvotor.commonbase.mvp.BaseView
import com.selvotor.commonbase.mvp.LifecycleListener

/** The rental pay result's presenter: fetches the order's detail after payment. */
interface NoticeContract : LifecycleListener {
    fun fetchOrderDetail(orderNo: String)
}

/** The rental pay result screens, as RentalDetailPresenter reports to them. */
interface NoticeView : BaseView {
    fun showOrderDetail(orderDetail: RentalOrderDetail?)
    fun onPaymentFail(message: String?)
}

package app.lanrorex

import com.wellerix.goSmart.api.gateway.response.charging.LanroRexRecord
import com.selvotor.commonbase.mvp.BaseView
import com.selvotor.commonbase.mvp.LifecycleListener

/** The charging order page's presenter (LanroRexPresenter). */
interface LanroRexContract : LifecycleListener {
    fun loadOrder(orderId: Int)
    /** Pays the order again and completes it. */
    fun cancelOrder(orderId: Int)
}

/** The charging order page, as LanroRexPresenter reports to it. */
interface LanroRexView : BaseView {
    fun onOrderRefreshed(data: LanroRexRecord?)
    /** The order still waits for payment (1042): the page opens its payment URL. */
    fun onOrderLoaded(data: LanroRexRecord?)
    fun onLoadError(errorMessage: String?)
    /** The order after paying again. */
    fun onOrderChanged(data: LanroRexRecord?)
    fun showMessage(msg: String?)
}

package app.order.billing

import com.wellerix.goSmart.api.gateway.response.Invoice
import com.wellerix.goSmart.api.gateway.response.SubscribeOrderModel
import com.wellerix.goSmart.api.gateway.response.SubscribeOrderPriceInfoModel
import com.wellerix.goSmart.api.gateway.response.SubscribeOrderPriceModel
import com.selvotor.commonbase.mvp.BaseView
import com.selvotor.commonbase.mvp.LifecycleListener

/** The subscription order page's presenter (OrderBillingPresenter). */
interface SubscribeOrderPresenter : LifecycleListener {
    /** The cancel fees of a cancelled order. */
    fun loadFees(orderNo: String)
    fun loadDetails(orderNo: String)
    fun loadInvoices(orderNo: String)
    /** The price stages of an order that is not cancelled. */
    fun loadDiscounts(orderNo: String)
}

/** The subscription order page, as OrderBillingPresenter reports to it. */
interface SubscribeOrderDetailView : BaseView {
    fun onOrderLoaded(order: SubscribeOrderModel?)
    fun onDataError(message: String)
    fun onPriceInfoLoaded(info: MutableList<SubscribeOrderPriceInfoModel>?)
    fun onCancelFailed(message: String)
    fun onMerchandiseLoaded(merchandise: Map<String, SubscribeOrderPriceModel?>?)
    fun onUpdateFailed(message: String)
    fun onCancelPricesLoaded(list: List<Invoice>)
    fun onRequestFailed(message: String)
}

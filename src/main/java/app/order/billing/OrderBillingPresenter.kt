/*
 * Loads four kinds of order data by order number and hands each result to the matching view
 * callback. Every loader sends the request through one GatewaySubscribeService, which is
 * registered in apiTasks when the presenter is built. Success passes the data on, while a failed
 * reply or an error sends a message to a failure callback. The server message is used when there
 * is one, and a fixed text otherwise. Each view call uses view?., so it is skipped when there is
 * no view.
 */
package app.order.billing

import com.wellerix.goSmart.api.gateway.GatewaySubscribeService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.SubscribeOrderModel
import com.wellerix.goSmart.api.gateway.response.SubscribeOrderPriceInfoModel
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

/**
 * 訂單計費 Presenter
 * 負責取得訂單費用、明細與發票資料並回調 View
 */
class OrderBillingPresenter(view: SubscribeOrderDetailView) : BasePresenter<SubscribeOrderDetailView>(view), SubscribeOrderPresenter {

    // 延遲初始化 GatewayService
    private val gatewayService: GatewaySubscribeService by lazy {
        val genericApiServiceDefaultImpl = LocationApplication.getInstance().gatewayApiServiceManager.apiService
        GatewaySubscribeService(genericApiServiceDefaultImpl)
    }

    init {
        // Reading gatewayService here creates the lazy instance during construction, so it is
        // always in apiTasks before any loader runs.
        apiTasks.add(gatewayService)
    }

    override fun loadFees(orderNo: String) {
        gatewayService.loadOrderDetail(orderNo)
            .subscribe({
                // The cast is unchecked and only fixes the element type of the reply.
                it as BaseGatewayResponse<MutableList<SubscribeOrderPriceInfoModel>?>
                // Success hands over data that may be null. A failed reply goes to onCancelFailed
                // with the server message or the default text.
                if (it.isSuccess) view?.onPriceInfoLoaded(it.data)
                else view?.onCancelFailed(it.message ?: "取得訂單費用發生錯誤")
            }, object : ApiErrorHandler() {
                override fun otherDo(throwable: Throwable) {
                    view?.onCancelFailed("取得訂單費用發生錯誤")
                }
            })
    }

    override fun loadDetails(orderNo: String) {
        gatewayService.loadOrderStatus(orderNo)
            .subscribe({
                it as BaseGatewayResponse<SubscribeOrderModel?>
                if (it.isSuccess) view?.onOrderLoaded(it.data)
                else view?.onDataError(it.message ?: "取得訂單明細發生錯誤")
            }, object : ApiErrorHandler() {
                override fun otherDo(throwable: Throwable) {
                    view?.onDataError("取得訂單明細發生錯誤")
                }
            })
    }

    override fun loadInvoices(orderNo: String) {
        gatewayService.loadOrderFee(orderNo)
            .subscribe({
                // Null data becomes an empty list, so onCancelPricesLoaded never receives null.
                if (it.isSuccess) view?.onCancelPricesLoaded(it.data ?: emptyList())
                else view?.onRequestFailed(it.message ?: "取得訂單發票發生錯誤")
            }, object : ApiErrorHandler() {
                override fun otherDo(throwable: Throwable) {
                    view?.onRequestFailed("取得訂單發票發生錯誤")
                }
            })
    }

    override fun loadDiscounts(orderNo: String) {
        // A failed reply or an error reports through onUpdateFailed, reusing the fee error text.
        gatewayService.loadOrderRecords(orderNo)
            .subscribe({
                if (it.isSuccess) view?.onMerchandiseLoaded(it.data)
                else view?.onUpdateFailed(it.message ?: "取得訂單費用發生錯誤")
            }, object : ApiErrorHandler() {
                override fun otherDo(throwable: Throwable) {
                    view?.onUpdateFailed("取得訂單費用發生錯誤")
                }
            })
    }
}

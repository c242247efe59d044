package app.order.billing

import com.wellerix.goSmart.api.gateway.GatewaySubscribeService
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

/**
 * 訂單計費 Presenter
 * 負責取得訂單費用、明細與發票資料並回調 View
 */
class OrderBillingPresenter(view: SubscribeOrderDetailView) : BasePresenter<Any?>(view), SubscribeOrderPresenter {

    // 延遲初始化 GatewayService
    private val gatewayService: GatewaySubscribeService by lazy {
        val genericApiServiceDefaultImpl = LocationApplication.getInstance().apiManager.apiService
        GatewaySubscribeService(genericApiServiceDefaultImpl)
    }

    /**
     * Touching gatewayService here runs the lazy initializer during construction, so the service
     * exists before any load call.
     */
    init {
        apiTasks.add(gatewayService)
    }

    override fun loadFees(orderNo: String) {
        gatewayService.loadOrderDetail(orderNo)
            .subscribe({
                // The view is nullable, so a result that arrives with no view is dropped. A failed
                // response without a server message falls back to fixed text.
                if (it.isSuccess) view?.onFeesLoaded(it.data)
                else view?.onFeesLoadFailed(it.message ?: "取得訂單費用發生錯誤")
            }, object : ApiErrorHandler() {
                // Errors routed here give the view only a fixed message; the throwable's details
                // are not passed on.
                override fun otherDo(throwable: Throwable) {
                    view?.onFeesLoadFailed("取得訂單費用發生錯誤")
                }
            })
    }

    override fun loadDetails(orderNo: String) {
        gatewayService.loadOrderStatus(orderNo)
            .subscribe({
                if (it.isSuccess) view?.onDetailLoaded(it.data)
                else view?.onDetailLoadFailed(it.message ?: "取得訂單明細發生錯誤")
            }, object : ApiErrorHandler() {
                override fun otherDo(throwable: Throwable) {
                    view?.onDetailLoadFailed("取得訂單明細發生錯誤")
                }
            })
    }

    override fun loadInvoices(orderNo: String) {
        gatewayService.loadOrderFee(orderNo)
            .subscribe({
                // Successful null data reaches the view as an empty list, so onInvoicesLoaded
                // never receives null.
                if (it.isSuccess) view?.onInvoicesLoaded(it.data ?: emptyList())
                else view?.onInvoicesLoadFailed(it.message ?: "取得訂單發票發生錯誤")
            }, object : ApiErrorHandler() {
                override fun otherDo(throwable: Throwable) {
                    view?.onInvoicesLoadFailed("取得訂單發票發生錯誤")
                }
            })
    }

    override fun loadDiscounts(orderNo: String) {
        gatewayService.loadOrderRecords(orderNo)
            .subscribe({
                if (it.isSuccess) view?.onDiscountsLoaded(it.data)
                else view?.onDiscountsLoadFailed(it.message ?: "取得訂單費用發生錯誤")
            }, object : ApiErrorHandler() {
                override fun otherDo(throwable: Throwable) {
                    view?.onDiscountsLoadFailed("取得訂單費用發生錯誤")
                }
            })
    }
}

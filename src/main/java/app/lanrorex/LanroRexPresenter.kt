/*
 * Loads and changes a single order record through the gateway charging service and forwards each
 * outcome to a LanroRexView. loadOrder fetches the order detail, and cancelOrder calls
 * payAndComplete for the given id. Each success handler checks the response's isSuccess flag,
 * casts its data to LanroRexRecord and picks a view callback. Request errors reach the
 * ApiErrorHandler's otherDo with only the throwable's message.
 */
package app.lanrorex

import com.wellerix.goSmart.api.gateway.GatewayChargingService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.charging.LanroRexRecord
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class LanroRexPresenter(rootView: LanroRexView) :
    BasePresenter<LanroRexView>(rootView),
    LanroRexContract {

    private val gatewayService: Lazy<GatewayChargingService> = lazy {
        LocationApplication.instance.gatewayApiServiceManager.apiService.let {
            GatewayChargingService(it)
        }
    }

    private val service: GatewayChargingService get() = gatewayService.value

    /**
     * Reading service here forces the lazy value during construction, so the service is created
     * and registered in apiTasks before any load or cancel call.
     */
    init {
        apiTasks.add(service)
    }

    override fun loadOrder(orderId: Int) {
        this.service.getOrderDetail(orderId).subscribe(
            {
                orderRecordResponse(it)
            },
            object : ApiErrorHandler() {
                override fun otherDo(throwable: Throwable?) {
                    (view as LanroRexView).onLoadError(throwable?.message)
                }
            }
        )
    }

    override fun cancelOrder(orderId: Int) {
        this.service.payAndComplete(orderId).subscribe(
            {
                orderCancelResponse(it)
            },
            object : ApiErrorHandler() {
                override fun otherDo(throwable: Throwable?) {
                    (view as LanroRexView).showMessage(throwable?.message)
                }
            }
        )
    }

    private fun orderRecordResponse(baseGatewayResponse: BaseGatewayResponse<*>) {
        if (baseGatewayResponse.isSuccess) {
            val orderRecord = baseGatewayResponse.data as LanroRexRecord?
            (view as LanroRexView).onOrderRefreshed(orderRecord)
        } else if (baseGatewayResponse.statusCode == 1042) {
            val orderRecord = baseGatewayResponse.data as LanroRexRecord?
            (view as LanroRexView).onOrderLoaded(orderRecord)
        } else {
            (view as LanroRexView).onLoadError(baseGatewayResponse.message)
        }
    }

    /**
     * Cancel outcomes use different callbacks from loading: a server rejection and a request error
     * both go to showMessage, never to onLoadError.
     */
    private fun orderCancelResponse(baseGatewayResponse: BaseGatewayResponse<*>) {
        if (baseGatewayResponse.isSuccess) {
            val orderRecord = baseGatewayResponse.data as LanroRexRecord?
            (view as LanroRexView).onOrderChanged(orderRecord)
        } else {
            (view as LanroRexView).showMessage(baseGatewayResponse.message)
        }
    }
}

/*
 * Loads the vehicles of one taxi order through the gateway taxi service. The loading indicator is
 * shown first and hidden on success, on a non-success response and on error. On success the
 * vehicles of the TtOrdersResponse go to onVehiclesLoaded; otherwise showError gets the message
 * and 0. The view may be null, and every call to it is a safe call.
 */
package taxi.orders

import com.wellerix.goSmart.api.gateway.GatewayTwTaxiService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.TtOrdersResponse
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.mvp.LifecycleListener

class TaxiVehiclePresenter(rootView: OrderDetailView?)  :  BasePresenter<OrderDetailView>(rootView), LifecycleListener {

    val service by lazy{ createService() }

    init {
        apiTasks.add(service)
    }

    private fun createService(): GatewayTwTaxiService {
        return GatewayTwTaxiService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
    }

    private fun onVehiclesResponse(response: BaseGatewayResponse<*>) {
        view?.hideLoading()
        if (response.isSuccess()) {
            // The cast expects data to be a non-null TtOrdersResponse; any other value throws
            // before the vehicles reach the view.
            view?.onVehiclesLoaded((response.data as TtOrdersResponse).vehicles)

        } else{
            view?.showError(response.message, 0)
        }
    }

    fun loadVehicles(orderId: String){
        view?.showLoading()
        // The single order id is wrapped in a one-element list because queryOrderDetails takes a
        // list.
        service.queryOrderDetails(arrayListOf(orderId)).subscribe({
            onVehiclesResponse(it)
        }, object:ApiErrorHandler(){
            override fun otherDo(t: Throwable?) {
                view?.hideLoading()
                // Errors reaching this handler take the same path as a non-success response: hide
                // loading, then showError with the message and 0.
                view?.showError(t?.message, 0)
            }
        })
    }

}

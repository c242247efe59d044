/*
 * Loads a station's details through the S2G gateway service and reports the outcome to the view,
 * sending failed responses and thrown errors alike to onLoadFailed. Both gateway services are
 * lazy, but init adds them to apiTasks, so both are built when the presenter is constructed.
 */
package station

import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.StationDetailModel
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class StationPresenter(rootView: StationView) : StationContract,
    BasePresenter<StationView>(rootView) {
    private val gatewayService: GatewayService by lazy {
        (LocationApplication.getInstance3().gatewayApiServiceManager.getApiService().let {
            GatewayService(it)
        })
    }
    private val s2gGatewayService: GatewayS2GService by lazy {
        (LocationApplication.getInstance3().gatewayApiServiceManager.getApiService().let {
            GatewayS2GService(it)
        })
    }

    init {
        apiTasks.add(gatewayService)
        apiTasks.add(s2gGatewayService)
    }

     override  fun loadStationDetail(patchId : Int){

         // A response whose isSuccess is false passes its own message to the view, while otherDo
         // forwards the throwable's message, which may be null.
         s2gGatewayService.getRecordById(patchId).subscribe({ response: BaseGatewayResponse<StationDetailModel> ->
                 if (response.isSuccess) {
                     view.onStationLoaded(response.data)
                 }else{
                     view.onLoadFailed(response.message)
                 }
         },object : ApiErrorHandler(){
             override fun otherDo(e: Throwable?) {
                 view.onLoadFailed (e?.message)
             }

         })

     }

}

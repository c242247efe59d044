/*
 * Loads a page of campaigns through the gateway service and hands the outcome to the view, tagged
 * with the caller's request id. A success, a failed response and a thrown error each end in one
 * view callback.
 */
package app.campaign

import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.charging.ListResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.model.banner.CampaignCategoryType
import com.wellerix.goSmart.model.banner.CampaignModel
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class CampaignListPresenter(view: CampaignView) : BasePresenter<Any?>(view), CampaignListContract {
    private val gatewayService: GatewayService by lazy { createGatewayService() }

    private fun createGatewayService(): GatewayService {
        return GatewayService(LocationApplication.getInstance3().getGatewayApiServiceManager().apiService)
    }

    init {
        // Reading the lazy service here creates it while the presenter is constructed and adds it
        // to the base presenter's apiTasks.
        apiTasks.add(gatewayService)
    }
    override fun loadCampaigns(type: CampaignCategoryType?, requestId: Int, page: Int) {
        // A null type widens the query to every CampaignCategoryType value instead of a single
        // category.
        val types: Array<CampaignCategoryType> = if (type != null) {
            arrayOf(type)
        }else{
            CampaignCategoryType.values()
        }
        gatewayService.getCampaigns(types, page, requestId).subscribe({
            it as BaseGatewayResponse<*>
            if (it.isSuccess){
                (view as CampaignView?)?.onCampaignsLoaded(requestId, it.data)
            }else{
                (view as CampaignView?)?.onLoadFailed(requestId, it.message)
            }
        },object : ApiErrorHandler(){
            // Transport errors reach the view the same way as a failed response: through
            // onLoadFailed with the exception message and the same request id.
            override fun otherDo(throwable: Throwable) {
                (view as CampaignView?)?.onLoadFailed(requestId, throwable.message)
            }
        })
    }
}

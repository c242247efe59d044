/*
 * Loads a coupon product's detail through the gateway service and passes either the data or a
 * failure message to the attached detail view. The gateway service is created lazily on first
 * access, and that first access happens in init, when the service is added to apiTasks.
 * loadProduct subscribes to getCampaignDetail: a response goes through handleCouponResponse, and a
 * thrown error goes through the ApiErrorHandler's otherDo.
 */
package app.coupon.presenter

import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.CouponProductDetailResponse
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class CouponProductPresenter(view: TicketDetailView) : BasePresenter<TicketDetailView>(view),
    TicketDetailPresenter {

    private val serviceLazy = lazy { createGatewayService() }

    /**
     * Callbacks reach the view through this nullable property, so a callback does nothing when no
     * view is attached.
     */
    private val view: TicketDetailView? get() = super.view

    init {
        // Reading gatewayService here forces the lazy creation, so the service exists and is in
        // apiTasks from construction on.
        apiTasks.add(gatewayService)
    }

    private fun createGatewayService(): GatewayService {
        val api = LocationApplication.getInstance3().gatewayApiServiceManager.apiService
        return GatewayService(api)
    }

    private val gatewayService: GatewayService
        get() = serviceLazy.value

    /**
     * A response whose isSuccess is false is reported by its message rather than as a thrown
     * error.
     */
    private fun handleCouponResponse(o: BaseGatewayResponse<CouponProductDetailResponse>) {
        if (o.isSuccess) {
            view?.onCouponDetailLoaded(o.data)
        } else {
            view?.onDetailLoadFailed(o.message)
        }
    }

    override fun loadProduct(productId: Int) {
        gatewayService.getCampaignDetail(productId).subscribe({ o ->
            handleCouponResponse(o)
        }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable) {
                view?.onDetailLoadFailed(throwable.message)
            }
        })
    }
}

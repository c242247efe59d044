/*
 * Drives a coupon screen's terms flow. fetchTerms loads a terms list by type, and acceptTerms
 * signs the terms for one coupon; each answer goes to a private handler that turns success or
 * failure into a call on the view. Both gateway services are built lazily from the application
 * singleton's API service, and the constructor registers both in apiTasks. Transport errors reach
 * an ApiErrorHandler, which shows the message as a long toast when there is a throwable and then
 * reports the error to the view. Gateway-level failures report the same view error without a
 * toast.
 */
package app.coupon4

import com.wellerix.goSmart.api.gateway.GatewayCouponService
import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.TermsResponse
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.util.ToastUtils

class CouponPresenter : BasePresenter<CouponView?>, CouponContract {
    private val gatewayService: GatewayService by lazy { createGatewayService() }
    private val getGatewayService: GatewayService get() = gatewayService

    private val couponService: GatewayCouponService by lazy { createCouponService() }
    val getCouponService: GatewayCouponService get() = couponService

    private companion object {
        fun createGatewayService(): GatewayService {
            // Both factories read apiService from the application singleton at the moment the
            // matching lazy property is first accessed.
            return GatewayService(LocationApplication.getInstance3().gatewayApiServiceManager.apiService)
        }
        fun createCouponService(): GatewayCouponService {
            return GatewayCouponService(LocationApplication.getInstance3().gatewayApiServiceManager.apiService)
        }
    }

    constructor(rootView: CouponView) : super(rootView) {
        // Reading the getters here creates both lazy services at construction time and hands them
        // to BasePresenter's apiTasks list.
        apiTasks.add(getGatewayService)
        apiTasks.add(getCouponService)
    }

    override fun fetchTerms(type: String) {
        view?.hideLoading()
        // The type string is passed unchanged to getFaqList, and a successful emission goes to
        // onTermsResponse.
        getGatewayService.getFaqList(type)
            .subscribe(
                this::onTermsResponse,
                object : ApiErrorHandler() {
                    override fun otherDo(throwable: Throwable?) {
                        view?.showLoading()
                        if (throwable != null) {
                            // A null throwable skips the toast but still reaches showTermsError.
                            ToastUtils.showLongBackgroundToast(
                                LocationApplication.getInstance3(),
                                throwable!!.message
                            )
                        }
                        view!!.showTermsError()
                    }
                })
    }

    private fun onTermsResponse(response: BaseGatewayResponse<*>) {
        view?.showLoading()
        if (response.isSuccess) {
            if (view != null) {
                // A success is expected to carry a TermsResponse, whose list is passed on; the
                // cast throws for any other data type.
                view!!.showTerms((response.data as TermsResponse).list)
            }
        } else {
            view!!.showTermsError()
        }
    }

    override fun acceptTerms(couponId: Int) {
        view?.hideLoading()
        // couponId is captured in the lambda so that both the success path and the error path can
        // tell the view which coupon the answer concerns.
        getGatewayService.signTerms(couponId)
            .subscribe({ response -> onCouponResponse(couponId, response) },
                object: ApiErrorHandler() {
                    override fun otherDo(throwable: Throwable?) {
                        view?.showLoading()
                        if (throwable != null) {
                            ToastUtils.showLongBackgroundToast(
                                LocationApplication.getInstance3(),
                                throwable!!.message
                            )
                        }
                        view!!.showCouponError(couponId)
                    }
                })
    }


    private fun onCouponResponse(couponId: Int, response: BaseGatewayResponse<*>) {
        view?.showLoading()
        if (response.isSuccess) {
            if (view != null) {
                // Only the coupon id is reported; the response data is not read.
                view!!.onTermAccepted(couponId)
            }
        } else {
            view!!.showCouponError(couponId)
        }
    }

    override fun finishLoading() {
        // Delegates entirely to the coupon service, and this presenter does not observe the
        // result.
        getCouponService.requestGiftPackageIfLoggedIn()
    }
}

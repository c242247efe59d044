/*
 * Presenter that loads the logged-in member's TWDD coupons, sorts them and hands them to an item
 * list view. loadCoupons does nothing when no account is logged in. Otherwise success goes to
 * handleCouponsResponse, and failure goes to a handler that shows the empty state, hides loading
 * and toasts any message. The view is nullable, so each view call here uses a safe call.
 */
package app.coupon5

import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.CouponModel
import com.wellerix.goSmart.api.gateway.response.couponComparator
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.util.enumeration.CouponType
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.util.ToastHelper

class CouponPresenter(view: ItemListView?) : BasePresenter<ItemListView>(view),
    LifecycleListener {

    private val gatewayService: GatewayService by lazy {
        createGatewayService()
    }

    init {
        apiTasks.add(gatewayService)
    }

    fun loadCoupons() {
        if (AccountManager.isLoggedIn) {
            gatewayService.getCouponList(
                CouponType.TWDD.serverValue
            )
                .subscribe(this::handleCouponsResponse, object : ApiErrorHandler() {
                    override fun otherDo(it: Throwable?) {
                        view?.showEmptyState()

                        view?.hideLoading2()

                        it?.let {
                            ToastHelper.showLongBackgroundToast(
                                LocationApplication.getInstance(),
                                it.message
                            )
                        }
                    }
                })
        }
    }

    /**
     * showEmptyState runs before the success check on every response. On success the list is
     * sorted in place with couponComparator, and that same list object, now ordered, is shown. On
     * failure only hideLoading2 is called.
     */
    private fun handleCouponsResponse(response: BaseGatewayResponse<ArrayList<CouponModel>>) {
        view?.showEmptyState()
        if (response.isSuccess) {
            val couponList = response.data
            couponList.sortWith(couponComparator)
            view?.showItems(response.data)
        } else {
            view?.hideLoading2()
        }
    }

    companion object {
        @JvmStatic
        private fun createGatewayService(): GatewayService =
            GatewayService(
                LocationApplication.getInstance()
                    .gatewayApiServiceManager
                    .apiService
            )
    }
}

/*
 * Fetches the logged-in member's coupon list through the gateway, sorts it with couponComparator
 * and groups it by CouponType before passing the map to the view. The gateway service is created
 * lazily, but init reads it, so it is built and added to apiTasks as soon as the presenter is
 * constructed. When the user is not logged in, no request is made and the view gets no callback at
 * all.
 */
package app.coupon2

import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.api.gateway.response.MemberCoupon
import com.wellerix.goSmart.api.gateway.response.couponComparator
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.util.enumeration.CouponType
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class CouponPresenter(rootView: CouponBoxView?) : BasePresenter<CouponBoxView>(rootView), CouponContract {

    private val gatewayService by lazy {
        LocationApplication.getInstance3().gatewayApiServiceManager.apiService.run {
            GatewayService(this)
        }
    }

    init {
        // Reading gatewayService here forces its lazy creation, so the service exists and is
        // registered from construction onward.
        apiTasks.add(gatewayService)
    }

    override fun loadCoupons() {
        if (AccountManager.isLoggedIn()) {
            gatewayService.getCouponList("GOSMART", false, true).subscribe({
                if (it.isSuccess) {
                    // The cast lets the response list be sorted in place, so the couponComparator
                    // order is also the order inside each group.
                    val coupons = it.data as MutableList<MemberCoupon>
                    coupons.sortWith(couponComparator)

                    // divide coupons
                    val groupedCoupons = LinkedHashMap<CouponType, ArrayList<MemberCoupon>>()
                    // Pre-seeding every type gives the view an entry, possibly empty, for each
                    // CouponType, and the LinkedHashMap keeps enum declaration order.
                    for (couponType in CouponType.values()) {
                        groupedCoupons[couponType] = ArrayList()
                    }

                    coupons.forEach {
                        val couponType = it.getCouponType()
                        it.showCheck = false
                        groupedCoupons[couponType]?.add(it)
                        // An Unknown coupon stays in the Unknown group and is also added to the
                        // group of each comma-separated scope entry that fromValue resolves to a
                        // known type, so a repeated scope entry adds the same coupon twice.
                        if (couponType == CouponType.Unknown) {
                            val scope = it.scope.split(",")
                            for (scopeType in scope) {
                                val scopeCouponType = CouponType.fromValue(scopeType)
                                if (scopeCouponType != CouponType.Unknown) {
                                    groupedCoupons[scopeCouponType]?.add(it)
                                }
                            }
                        }
                    }
                    view?.onCouponsLoaded(groupedCoupons)
                } else {
                    // A non-success response only signals that the refresh ended, with no data or
                    // message passed on.
                    view?.onRefreshFinished()
                }
            }, object : ApiErrorHandler() {
                override fun otherDo(throwable: Throwable) {
                    view?.onRefreshFinished()
                }
            })
        }
    }

}

/*
 * Loads a logged-in member's coupons and rental tickets from the gateway and hands them to the
 * coupon list view in two stages. loadMemberCoupons groups the coupons by CouponType into an
 * ordered map for onCouponsUpdated. loadRentalTickets takes such a map, fetches the tickets and
 * passes the sorted ticket lists along with the map to onTicketsLoaded. Both calls do nothing when
 * no account is logged in. On failure the view falls back to empty coupons, or to the coupons
 * alone.
 */
package app.coupon6

import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.MemberCoupon
import com.wellerix.goSmart.api.gateway.response.RentalTicketResponse
import com.wellerix.goSmart.api.gateway.response.couponComparator
import com.wellerix.goSmart.api.gateway.response.ticketComparator
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.util.enumeration.CouponType
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.jalvinor.api.service.ApiServiceImpl

/**
 * presenter of coupon list
 */

internal class CouponListPresenter(view: CouponListView) : BasePresenter<CouponListView>(view), CouponListContract {
    /**
     * Created on first access, and the init block reads it, so in practice it is built when the
     * presenter is constructed.
     */
    private val gatewayService: Lazy<GatewayService> = lazy { createGatewayService() }

    companion object {
        private fun createGatewayService(): GatewayService {
            val apiService: ApiServiceImpl = LocationApplication.getInstance().getGatewayApiServiceManager().getApiService()
            return GatewayService(apiService)
        }
    }
    /**
     * Must stay below the gatewayService declaration, because property initializers and init
     * blocks run in source order. Moved above, it would read the lazy field before that field is
     * assigned.
     */
    init {
        apiTasks.add(getGatewayService())
    }

    private fun getGatewayService(): GatewayService {
        return gatewayService.value
    }

    override fun loadMemberCoupons() {
        if (AccountManager.instance.isLoggedIn()) {
            getGatewayService().getCouponList("GOSMART", false, true)
                    .subscribe({ response ->
                        onMemberCouponsLoaded(response as BaseGatewayResponse<*>)
                    }, object : ApiErrorHandler() {
                        override fun otherDo(throwable: Throwable) {
                            view?.showEmptyCoupons()

                        }

                    })

        }
    }

    override fun loadRentalTickets(coupons: LinkedHashMap<CouponType, ArrayList<MemberCoupon>>) {
        if (AccountManager.instance.isLoggedIn()) {
            getGatewayService().getOfflineCoupon()
                    .subscribe({ response ->
                        onRentalTicketsLoaded(coupons, response as BaseGatewayResponse<*>)
                    }, object : ApiErrorHandler() {
                        override fun otherDo(throwable: Throwable) {
                            // A failed ticket request still delivers the coupons already loaded,
                            // without tickets.
                            view?.onCouponsLoaded(coupons)
                        }

                    })
        }
    }

    private fun onRentalTicketsLoaded(coupons: LinkedHashMap<CouponType, ArrayList<MemberCoupon>>,
                                      response: BaseGatewayResponse<*>) {

        if (response.isSuccess) {

            val data = (response.data as RentalTicketResponse)
            // Each ticket group is optional in the response. A null group becomes an empty list,
            // and sortedWith returns a new sorted list; for example, a null sRental yields
            // listOf().
            val ticketSubscribe = data.subscribe?.sortedWith(ticketComparator) ?: listOf()
            val ticketSRental = data.sRental?.sortedWith(ticketComparator) ?: listOf()
            val ticket2Go = data.smart2Go?.sortedWith(ticketComparator) ?: listOf()
            view?.onTicketsLoaded(ticketSubscribe, ticketSRental, ticket2Go, coupons)
        } else {
            view?.onCouponsLoaded(coupons)
        }
    }

    private fun onMemberCouponsLoaded(response: BaseGatewayResponse<*>) {

        if (response.isSuccess) {
            val data = response.data as ArrayList<MemberCoupon>
            // Sorted in place before grouping, so every per-type list below keeps couponComparator
            // order.
            data.sortWith(couponComparator)
            val couponMap = LinkedHashMap<CouponType, ArrayList<MemberCoupon>>()
            // Every CouponType gets an empty list first. The map therefore holds each type in enum
            // order even when that type has no coupons, and the lookups below always find their
            // key.
            CouponType.values().forEach { serviceType ->
                couponMap[serviceType] = arrayListOf()
            }
            (response.data as ArrayList<MemberCoupon>).forEach { coupon ->
                val key = coupon.getCouponType()
                coupon.showCheck = false
                couponMap[key]?.add(coupon)
                // a coupon without its own type is also listed under each known type of its scope
                if (key == CouponType.Unknown) {
                    // scope is split on commas without trimming. For example, scope "a,b,c" where
                    // a and b parse to known types and c to Unknown puts the coupon in the Unknown
                    // list and in the lists for a and b. A type named twice gets the coupon twice.
                    val scopeTypeArray = coupon.scope.split(",")
                    scopeTypeArray.forEach { t ->
                        val scopeType = CouponType.fromString(t)
                        if (scopeType != CouponType.Unknown) {
                            couponMap[scopeType]?.add(coupon)
                        }
                    }
                }
            }
            view?.onCouponsUpdated(couponMap)
        } else {
            view?.showEmptyCoupons()
        }
    }

}

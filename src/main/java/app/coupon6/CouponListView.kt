package app.coupon6

import com.wellerix.goSmart.api.gateway.response.MemberCoupon
import com.wellerix.goSmart.api.gateway.response.RentalTicketModel
import com.wellerix.goSmart.util.enumeration.CouponType
import com.selvotor.commonbase.mvp.BaseView
import com.selvotor.commonbase.mvp.LifecycleListener

/** The ticket box's presenter: member coupons first, then the rental tickets shown beside them. */
interface CouponListContract : LifecycleListener {
    fun loadMemberCoupons()
    fun loadRentalTickets(coupons: LinkedHashMap<CouponType, ArrayList<MemberCoupon>>)
}

/** The ticket box, as CouponListPresenter reports to it. */
interface CouponListView : BaseView {
    /** Coupons grouped by type; the view goes on to load the rental tickets with them. */
    fun onCouponsUpdated(coupons: LinkedHashMap<CouponType, ArrayList<MemberCoupon>>)

    /** The coupons failed: rental tickets are still loaded, with no coupons. */
    fun showEmptyCoupons()

    fun onTicketsLoaded(
        subscribeTickets: List<RentalTicketModel>,
        sRentalTickets: List<RentalTicketModel>,
        s2gTickets: List<RentalTicketModel>,
        coupons: LinkedHashMap<CouponType, ArrayList<MemberCoupon>>
    )

    /** The rental tickets failed: the coupons alone are shown. */
    fun onCouponsLoaded(coupons: LinkedHashMap<CouponType, ArrayList<MemberCoupon>>)
}

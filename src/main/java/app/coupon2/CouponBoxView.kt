package app.coupon2

import com.wellerix.goSmart.api.gateway.response.MemberCoupon
import com.wellerix.goSmart.util.enumeration.CouponType
import com.selvotor.commonbase.mvp.BaseView
import com.selvotor.commonbase.mvp.LifecycleListener

/** The ticket box's coupon tab presenter. */
interface CouponContract : LifecycleListener {
    fun loadCoupons()
}

/** The ticket box's coupon tab, as CouponPresenter reports to it. */
interface CouponBoxView : BaseView {
    /** Every CouponType is a key, in declaration order, each with its coupons (maybe none). */
    fun onCouponsLoaded(coupons: Map<CouponType, List<MemberCoupon>>)

    /** The load failed: the refresh ends and the list empties. */
    fun onRefreshFinished()
}

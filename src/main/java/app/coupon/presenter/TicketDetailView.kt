package app.coupon.presenter

import com.wellerix.goSmart.api.gateway.response.CouponProductDetailResponse
import com.selvotor.commonbase.mvp.BaseView

/** The rental ticket detail as CouponProductPresenter reports to it. */
interface TicketDetailView : BaseView {
    fun onCouponDetailLoaded(data: CouponProductDetailResponse?)
    fun onDetailLoadFailed(error: String?)
}

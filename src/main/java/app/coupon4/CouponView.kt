package app.coupon4

import com.wellerix.goSmart.api.gateway.response.Terms
import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.mvp.PageView

/** The terms page's presenter: fetches the terms, signs one the user accepts, and ends the update. */
interface CouponContract : LifecycleListener {
    fun fetchTerms(type: String)
    fun acceptTerms(id: Int)
    fun finishLoading()
}

/** The terms page, as CouponPresenter reports to it. */
interface CouponView : PageView {
    fun showTerms(terms: ArrayList<Terms>)
    fun showTermsError()
    /** The term with this id was signed. */
    fun onTermAccepted(id: Int)
    /** Signing the term with this id failed. */
    fun showCouponError(id: Int)
}

/*
 * Callbacks the taxi home screen implements: loading state, token and login results, credit cards,
 * coupons, and dispatch authorization and query results, with one shared failure method for
 * requests.
 */
package app.taxi

import com.wellerix.goSmart.api.gateway.response.MemberCoupon
import com.wellerix.goSmart.api.weltavan.response.DispatchAuthResponse
import com.wellerix.goSmart.api.weltavan.response.DispatchQueryResponse
import com.selvotor.commonbase.mvp.BaseView

/** The taxi home screen, as WeltaVanPresenter reports cards, coupons and the dispatch state to it. */
interface WeltaVanView : BaseView {
    fun showLoading()
    fun hideLoading()
    fun onTokenUpdated(responseMessage: String?)
    fun onLoginFailed(responseMessage: String?)
    /**
     * Unlike the coupon list, the card list has no element type.
     */
    fun onCreditCardsLoaded(cards: ArrayList<*>)
    fun onCouponsLoaded(coupons: ArrayList<MemberCoupon>)
    fun onCouponsUnavailable()
    fun onAuthResponse(data: DispatchAuthResponse)
    fun onDispatchQueried(data: DispatchQueryResponse)
    fun onRequestFailed(errorMessage: String?)
}

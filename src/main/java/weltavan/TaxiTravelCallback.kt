/*
 * Declares callbacks only, with no default bodies, so every implementing screen must override each
 * one. The card and coupon lists arrive as ArrayList<*>, so any element type can pass through.
 */
package weltavan

import com.wellerix.goSmart.api.weltavan.response.DispatchCancelResponse
import com.wellerix.goSmart.api.weltavan.response.Job
import com.wellerix.goSmart.api.weltavan.response.Vehicle
import com.selvotor.commonbase.mvp.BaseView

/** The taxi travel screen, as TaxiTravelPresenter reports dispatch, cancel, cards, coupons and get-in to it. */
interface TaxiTravelCallback : BaseView {
    fun showLoading()
    fun hideLoading()
    fun onJobsLoaded(jobs: ArrayList<Job>?)
    fun onCreateError(error: String?)
    fun onSearchCancelled()
    fun onCancelResponse(resp: DispatchCancelResponse?)
    fun onVehicleListUpdated(vehicles: ArrayList<Vehicle>?)
    fun onQueryError(error: String?)
    /**
     * The elements are typed as Any?, so the screen must cast each item it reads.
     */
    fun onCreditCardsLoaded(creditCards: ArrayList<*>)
    fun onLoginFailed(error: String?)
    fun onCouponsLoaded(coupons: ArrayList<*>)
    fun onCouponsUnavailable()
    /**
     * Two separate Boolean results come back: this one for the get-in check, the next for the
     * submit.
     */
    fun onCustomerGetInResult(success: Boolean)
    fun onSubmitGetInFinished(success: Boolean)
}

/*
 * Callbacks the replenishment payment screen implements: a success and an error method for loading
 * a bill, and another pair for paying it.
 */
package app.replenish

import com.wellerix.goSmart.api.gateway.response.ReplenishmentPayResponse
import com.wellerix.goSmart.api.gateway.response.ReplenishmentResponse
import com.selvotor.commonbase.mvp.PageView

/** The replenishment payment screen as ReplenishmentPresenter reports to it. */
interface ReplenishmentView : PageView {
    fun showReplenishment(replenishmentResponse: ReplenishmentResponse?)
    fun showReplenishError(message: String?)
    fun showPayResult(replenishmentPayResponse: ReplenishmentPayResponse?)
    /**
     * errorCode is nullable, so a payment failure may come with a message only.
     */
    fun showPayError(message: String?, errorCode: Int?)
}

package app.payment

import com.wellerix.goSmart.api.gateway.response.BindCreditCardResponse
import com.wellerix.goSmart.api.gateway.response.BindingCreditCard
import com.selvotor.commonbase.mvp.PageView

/** The card list screen as PaymentMethodPresenter reports to it; the request's own values come back with each result. */
interface PaymentMethodView : PageView {
    fun showPaymentMethods(creditCards: ArrayList<BindingCreditCard>, needRetry: Boolean, localCcSize: Int, localAfteeSize: Int, retryTimes: Int)
    fun showPaymentMethodsError(message: String?, needRetry: Boolean, localCcSize: Int, localAfteeSize: Int, retryTimes: Int)
    fun showBindCardError(message: String?, isAftee: Boolean)
    fun onBindCardSuccess(card: BindCreditCardResponse, isAftee: Boolean)
}

package app.payment

import com.wellerix.goSmart.api.gateway.request.BindCreditCardRequestBody
import com.selvotor.commonbase.mvp.LifecycleListener

/** PaymentMethodPresenter's side: the bound cards and AFTEE accounts, and binding a new one. */
interface PaymentMethodContract : LifecycleListener {
    fun loadPaymentMethods(flag: Boolean, firstValue: Int, secondValue: Int, caller: Int)
    fun bindCreditCard(requestBody: BindCreditCardRequestBody, isFromScanner: Boolean)
}

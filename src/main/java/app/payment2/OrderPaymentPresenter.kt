package app.payment2

import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.selvotor.commonbase.mvp.LifecycleListener

/** Authorises an order's payment with a saved card (cardKey) or a new card's prime. */
interface OrderPaymentPresenter : LifecycleListener {
    fun payByCard(orderNo: String, characters: Int, paymentMethod: PaymentMethod, cardKey: String, save: Boolean)
    fun payByPrime(orderNo: String, characters: Int, paymentMethod: PaymentMethod, cardHolderName: String?, prime: String, save: Boolean)
}

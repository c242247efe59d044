package app.replenish

import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.selvotor.commonbase.mvp.LifecycleListener

/** ReplenishmentPresenter's side: reads a bill's state and pays it by a bound card or a new card's prime. */
interface ReplenishmentContract : LifecycleListener {
    fun loadReplenishmentResult(replenishmentOrderNo: String)
    fun payWithCard(replenishmentOrderNo: String, cardKey: String, paymentMethod: PaymentMethod)
    fun payWithPrime(replenishmentOrderNo: String, cardKey: String?, prime: String, needBind: Boolean, paymentMethod: PaymentMethod)
}

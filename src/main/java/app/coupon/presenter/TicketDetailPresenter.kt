package app.coupon.presenter

import com.selvotor.commonbase.mvp.LifecycleListener

/** Loads the coupon product behind a rental ticket. */
interface TicketDetailPresenter : LifecycleListener {
    fun loadProduct(productId: Int)
}

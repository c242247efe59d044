package lannetra.replenishment

import com.selvotor.commonbase.mvp.LifecycleListener

/** ReplenishmentPresenter's side: loads one replenishment order by its number. */
interface CouponProductContract : LifecycleListener {
    fun loadReplenishment(replenishmentOrderNo: String)
}

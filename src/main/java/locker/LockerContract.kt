package locker

import com.selvotor.commonbase.mvp.LifecycleListener

/** What the one-time unlock screen asks of its presenter (LockerPresenter). */
interface LockerContract : LifecycleListener {
    fun openLocker(orderNo: String)
    fun lockLocker(orderNo: String)
    fun fetchLockers()
}

package app.vip

import com.selvotor.commonbase.mvp.LifecycleListener

/** Member tab actions: the VIP code's description and the service agreement. */
interface MemberPresenter : LifecycleListener {
    fun loadVipDescription(vipCode: String)
    fun loadAgreement()
}

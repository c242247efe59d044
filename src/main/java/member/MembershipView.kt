package member

import com.wellerix.goSmart.api.gateway.response.UserWallet
import com.selvotor.commonbase.mvp.BaseView
import com.selvotor.commonbase.mvp.LifecycleListener

/** The member page's presenter (MembershipPresenter). */
interface MembershipPresenterApi : LifecycleListener {
    /** Reloads the wallet. */
    fun refresh()
    fun loadMemberPage()
    fun sendVipCode(vipCode: String)
    fun loadAgreement()
}

/** The member page, as MembershipPresenter reports to it; each callback ends the loading. */
interface MembershipView : BaseView {
    fun onWalletLoaded(wallet: UserWallet?)
    fun onRefreshFailed(msg: String?)
    fun showVipCodeDialog(vipCode: String?, desc: String?)
    fun showToast(message: String?)
    fun showAgreement(agreement: String)
}

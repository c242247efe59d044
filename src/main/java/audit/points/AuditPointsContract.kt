package audit.points

import com.wellerix.goSmart.api.gateway.response.MemberPointsTransaction
import com.selvotor.commonbase.mvp.BaseView
import com.selvotor.commonbase.mvp.LifecycleListener

/** AuditPointsPresenter's side: loads one points transaction. */
interface AuditPointsContract : LifecycleListener {
    fun loadTransaction(transactionEventNo: String)
}

/** The screen AuditPointsPresenter reports to. */
interface AuditPointsView : BaseView {
    fun showTransaction(transaction: MemberPointsTransaction?)
    fun onLoadFailed(message: String?)
}

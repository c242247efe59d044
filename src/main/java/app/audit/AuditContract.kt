package app.audit

import com.selvotor.commonbase.mvp.BaseView
import com.selvotor.commonbase.mvp.LifecycleListener

/** AuditPresenter's side: sends the user's audit (review) task. */
interface AuditContract : LifecycleListener {
    fun submitAudit()
}

/** The screen AuditPresenter reports to. */
interface AuditView : BaseView {
    fun navigateToReview()
    fun showErrorMessage(error: String?)
}

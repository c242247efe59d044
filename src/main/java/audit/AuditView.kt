package audit

import com.selvotor.commonbase.mvp.BaseView

/** A screen that hosts app.audit2.AuditPresenter (the invoice setting); the presenter reports nothing back. */
interface AuditView : BaseView

/** The resend-documents screen's names for app.audit's contract and view. */
typealias IAuditPresenter = app.audit.AuditContract
typealias IAuditView = app.audit.AuditView

package verify

import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.response.BlackListVerifyResponse
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.mvp.PageView

/** The review application screen, as the black-list check reports to it. */
interface ReviewView : PageView {
    fun onVerifyResult(response: BlackListVerifyResponse?)
    fun onVerifyError(s: String?)
}

/** Checks whether the member may apply for the identity review (black list, suspension, phone). */
interface ReviewPresenter : LifecycleListener {
    fun load(acctId: Int?, loginId: String?)
}

/** ReviewPresenter over the audit service's black-list query. */
class ReviewLoadCallback(rootView: ReviewView) : BasePresenter<ReviewView>(rootView), ReviewPresenter {
    private val auditService by lazy {
        GatewayAuditService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
    }

    init {
        apiTasks.add(auditService)
    }

    override fun load(acctId: Int?, loginId: String?) {
        auditService.queryByIdOrCode(acctId, loginId).subscribe({ response ->
            if (response.isSuccess) view?.onVerifyResult(response.data)
            else view?.onVerifyError(response.message)
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                view?.onVerifyError(e?.message)
            }
        })
    }
}

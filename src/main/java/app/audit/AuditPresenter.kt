/*
 * Submits an audit request and routes the gateway reply to the view. On success it clears the
 * shared rental status and opens the review screen. A failed response or a request error shows an
 * error message instead. The service is built from the application's gateway API manager and
 * registered in apiTasks during construction.
 */
package app.audit

import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class AuditPresenter(rootView: AuditView) : BasePresenter<AuditView>(rootView), AuditContract {

    private val auditService: GatewayAuditService by lazy { createAuditService() }

    init {
        // Reading auditService here forces the lazy delegate to build the service at construction
        // time rather than on the first submit.
        apiTasks.add(auditService)
    }

    private fun createAuditService(): GatewayAuditService {
        return GatewayAuditService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
    }

    private fun handleAuditResponse(response: BaseGatewayResponse<*>) {
        if (response.isSuccess()) {
            AccountManager.rentalStatusLiveData.setValue(null)
            view?.navigateToReview()
        } else {
            view.showErrorMessage(response.message)
        }
    }

    override fun submitAudit() {
        auditService.replaceDocuments().subscribe({
            handleAuditResponse(it)
        }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                view.showErrorMessage(throwable?.message)
            }
        })
    }
}

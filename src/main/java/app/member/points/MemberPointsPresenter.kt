/*
 * Loads one page of member point transactions of a given type and forwards either the transaction
 * list or an error message to the view. The audit service is built lazily from the application's
 * gateway API service, yet the init block creates it at once by adding it to apiTasks. Both an
 * unsuccessful response and a thrown error end in showError.
 */
package app.member.points

import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.response.MemberPointsTransactionListResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.landing.user.point.MemberPointType
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class MemberPointsPresenter(rootView: MemberPointsView) :
    BasePresenter<MemberPointsView>(rootView),
    MemberPointsContract {

    private val auditServiceHolder = lazy { createAuditService() }

    init {
        apiTasks.add(getAuditService())
    }

    override fun loadMemberPoints(type: MemberPointType, page: Int, pageSize: Int) {
        getAuditService().queryMemberPoints(type, page, pageSize).subscribe(
            { response ->
                if (response.isSuccess) {
                    view.showTransactions(response.data as MemberPointsTransactionListResponse)
                } else {
                    view.showError(response.message)
                }
            },
            object : ApiErrorHandler() {
                override fun otherDo(e: Throwable?) {
                    // A null throwable passes a null message on to the view.
                    view.showError(e?.message)
                }
            }
        )
    }

    private fun createAuditService(): GatewayAuditService =
        GatewayAuditService(LocationApplication.getInstance3().gatewayApiServiceManager.apiService)

    private fun getAuditService(): GatewayAuditService = auditServiceHolder.value
}

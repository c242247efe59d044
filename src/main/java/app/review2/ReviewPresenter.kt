/*
 * Submits documents for review and checks a main cell number through two gateway services, then
 * passes each outcome to a ReviewView. Both services are built from the application's shared
 * gateway API service. Every request subscribes with a success callback that branches on isSuccess
 * and statusCode, and with an ApiErrorHandler whose otherDo shows the throwable's message. A
 * successful review is also published to AccountManager.rentalStatusLiveData before the view is
 * updated.
 */
package app.review2

import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.GatewayAuthService
import com.wellerix.goSmart.api.gateway.request.ReviewDocumentsRequest
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.CheckMainCellResponse
import com.wellerix.goSmart.api.gateway.response.UserReview
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class ReviewPresenter(rootView : ReviewView) : BasePresenter<Any?>(rootView), ReviewContract {
    private val auditService by lazy { createAuditService() }
    private val authService by lazy { createAuthService() }

    /**
     * Adding the services to apiTasks reads the lazy properties, so both services are created
     * during construction rather than on first request.
     */
    init {
        apiTasks.add(auditService)
        apiTasks.add(authService)
    }

    private fun createAuthService(): GatewayAuthService {
        val apiService = LocationApplication.getInstance3().gatewayApiServiceManager.apiService
        return GatewayAuthService(apiService)
    }

    private fun createAuditService(): GatewayAuditService {
        val apiService = LocationApplication.getInstance3().gatewayApiServiceManager.apiService
        return GatewayAuditService(apiService)
    }

    override fun submitDocuments(fileIds: ArrayList<String>) {
        // Each id is parsed with toInt. For example, "12" becomes 12, but a non-numeric id throws
        // before any request is sent. The with block only returns the request unchanged.
        val request = with(ReviewDocumentsRequest(ArrayList(fileIds.map { it.toInt() }), null, "SMART2GO", false)) {
            this
        }
        val observable = auditService.reviewDocuments(request)
        val callBack : (BaseGatewayResponse<*>) -> Unit = { response ->
            handleReviewResponse(response)
        }
        observable.subscribe(
            callBack,
            object : ApiErrorHandler() {
                override fun otherDo(e : Throwable?) {
                    (view as ReviewView).showErrorMessage(e?.message)
                }
            }
        )
    }

    private fun handleReviewResponse(response : BaseGatewayResponse<*>) {
        if (response.isSuccess) {
            // The LiveData is updated even when the view is gone, because this call is not guarded
            // by the nullable view cast on the next line.
            AccountManager.rentalStatusLiveData.value = response.data as UserReview?
            (view as ReviewView?)?.showUserReview(response.data as UserReview)
        } else {
            // Status 9004 goes to showRestrictedMessage, and every other failure code goes to
            // showErrorMessage with the server's message.
            if (response.statusCode == 9004) {
                (view as ReviewView).showRestrictedMessage(response.message)
            } else {
                (view as ReviewView).showErrorMessage(response.message)
            }
        }
    }

    /**
     * countryCode and mainCell are kept in the callback so a conflict response can show them back
     * to the user.
     */
    override fun verifyMainCell(countryCode: String, mainCell: String) {

        val observable = authService.checkMainCell(countryCode, mainCell)
        val callBack : (BaseGatewayResponse<*>) -> Unit = { response ->
            handleMainCellResponse(countryCode, mainCell, response)
        }
        observable.subscribe(
            callBack,
            object : ApiErrorHandler() {
                override fun otherDo(e : Throwable?) {
                    (view as ReviewView).showMainCellError(e?.message)
                }
            }
        )
    }

    private fun handleMainCellResponse(countryCode: String, mainCell: String, response : BaseGatewayResponse<*>) {
        if (response.isSuccess) {
            (view as ReviewView).showMainCellVerified(response.data as CheckMainCellResponse)
        } else {
            // Status 1717 goes to showMainCellConflict with the submitted country code and number.
            // Any other failure shows a generic main cell error.
            if (response.statusCode == 1717) {
                (view as ReviewView).showMainCellConflict(countryCode, mainCell, response.message)
            } else {
                (view as ReviewView).showMainCellError(response.message)
            }
        }
    }
}

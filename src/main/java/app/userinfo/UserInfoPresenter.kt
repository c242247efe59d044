/*
 * Exposes user-profile operations to a view by calling a gateway audit service and sending each
 * outcome back to that view. Each public method starts one request and subscribes with two
 * callbacks: a success lambda that casts the result to BaseGatewayResponse and passes it to a
 * matching private handler, and an ApiErrorHandler whose otherDo reports a failed call. The
 * handlers check isSuccess, cast data to the type expected for that request and call the matching
 * show method, or the error method on a server-side failure. The only state is the lazily built
 * service plus the view and apiTasks inherited from BasePresenter.
 */
package app.userinfo

import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.request.UpdateUserInfoRequest
import com.wellerix.goSmart.api.gateway.response.AutoFillResponse
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.CheckAutoReviewResponse
import com.wellerix.goSmart.api.gateway.response.EmergencyList
import com.wellerix.goSmart.api.gateway.response.ProfileBean
import com.wellerix.goSmart.api.gateway.response.ProfileModify
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.util.ToastUtils

class UserInfoPresenter(rootView: UserInfoView) : BasePresenter<UserInfoView>(rootView), UserInfoContract {

    /**
     * Built on first access from the application-wide gateway API service, and the init block
     * touches it, so creation really happens while the presenter is constructed.
     */
    private val auditService by lazy {
        GatewayAuditService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
    }

    init {
        // Adds the service to the inherited apiTasks collection.
        apiTasks.add(auditService)
    }

    override fun loadProfile() {
        // A call that fails and a response with isSuccess false both end in showProfileError, so
        // the view cannot tell them apart.
        auditService.queryAuditDetail().subscribe({ onProfileLoaded(it as BaseGatewayResponse<*>) }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                view?.showProfileError()
            }
        })
    }

    override fun loadModifyInfo() {
        auditService.queryAuditHistory().subscribe({ onModifyLoaded(it as BaseGatewayResponse<*>) }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                view?.showModifyError()
            }
        })
    }

    override fun loadEmergencyContacts() {
        auditService.queryAuditConfig().subscribe({ onEmergencyContacts(it as BaseGatewayResponse<*>) }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                // Falls back to a fixed message when the throwable or its message is null, then
                // shows the same contacts error used for server failures.
                ToastUtils.showToastOnUiThread(LocationApplication.getInstance(), throwable?.message ?: "取得關係列表失敗")
                view.showContactsError()
            }
        })
    }

    override fun updateUserInfo(
        firstName: String?,
        lastName: String?,
        email: String?,
        accountID: Long?,
        gender: Int?,
        status: Int?,
        city: String?,
        address: String?,
        level: Int?,
        isContactVerified: Int?,
        contact1: String?,
        contact1Mobile: String?,
        relation1: String?,
        remark: String?
    ) {
        // The final null fills the last constructor parameter of the request, which this presenter
        // never sets.
        val request = UpdateUserInfoRequest(
            firstName,
            lastName,
            email,
            accountID,
            gender,
            status,
            city,
            address,
            level,
            isContactVerified,
            contact1,
            contact1Mobile,
            relation1,
            remark,
            null
        )

        auditService.updateUserInfo(request).subscribe({ onUpdateUserInfo(it as BaseGatewayResponse<*>) }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                view.showUpdateError(throwable?.message)
            }
        })
    }

    override fun checkAutoReview(
        isReviewSubmitted: Boolean,
        isRegulationPass: Boolean,
        firstName: String?,
        lastName: String?,
        email: String?,
        accountID: Long?,
        gender: Int?,
        status: Int?,
        city: String?,
        address: String?,
        level: Int?,
        isContactVerified: Int?,
        contact1: String?,
        contact1Mobile: String?,
        relation1: String?,
        remark: String?
    ) {
        // Builds a request with the same fields as updateUserInfo, while the two review flags go
        // to the service as separate arguments.
        val request = UpdateUserInfoRequest(
            firstName,
            lastName,
            email,
            accountID,
            gender,
            status,
            city,
            address,
            level,
            isContactVerified,
            contact1,
            contact1Mobile,
            relation1,
            remark,
            null
        )

        auditService.checkAutoReview(isReviewSubmitted, isRegulationPass, request).subscribe({ onAutoReview(it as BaseGatewayResponse<*>) }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                view.showAutoReviewError(throwable?.message)
            }
        })
    }

    override fun autoFillFiles(fileIds: ArrayList<String>, isManualUpload: Boolean, isSideA: Boolean, remark: String?) {
        auditService.checkFiles(fileIds, isManualUpload, isSideA, remark).subscribe({ onAutoFill(it as BaseGatewayResponse<*>) }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                // Uses -1 as the code because a failed call has no server status, whereas
                // onAutoFill passes response.statusCode, so the view can tell the two failures
                // apart.
                view.showAutoFillError(-1, throwable?.message)
            }
        })
    }

    private fun onProfileLoaded(response: BaseGatewayResponse<*>) {
        if (response.isSuccess) {
            // Stores the profile in AccountManager, together with the time value from the
            // response's systemTime(), before the view is updated.
            AccountManager.setProfileWithId(response.data as ProfileBean, response.systemTime().time)
            view?.showProfile(response.data as ProfileBean)
        } else {
            view?.showProfileError()
        }
    }

    private fun onModifyLoaded(response: BaseGatewayResponse<*>) {
        if (response.isSuccess) {
            view?.showModifyResult(response.data as ProfileModify)
        } else {
            view?.showModifyError()
        }
    }

    private fun onEmergencyContacts(response: BaseGatewayResponse<*>) {
        if (response.isSuccess) {
            val contactList = (response.data as EmergencyList).emergencyContactList
            // A null contact list becomes an empty ArrayList, so the view always receives a list.
            view.showEmergencyContacts(contactList ?: ArrayList())
        } else {
            // Shows the server's own message as a toast, matching the toast that the call-failure
            // path shows.
            ToastUtils.showToastOnUiThread(LocationApplication.getInstance(), response.message)
            view.showContactsError()
        }
    }

    private fun onUpdateUserInfo(response: BaseGatewayResponse<*>) {
        if (response.isSuccess) {
            view?.showUpdateResult(response.data as ProfileBean)
        } else {
            view.showUpdateError(response.message)
        }
    }

    private fun onAutoReview(response: BaseGatewayResponse<*>) {
        if (response.isSuccess) {
            view?.showAutoReview(response.data as CheckAutoReviewResponse)
        } else {
            view.showAutoReviewError(response.message)
        }
    }

    private fun onAutoFill(response: BaseGatewayResponse<*>) {
        if (response.isSuccess) {
            view.showAutoFill(response.data as AutoFillResponse)
        } else {
            // Hands the server status code and message to the view, which may react differently to
            // each code.
            view.showAutoFillError(response.statusCode, response.message)
        }
    }
}

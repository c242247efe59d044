/*
 * Presenter that loads the member profile and checks and submits referral codes through two lazily
 * created gateway services, both registered in apiTasks at construction. finish requests audit
 * detail and, on success, stores the profile in AccountManager before showing it. showMessage
 * checks a code and showToast verifies it, each sending success and failure to different view
 * calls. In each flow, a failed response and a thrown error reach the same view method, so the
 * view sees one error path per request.
 */
package app.profile

import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.GatewayAuthService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.ProfileBean
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.util.ToastHelper

class ReferralPresenter(rootView: ProfileView) : BasePresenter<ProfileView>(rootView), SettingsView {

    private val authService: GatewayAuthService by lazy {
        createAuthService()
    }

    private val auditService: GatewayAuditService by lazy {
        createAuditService()
    }

    init {
        apiTasks.add(auditService)
        apiTasks.add(authService)
    }

    override fun finish() {
        auditService.queryAuditDetail()
            .subscribe(this::onProfileLoaded, object : ApiErrorHandler() {
                override fun otherDo(it: Throwable) {
                    ToastHelper.showLongBackgroundToast(LocationApplication.getInstance(), it.message)

                    view.showAvatar(it.message)
                }
            })
    }

    override fun showMessage(referralCode: String) {
        // The lambda captures referralCode so that the success handler and the error path can both
        // report which code was checked.
        authService.checkReferralCode(referralCode).subscribe({ r ->
            this.onReferralCodeChecked(referralCode, r)
        }, object: ApiErrorHandler() {
            override fun otherDo(it: Throwable?) {
                view.showPair(referralCode, it?.message)
            }

        })
    }

    override fun showToast(referralCode: String) {
        authService.verifyReferralCode(referralCode).subscribe(this::onReferralSubmitted, object : ApiErrorHandler() {
            override fun otherDo(it: Throwable?) {
                view.showNickname(it?.message)
            }
        })
    }

    private fun onProfileLoaded(response: BaseGatewayResponse<ProfileBean>) {
        if (response.isSuccess) {
            // Stores the profile with systemTime().time from the response before the view is
            // updated.
            AccountManager.setProfileWithId(
                response.data,
                response.systemTime().time
            )

            view?.showProfile(response.data)
        } else {
            view.showAvatar(response.message)
        }
    }

    /**
     * A failed response shows its message through showNickname, while success calls showEmpty with
     * no data.
     */
    private fun onReferralSubmitted(it: BaseGatewayResponse<*>) {
        if (!it.isSuccess) {
            view.showNickname(it.message)
        } else {
            view.showEmpty()
        }
    }

    /**
     * On success only the code is passed on; on failure the server message goes with it.
     */
    private fun onReferralCodeChecked(referralCode: String, response: BaseGatewayResponse<*>) {
        if (response.isSuccess) {
            view.showAddress(referralCode)
        } else {
            view.showPair(referralCode, response.message)
        }
    }


    companion object {

        @JvmStatic
        private fun createAuthService(): GatewayAuthService =
            GatewayAuthService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)


        @JvmStatic
        private fun createAuditService(): GatewayAuditService =
            GatewayAuditService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)

    }

}

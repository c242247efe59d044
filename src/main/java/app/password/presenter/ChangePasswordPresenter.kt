/*
 * Changes the user's password. It first fetches a key pair through AuthFlowHelper, then encrypts
 * the old and the new password with it, and then sends both in a ChangePasswordRequest through
 * GatewayAuthService. Control runs from changePassword to ChangePasswordCallback.onSuccess and
 * onEncryptedCredentials, and the subscription ends in handleChangeResponse or
 * ChangePasswordErrorCallback. A failed key fetch, a null key pair, a null encryption result and a
 * thrown error each reach showChangePasswordError with code -1. A gateway response that is not
 * successful passes its own statusCode instead.
 */
package app.password.presenter

import app.login2.AuthFlowHelper
import app.login2.ResultCallback
import com.wellerix.goSmart.api.gateway.GatewayAuthService
import com.wellerix.goSmart.api.gateway.request.ChangePasswordRequest
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.PasswordResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.util.extension.encryptWithTimestamp
import changepassword.ChangePasswordContract
import changepassword.ChangePasswordView
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class ChangePasswordPresenter(rootView: ChangePasswordView) :
    BasePresenter<Any?>(rootView), ChangePasswordContract {

    private val authServiceLazy = lazy { createAuthService() }

    init {
        // Reading authService here forces the lazy creation, so the service is registered in
        // apiTasks from construction on.
        apiTasks.add(authService)
    }

    private fun createAuthService(): GatewayAuthService {
        val api = LocationApplication.getInstance3().gatewayApiServiceManager.apiService
        return GatewayAuthService(api)
    }

    private val authService: GatewayAuthService
        get() = authServiceLazy.value

    /**
     * The presenter is typed BasePresenter<Any?>, so the view is cast back here; a non-null view
     * of another type would throw.
     */
    private val changeView: ChangePasswordView? get() = view as ChangePasswordView?

    override fun changePassword(oldPassword: String, newPassword: String) {
        // Both passwords wait inside the callback until the key arrives; nothing is sent to the
        // server before that.
        AuthFlowHelper.fetchPublicKey(ChangePasswordCallback(oldPassword, newPassword))
    }

    /**
     * Declared inner so it can reach the presenter's changeView and authService.
     */
    private inner class ChangePasswordCallback(
        private val oldPassword: String,
        private val newPassword: String,
    ) : ResultCallback<Pair<Long, String>> {

        override fun onSuccess(data: Pair<Long, String>?) {
            onEncryptedCredentials(data)
        }

        override fun onFail(msg: String?) {
            changeView?.showChangePasswordError(-1, msg)
        }

        private fun onEncryptedCredentials(publicKeyPair: Pair<Long, String>?) {
            if (publicKeyPair == null) {
                changeView?.showChangePasswordError(-1, "encrypt error")
                return
            }

            // Each password is encrypted on its own with the same pair, and a null from either
            // call returns before any request is built.
            val encryptedOld = publicKeyPair.encryptWithTimestamp(oldPassword)
            if (encryptedOld == null) {
                changeView?.showChangePasswordError(-1, "encrypt error")
                return
            }
            val encryptedNew = publicKeyPair.encryptWithTimestamp(newPassword)
            if (encryptedNew == null) {
                changeView?.showChangePasswordError(-1, "encrypt error")
                return
            }

            authService.changePassword(ChangePasswordRequest(encryptedOld, encryptedNew))
                .subscribe({ o ->
                    handleChangeResponse(o)
                }, ChangePasswordErrorCallback())
        }

        private fun handleChangeResponse(o: BaseGatewayResponse<PasswordResponse>) {
            if (o.isSuccess) {
                // The success text comes from data's message and is null when data is null.
                changeView?.showChangePasswordSuccess(o.data?.message)
            } else {
                changeView?.showChangePasswordError(o.statusCode, o.message)
            }
        }

        /**
         * Also inner, so that otherDo can reach changeView through the enclosing callback and
         * presenter.
         */
        private inner class ChangePasswordErrorCallback : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                changeView?.showChangePasswordError(-1, e?.message)
            }
        }
    }
}

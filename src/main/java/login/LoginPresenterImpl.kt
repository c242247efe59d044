/*
 * Runs account actions for a login view. Registration, password check and password reset each ask
 * AuthFlowHelper.fetchPublicKey for a key first. A per-action callback then encrypts the plain
 * password with encryptWithTimestamp and sends the request through the presenter's shared
 * GatewayAuthService. The certificate check skips the key step and calls the service directly.
 * Each callback keeps a reference to the presenter, reads its view and authService, and reports to
 * that action's LoginView success or error method; a failed key fetch, a failed encryption, a
 * service error and a non-success response each end in the error method.
 */
package login

import app.login2.AuthFlowHelper
import app.login2.ResultCallback
import com.wellerix.goSmart.api.gateway.GatewayAuthService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.PasswordResponse
import com.wellerix.goSmart.api.gateway.response.ProfileBean
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.util.extension.encryptWithTimestamp
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.util.ToastUtils

class LoginPresenterImpl(rootView: LoginView) : BasePresenter<Any?>(rootView), LoginPresenter {

    /**
     * Built on first access by the companion factory. Because init reads it, that first access
     * happens during construction.
     */
    private val authService: GatewayAuthService by lazy { createAuthService() }

    /**
     * Reading authService here creates the lazy value at once and hands it to apiTasks from
     * BasePresenter.
     */
    init {
        apiTasks.add(authService)
    }

    override fun register(
        countryCode: String,
        phone: String,
        password: String,
        name: String?,
        verifyCode: String?,
        certificate: String?,
        channelCode: String?,
        sessionId: String?,
        type: Boolean,
        isBind: Boolean
    ) {
        // The arguments are only stored in RegisterCallback here. No register request is sent
        // until the key fetch reports back to that callback.
        AuthFlowHelper.fetchPublicKey(
            RegisterCallback(
                password, this, countryCode, phone, name,
                verifyCode, certificate, channelCode, sessionId,
                type, isBind
            )
        )
    }

    override fun verifyCertificate(certificate: String, countryCode: String, phone: String) {
        // Unlike the password flows, nothing is fetched or encrypted first, and the raw
        // certificate, country code and phone go straight to freezeAccount.
        authService.freezeAccount(certificate, countryCode, phone)
            .subscribe(
                { response -> handleAuthResponse(response as BaseGatewayResponse<*>) },
                object : ApiErrorHandler() {
                    // The view receives the throwable's message, which may be null.
                    override fun otherDo(throwable: Throwable?) {
                        (view as LoginView).onError(throwable?.message)
                    }
                }
            )
    }

    private fun handleAuthResponse(response: BaseGatewayResponse<*>) {
        // The checks run in order: success first, then status code 1013 gets its own
        // onAuthRejected path carrying the server message. Every other status, for example a
        // failure with code 500, falls through to onError.
        if (response.isSuccess) {
            (view as LoginView).onSuccess()
        } else if (response.statusCode == 1013) {
            (view as LoginView).onAuthRejected(response.message)
        } else {
            (view as LoginView).onError(response.message)
        }
    }

    override fun checkPassword(password: String) {
        // The plain password stays in the callback until the key arrives.
        AuthFlowHelper.fetchPublicKey(CheckPasswordCallback(password, this))
    }

    override fun resetPassword(
        certificate: String,
        countryCode: String,
        phone: String,
        password: String,
        verifyCode: String?
    ) {
        AuthFlowHelper.fetchPublicKey(
            ResetPasswordCallback(
                password, this, certificate,
                verifyCode, phone, countryCode
            )
        )
    }

    companion object {
        /**
         * Wraps the apiService from the application singleton's gateway manager. It sits in the
         * companion so the lazy delegate can call it without touching instance state.
         */
        private fun createAuthService(): GatewayAuthService =
            GatewayAuthService(
                LocationApplication.getInstance3()
                    .getGatewayApiServiceManager()
                    .apiService
            )
    }

    /**
     * Path: key fetch result, then encryption, then the checkPassword request, then the view.
     */
    private class CheckPasswordCallback(
        private val password: String,
        private val presenter: LoginPresenterImpl
    ) : ResultCallback<Any?> {

        override fun onSuccess(data: Any?) {
            // The key must arrive as a Pair or null. Any other non-null object makes this cast
            // throw ClassCastException.
            encryptAndCheck(data as Pair<*, *>?)
        }

        override fun onFail(message: String?) {
            (presenter.view as LoginView?)?.onCheckPasswordError(message)
        }

        private fun encryptAndCheck(authKey: Pair<*, *>?) {
            // A null key pair and a null result from encryptWithTimestamp both land in the error
            // branch. The view is read as nullable, so with no view the callbacks are simply
            // skipped.
            val encryptedPassword = (authKey as Pair<Number, String>?)?.encryptWithTimestamp(password)
            if (encryptedPassword == null) {
                // The user sees a long toast and the view gets onCheckPasswordError, both with the
                // same "encrypt error" text.
                ToastUtils.showLongBackgroundToast(
                    LocationApplication.getInstance3(),
                    "encrypt error"
                )
                (presenter.view as LoginView?)?.onCheckPasswordError("encrypt error")
                return
            } else {
                // Only the encrypted value is sent to the server.
                presenter.authService.checkPassword(encryptedPassword)
                    .subscribe(
                        { response -> handleCheckResponse(presenter, response as BaseGatewayResponse<*>) },
                        object : ApiErrorHandler() {
                            override fun otherDo(throwable: Throwable?) {
                                (presenter.view as LoginView?)?.onCheckPasswordError(throwable?.message)
                            }
                        }
                    )
            }
        }

        private fun handleCheckResponse(presenter: LoginPresenterImpl, response: BaseGatewayResponse<*>) {
            if (response.isSuccess) {
                // On success the view gets the message inside PasswordResponse, not the envelope's
                // message. Null data gives a null message.
                val data = response.data as PasswordResponse?
                (presenter.view as LoginView?)?.onCheckPasswordSuccess(data?.message)
            } else {
                (presenter.view as LoginView?)?.onCheckPasswordError(response.message)
            }
        }
    }

    /**
     * Holds every registration field until the key fetch returns. type and isBind are passed to
     * authService.register unchanged.
     */
    private class RegisterCallback(
        private val password: String,
        private val presenter: LoginPresenterImpl,
        private val countryCode: String,
        private val phone: String,
        private val name: String?,
        private val verifyCode: String?,
        private val certificate: String?,
        private val channelCode: String?,
        private val sessionId: String?,
        private val type: Boolean,
        private val isBind: Boolean
    ) : ResultCallback<Any?> {

        override fun onSuccess(data: Any?) {
            encryptAndRegister(data as Pair<*, *>?)
        }

        /**
         * A key-fetch failure reports its message through the same onRegisterError used for server
         * errors.
         */
        override fun onFail(message: String?) {
            (presenter.view as LoginView?)?.onRegisterError(message)
        }

        private fun encryptAndRegister(authKey: Pair<*, *>?) {
            // Same key handling as the check flow: a null pair or a null result goes to the error
            // branch.
            val encryptedPassword = (authKey as Pair<Number, String>?)?.encryptWithTimestamp(password)
            if (encryptedPassword == null) {
                ToastUtils.showLongBackgroundToast(
                    LocationApplication.getInstance3(),
                    "encrypt error"
                )
                (presenter.view as LoginView?)?.onRegisterError("encrypt error")
                return
            } else {
                // The argument order follows register's parameters, with encryptedPassword in
                // third place where the plain password would be.
                presenter.authService.register(
                    countryCode,
                    phone,
                    encryptedPassword,
                    name,
                    verifyCode,
                    certificate,
                    channelCode,
                    sessionId,
                    type,
                    isBind
                ).subscribe(
                    { response -> handleRegisterResponse(presenter, response as BaseGatewayResponse<*>) },
                    object : ApiErrorHandler() {
                        override fun otherDo(throwable: Throwable?) {
                            (presenter.view as LoginView?)?.onRegisterError(throwable?.message)
                        }
                    }
                )
            }
        }

        private fun handleRegisterResponse(presenter: LoginPresenterImpl, response: BaseGatewayResponse<*>) {
            // The view gets the response data cast to ProfileBean, which may be null.
            if (response.isSuccess) {
                (presenter.view as LoginView?)?.onRegisterSuccess(response.data as ProfileBean?)
            } else {
                (presenter.view as LoginView?)?.onRegisterError(response.message)
            }
        }
    }

    /**
     * Path: key fetch result, then encryption, then confirmForgotPassword, then the view, with the
     * plain password kept for the success callback.
     */
    private class ResetPasswordCallback(
        private val password: String,
        private val presenter: LoginPresenterImpl,
        private val certificate: String,
        private val verifyCode: String?,
        private val phone: String,
        private val countryCode: String
    ) : ResultCallback<Any?> {

        override fun onSuccess(data: Any?) {
            encryptAndReset(data as Pair<*, *>?)
        }

        override fun onFail(message: String?) {
            (presenter.view as LoginView?)?.onResetError(message)
        }

        private fun encryptAndReset(authKey: Pair<*, *>?) {
            val encryptedPassword = (authKey as Pair<Number, String>?)?.encryptWithTimestamp(password)
            // Unlike the other two flows, a failed encryption here is reported only to the view,
            // with no toast.
            if (encryptedPassword == null) {
                (presenter.view as LoginView?)?.onResetError("encrypt error")
                return
            } else {
                // certificate, verifyCode, phone and countryCode go out as given; only the
                // password is replaced by its encrypted form.
                presenter.authService.confirmForgotPassword(
                    certificate,
                    verifyCode,
                    phone,
                    countryCode,
                    encryptedPassword
                ).subscribe(
                    { response -> handleResetResponse(presenter, password, response as BaseGatewayResponse<*>) },
                    object : ApiErrorHandler() {
                        override fun otherDo(throwable: Throwable?) {
                            (presenter.view as LoginView?)?.onResetError(throwable?.message)
                        }
                    }
                )
            }
        }

        /**
         * On success the view gets the plain password, not the encrypted one, together with the
         * PasswordResponse message. On failure it gets the envelope's message.
         */
        private fun handleResetResponse(
            presenter: LoginPresenterImpl,
            password: String,
            response: BaseGatewayResponse<*>
        ) {
            if (response.isSuccess) {
                val data = response.data as PasswordResponse?
                (presenter.view as LoginView?)?.onResetSuccess(password, data?.message)
            } else {
                (presenter.view as LoginView?)?.onResetError(response.message)
            }
        }
    }
}

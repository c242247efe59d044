/*
 * Checks a user's password against the gateway. submitPassword shows a loading indicator and asks
 * AuthFlowHelper for a public key pair, which PasswordCheckCallback then receives. The callback
 * encrypts the password with encryptWithTimestamp, sends it through the lazily built
 * GatewayAuthService, and routes the response to handleCheckResponse and stream errors to
 * PasswordErrorCallback. Every path, successful or failed, hides the loading indicator before it
 * reports a result or an error to the PasswordView.
 */
package app.password

import app.login2.AuthFlowHelper
import app.login2.ResultCallback
import com.wellerix.goSmart.api.gateway.GatewayAuthService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.CheckPasswordResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.util.extension.encryptWithTimestamp
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import io.reactivex.functions.Consumer

class PasswordPresenter(rootView: PasswordView) : BasePresenter<Any?>(rootView), PasswordContract {
    val authService: GatewayAuthService by lazy { createAuthService() }

    init {
        // Reading authService here forces the lazy creation during construction and adds the
        // service to the apiTasks collection inherited from BasePresenter.
        apiTasks.add(authService)
    }

    override fun submitPassword(password: String) {
        (view as PasswordView?)!!.showLoading()
        AuthFlowHelper.fetchPublicKey(PasswordCheckCallback(password, this))
    }

    class PasswordCheckCallback(private val password: String,
                                private val presenter: PasswordPresenter) : ResultCallback<Pair<Long, String>> {
        
        override fun onSuccess(publicKeyPair: Pair<Long, String>?) {
            // A null key pair and a null encryption result both end the flow with the same
            // "encrypt error" message, and the service is never called.
            if (publicKeyPair == null) {
                (presenter.view as PasswordView?)!!.hideLoading()
                (presenter.view as PasswordView?)!!.showError("encrypt error")
                return
            }

            val encrypted = publicKeyPair.encryptWithTimestamp(password)
            if (encrypted == null) {
                (presenter.view as PasswordView?)!!.hideLoading()
                (presenter.view as PasswordView?)!!.showError("encrypt error")
                return
            }

            val observable = presenter.authService.checkPassword(encrypted)
            // A successful emission goes to handleCheckResponse, and errors are handed to
            // PasswordErrorCallback.
            observable.subscribe(
                Consumer { response -> handleCheckResponse(presenter, response!!) },
                PasswordErrorCallback(presenter)
            )
        }

        override fun onFail(errorMsg: String?) {
            (presenter.view as PasswordView?)!!.hideLoading()
            (presenter.view as PasswordView?)!!.showError(errorMsg)
        }

        /**
         * Its otherDo override hides the loading indicator and shows the throwable's message,
         * which may be null.
         */
        private class PasswordErrorCallback(private val presenter: PasswordPresenter) : ApiErrorHandler() {
            override fun otherDo(t: Throwable?) {
                (presenter.view as PasswordView?)!!.hideLoading()
                (presenter.view as PasswordView?)!!.showError(t?.message)
            }
        }

        companion object {
            private fun handleCheckResponse(presenter: PasswordPresenter, response: BaseGatewayResponse<*>) {
                (presenter.view as PasswordView).hideLoading()
                // A successful response with no data or a null result counts as not passed, so
                // onPasswordChecked(false) is sent; an unsuccessful response shows the server
                // message instead.
                if (response.isSuccess) {
                    val authResponse = response.data as CheckPasswordResponse?
                    val isPassed = authResponse?.result ?: false
                    (presenter.view as PasswordView).onPasswordChecked(isPassed)
                } else {
                    (presenter.view as PasswordView?)!!.showError(response.message)
                }
            }
        }
    }

    companion object {
        private fun createAuthService(): GatewayAuthService {
            return GatewayAuthService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
        }
    }
}

/*
 * Runs two verification requests through GatewayAuthService and turns gateway status codes into
 * AccountView callbacks. showLoginError sends a loginId with a certificate, and showLoginResult
 * sends a loginId with a country code and phone. The companion helpers handle the results and
 * reach the view through the presenter passed to them. The service is built lazily and registered
 * in apiTasks when the presenter is constructed.
 */
package app.login

import com.wellerix.goSmart.api.gateway.GatewayAuthService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.ThirdPartyVerifyLoginIdResponse
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

/**
 * 第三方登入：驗證第三方 loginId 與憑證，並送出 loginId、國碼與電話的驗證。
 */
class ThirdPartyLoginPresenter(rootView: AccountView) : BasePresenter<Any?>(rootView), LoginResultView {

    /**
     * Created on first access, which happens in init, so it is ready before any request method is
     * called.
     */
    private val authService: GatewayAuthService by lazy { createAuthService() }

    private companion object {
        private fun createAuthService(): GatewayAuthService {
            val impl = LocationApplication.getInstance().gatewayApiServiceManager.apiService
            return GatewayAuthService(impl)
        }

        // ── handleCertificateResponse: 第三方 loginId 驗證結果 ──
        private fun handleCertificateResponse(
            presenter: ThirdPartyLoginPresenter,
            response: BaseGatewayResponse<ThirdPartyVerifyLoginIdResponse>,
        ) {
            // Success passes data to showThirdPartyVerify; status 1015 goes to showCaptchaError;
            // any other failure status goes to showNetworkError.
            if (response.isSuccess()) {
                val data = response.data
                // This handler casts the view without a null check, so it requires an attached
                // view; handleCodeResponse uses safe casts and skips the callback when the view is
                // gone.
                val accountView = presenter.view as AccountView
                accountView.showThirdPartyVerify(data)
            } else if (response.statusCode == 1015) {
                val accountView = presenter.view as AccountView
                accountView.showCaptchaError(response.message)
            } else {
                val accountView = presenter.view as AccountView
                accountView.showNetworkError(response.message)
            }
        }

        // ── handleCodeResponse: loginId 驗證結果 ──
        // 結果：成功 → showVerifySuccess()；1709/1710/1711 → 各自的 show*Error()；其他 → showTokenError()
        private fun handleCodeResponse(
            presenter: ThirdPartyLoginPresenter,
            loginId: String,
            response: BaseGatewayResponse<*>,
        ) {
            // The loginId passed to showVerifySuccess comes from the caller's argument, not from
            // the response body.
            if (response.isSuccess()) {
                val accountView = presenter.view as AccountView?
                accountView?.showVerifySuccess(loginId)
            } else if (response.statusCode == 1709) {
                val accountView = presenter.view as AccountView?
                accountView?.showPasswordError(response.message)
            } else if (response.statusCode == 1710) {
                val accountView = presenter.view as AccountView?
                accountView?.showEmailError(response.message)
            } else if (response.statusCode == 1711) {
                val accountView = presenter.view as AccountView?
                accountView?.showPhoneError(response.message)
            } else {
                val accountView = presenter.view as AccountView?
                accountView?.showTokenError(response.message)
            }
        }
    }

    init {
        // Registering the service with apiTasks also forces the lazy service to be created here.
        apiTasks.add(authService)
    }

    override fun showLoginResult(
        loginId: String,
        countryCode: String,
        phone: String,
    ) {
        // The countryCode and phone are sent with the request, but only loginId is kept for the
        // success callback.
        val proxy = authService.verifyLoginId(loginId, countryCode, phone)
        proxy.subscribe(
            { result ->
                handleCodeResponse(this, loginId, result)
            },
            object : ApiErrorHandler() {
                // A failed call ends in showTokenError, the same callback as an unmatched status
                // code, with the throwable's message or null.
                override fun otherDo(throwable: Throwable?) {
                    (view as AccountView?)?.showTokenError(throwable?.message)
                }
            },
        )
    }

    override fun showLoginError(loginId: String, certificate: String) {
        // The certificate is only sent with the request; the result handler needs nothing but the
        // response.
        val proxy = authService.verifyThirdPartyLoginId(loginId, certificate)
        proxy.subscribe(
            { result ->
                handleCertificateResponse(this, result)
            },
            object : ApiErrorHandler() {
                // A failed call ends in showNetworkError, like a failure whose status is not 1015,
                // and this path also needs an attached view.
                override fun otherDo(throwable: Throwable?) {
                    (view as AccountView).showNetworkError(throwable?.message)
                }
            },
        )
    }
}

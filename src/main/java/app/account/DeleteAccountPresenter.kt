/*
 * Fetches an agreement URL and requests a delete-account code through GatewayAuthService, and
 * passes each outcome to DeleteAccountView. The service is built lazily from the application-wide
 * gateway API service and registered in apiTasks during construction. showProgress runs the
 * agreement fetch and ends in showDeleteFailure with a URL. showDeleteResult sends the code and
 * echoes the caller's reason and telCode back into whichever result callback fires. The companion
 * helpers take the presenter as an argument so they can reach its view.
 */
package app.account

import com.wellerix.goSmart.api.gateway.GatewayAuthService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.DeleteAccountSendCodeResponse
import com.wellerix.goSmart.api.gateway.response.SSOAgreementResponse
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

/**
 * 刪除帳號：取得協議 URL，並送出刪除帳號驗證碼。
 */
class DeleteAccountPresenter(rootView: DeleteAccountView) : BasePresenter<Any?>(rootView), DeleteAccountProgressView {

    /**
     * The lazy delegate runs on first access, which is the apiTasks.add call in init, so the
     * service always exists once construction finishes.
     */
    private val authService: GatewayAuthService by lazy { createAuthService() }

    private companion object {
        private fun createAuthService(): GatewayAuthService {
            // Wraps the shared apiService from the application instance, so every presenter built
            // this way talks to the same underlying gateway client.
            val impl = LocationApplication.getInstance().gatewayApiServiceManager.apiService
            return GatewayAuthService(impl)
        }

        // ── handleAgreementResponse: 取第一筆協議的 URL，沒有時用預設頁面 ──
        private fun handleAgreementResponse(
            presenter: DeleteAccountPresenter,
            response: BaseGatewayResponse<List<SSOAgreementResponse>>,
        ) {
            // Fallback page used when the response has null data, an empty list, or a first item
            // whose agreementHtmlUrl is null.
            val default = "https://static.rentals.example/privacy.html"
            // Unlike the safe casts in handleDeleteSendCodeResponse, this cast requires an
            // attached view; a null view makes it throw.
            val progressView = presenter.view as DeleteAccountView
            val items = response.data
            // Only the first agreement counts: with two items, the second one's URL is never read.
            val item = items?.firstOrNull()
            val url = item?.agreementHtmlUrl
            // The URL goes to showDeleteFailure whether it came from the response or from the
            // fallback.
            progressView.showDeleteFailure(url ?: default)
        }

        // ── handleDeleteSendCodeResponse: 刪除帳號驗證碼的結果 ──
        private fun handleDeleteSendCodeResponse(
            presenter: DeleteAccountPresenter,
            reason: String,
            telCode: String?,
            response: BaseGatewayResponse<DeleteAccountSendCodeResponse>,
        ) {
            // Success passes response.data and failure passes response.message; in both cases
            // reason and telCode are echoed unchanged.
            if (response.isSuccess()) {
                (presenter.view as DeleteAccountView?)?.showSendCodeResult(response.data, reason, telCode)
            } else {
                (presenter.view as DeleteAccountView?)?.showDeleteAccountError(
                    response.message,
                    reason,
                    telCode,
                )
            }
        }
    }

    init {
        // Registering the service with the base presenter's apiTasks is also what triggers the
        // lazy creation above.
        apiTasks.add(authService)
    }

    override fun showProgress() {
        // 成功/失敗 → showDeleteFailure(url)
        val proxy = authService.fetchAgreement()
        // Each emitted response goes to handleAgreementResponse; call errors skip it and go to
        // otherDo.
        proxy.subscribe(
            { result ->
                handleAgreementResponse(this, result)
            },
            object : ApiErrorHandler() {
                // A failed call still calls showDeleteFailure, with the same fallback URL as
                // handleAgreementResponse, so the view always receives a URL.
                override fun otherDo(throwable: Throwable?) {
                    (view as DeleteAccountView).showDeleteFailure("https://static.rentals.example/privacy.html")
                }
            },
        )
    }

    override fun showDeleteResult(reason: String, telCode: String?) {
        // 成功 → showSendCodeResult()；其他 → showDeleteAccountError()
        val proxy = authService.sendDeleteAccountCode()
        // The reason and telCode arguments are not sent with the request; they are captured only
        // so they can be handed back to the view.
        proxy.subscribe(
            { result ->
                handleDeleteSendCodeResponse(this, reason, telCode, result)
            },
            object : ApiErrorHandler() {
                // Call errors use showDeleteAccountError, like a non-success response, with the
                // throwable's message (null if there is no throwable).
                override fun otherDo(throwable: Throwable?) {
                    (view as DeleteAccountView?)?.showDeleteAccountError(throwable?.message, reason, telCode)
                }
            },
        )
    }
}

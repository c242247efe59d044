/*
 * Submits a VIP code and loads a service agreement link for a member screen. It uses two gateway
 * services that are created lazily and registered in apiTasks at construction. A successful VIP
 * lookup publishes its VipDescription to AccountManager's shared LiveData and also shows its name
 * and descriptions, while a failure shows an error message. The agreement path shows no error: it
 * falls back to one fixed page address after a transport failure, a null or empty list, or a
 * missing URL.
 */
package app.vip

import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.GatewayAuthService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.SSOAgreementResponse
import com.wellerix.goSmart.api.gateway.response.VipDescription
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class VipPresenter : BasePresenter<MemberView>, MemberPresenter {
    private val auditService: GatewayAuditService by lazy { createAuditService() }
    val getAuditService: GatewayAuditService get() = auditService
    private val authService: GatewayAuthService by lazy { createAuthService() }
    private val getAuthService: GatewayAuthService get() = authService

    private companion object {
        fun createAuditService(): GatewayAuditService {
            return GatewayAuditService(LocationApplication.getInstance3().gatewayApiServiceManager.apiService)
        }
        fun createAuthService(): GatewayAuthService {
            return GatewayAuthService(LocationApplication.getInstance3().gatewayApiServiceManager.apiService)
        }
    }

    constructor(rootView: MemberView): super(rootView) {
        apiTasks.add(getAuditService)
        // The getters create both services here and hand them to BasePresenter's apiTasks.
        apiTasks.add(getAuthService)
    }

    override fun loadVipDescription(vipCode: String) {
        // The code goes to the gateway unchanged, and a successful emission lands in
        // onVipDescriptionResponse.
        getAuthService.submitVipCode(vipCode)
                .subscribe(
                        this::onVipDescriptionResponse,
                        object : ApiErrorHandler() {
                            override fun otherDo(throwable: Throwable?) {
                                view.showError(throwable?.message)
                            }
                        })
    }

    private fun onVipDescriptionResponse(response: BaseGatewayResponse<*>) {
        if (response.isSuccess) {
            // LiveData.setValue must run on the main thread, so this relies on the response being
            // delivered there.
            AccountManager.dataLiveData.value = response.data as VipDescription?
            view.showVipCode(
                    (response.data as VipDescription).vipName,
                    (response.data as VipDescription).descriptions)
        } else {
            view.showError(response.message)
        }
    }

    override fun loadAgreement() {
        getAuthService.fetchAgreement()
                .subscribe(
                    this::onAgreementResponse,
                    object : ApiErrorHandler() {
                        override fun otherDo(throwable: Throwable?) {
                            // A transport error shows the same fallback page that is used when the
                            // response has no URL.
                            view.showServiceAgreement("https://pages.example/privacy.html")
                        }
                    })
    }

    private fun onAgreementResponse(response: BaseGatewayResponse<*>) {
        // isSuccess is not checked; the payload alone decides the outcome. Example: an empty list
        // makes firstOrNull return null, so url becomes the fallback, and a first entry with a
        // null agreementHtmlUrl does the same.
        val data: List<SSOAgreementResponse>? = response.data as List<SSOAgreementResponse>?
        val url = data?.firstOrNull()?.agreementHtmlUrl ?: "https://pages.example/privacy.html"
        view.showServiceAgreement(url)
    }
}

/*
 * Backs a MembershipView with two gateway services built lazily on the app's shared gateway API
 * service. Both are created during construction by adding them to apiTasks. refresh loads wallet
 * data, sendVipCode submits a code and publishes the result to AccountManager, and loadAgreement
 * resolves an agreement URL. The URL falls back to a fixed page whenever the response has none or
 * the call throws.
 */
package member

import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.GatewayAuthService
import com.wellerix.goSmart.api.gateway.response.SSOAgreementResponse
import com.wellerix.goSmart.api.gateway.response.UserWallet
import com.wellerix.goSmart.api.gateway.response.VipDescription
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class MembershipPresenter(rootView: MembershipView) : BasePresenter<MembershipView>(rootView), MembershipPresenterApi {

    private val auditService: GatewayAuditService by lazy { createAuditService() }

    private val authService: GatewayAuthService by lazy { createAuthService() }

    init {
        apiTasks.add(auditService)
        apiTasks.add(authService)
    }

    private fun createAuditService(): GatewayAuditService {
        val impl = LocationApplication.getInstance().gatewayApiServiceManager.apiService
        return GatewayAuditService(impl)
    }

    private fun createAuthService(): GatewayAuthService {
        val impl = LocationApplication.getInstance().gatewayApiServiceManager.apiService
        return GatewayAuthService(impl)
    }

    override fun refresh() {
        // On success, data must be a UserWallet. Both a failed response and a thrown error call
        // onRefreshFailed.
        auditService.queryAuditResult().subscribe({ response ->
            if (response.isSuccess) {
                (view as MembershipView).onWalletLoaded(response.data as UserWallet)
            } else {
                (view as MembershipView).onRefreshFailed(response.message)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                (view as MembershipView).onRefreshFailed(e?.message)
            }
        })
    }

    /**
     * Loading the member page does the same work as refresh.
     */
    override fun loadMemberPage() = refresh()

    override fun sendVipCode(vipCode: String) {
        authService.submitVipCode(vipCode).subscribe({ response ->
            if (response.isSuccess) {
                // The raw data is posted before the cast on the next line, so observers get it
                // even if that cast fails. postValue delivers it later on the main thread.
                AccountManager.dataLiveData.postValue(response.data)
                val data = response.data as VipDescription
                (view as MembershipView).showVipCodeDialog(data.vipName, data.descriptions)
            } else {
                (view as MembershipView).showToast(response.message)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                (view as MembershipView).showToast(e?.message)
            }
        })
    }

    override fun loadAgreement() {
        authService.fetchAgreement().subscribe({ response ->
            val defaultUrl = "https://staticpage.rental.example/privacy.html"
            var agreementUrl = defaultUrl
            val responses = response.data
            if (!responses.isNullOrEmpty()) {
                // Only the first element is used. For example, a list whose first item has a URL
                // gives that URL, even if later items differ.
                agreementUrl = responses[0]?.agreementHtmlUrl ?: defaultUrl
            }
            (view as MembershipView).showAgreement(agreementUrl)
        }, object : ApiErrorHandler() {
            // On error the view gets the same fixed URL as the default, so showAgreement is called
            // on every path that reaches a handler.
            override fun otherDo(e: Throwable?) {
                (view as MembershipView).showAgreement("https://staticpage.rental.example/privacy.html")
            }
        })
    }
}

/*
 * Builds the gateway client's base URL and runs the gift-coupon flow. When an auth check is
 * requested, it first fetches agreement details. If that call succeeds with at least one
 * agreement, it opens the agreement page on the current activity instead of requesting the gift
 * package. On an empty or unsuccessful response, or an error routed to the handler, it falls back
 * to requesting the gift package. It also exposes two public flags that other code sets.
 */
package com.wellerix.goSmart.api.gateway

import api.client.BaseApiClient
import app.rental.ui.ApiEndpoints
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.SSOAgreementResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.login.loginold.agreement.AgreementActivity
import com.selvotor.commonbase.api.ApiErrorHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GatewayApiServiceManager: BaseApiClient() {

    /** Off once logged in (AccountManager.disableLocationUpdates). */
    @JvmField var locationUpdates = true

    fun setLocationUpdatesEnabled(enabled: Boolean) { locationUpdates = enabled }

    /** On while the foreground profile refresh is pending (AppLifecycleOwner). */
    @JvmField var syncing = false

    fun setSyncing(syncing: Boolean) { this.syncing = syncing }


    /**
     * Returns BASE_API with a single "/" appended, e.g. a base of x/api yields x/api/.
     */
    override fun baseUrl(): String {
        return ApiEndpoints.BASE_API+ "/"
    }

    fun createGiftCoupon(
        needAuthCheck: Boolean
    ) {
        if (needAuthCheck) {
            var service = GatewayAuthService(apiService)
            val couponService = GatewayCouponService(apiService)
            val couponErrorHandler = CouponErrorHandler(couponService)
            // The cast treats the response as a list of agreements. Both this success path and the
            // error handler end in the gift-package request unless an agreement page is shown.
            service.fetchAgreementDetail().subscribe({ response ->
                @Suppress("UNCHECKED_CAST")
                handleCouponResponse(couponService, response as BaseGatewayResponse<List<SSOAgreementResponse>>)
            }, couponErrorHandler)
        } else {
            GatewayCouponService(apiService).requestGiftPackageIfLoggedIn()
        }
    }

    companion object {

        class CouponErrorHandler(val service: GatewayCouponService) : ApiErrorHandler() {
            override fun otherDo(e: Throwable) {
                service.requestGiftPackageIfLoggedIn()
            }
        }

        private fun handleCouponResponse(service: GatewayCouponService, response: BaseGatewayResponse<List<SSOAgreementResponse>>) {
            if (response.isSuccess && !response.data.isNullOrEmpty()) {
                showSSOAgreementAgreeDialog(response)
            } else {
                service.requestGiftPackageIfLoggedIn()
            }
        }

        private fun showSSOAgreementAgreeDialog(response: BaseGatewayResponse<List<SSOAgreementResponse>>) {
            val activity = LocationApplication.getInstance().getCurrentActivity()
            // Nothing opens when no activity is current or an AgreementActivity is already on top.
            // A missing URL falls back to an empty string, and a null intent starts nothing.
            if (activity != null && activity !is AgreementActivity) {
                GlobalScope.launch {
                    // Wait one second before opening the agreement page
                    delay(1000L)
                    AgreementActivity.createIntent(
                        activity,
                        response.data?.firstOrNull()?.agreementHtmlUrl ?: "",
                        "服務條款",
                        AgreementActivity.BackAction.LatestAgreement_Logout,
                        true
                    )?.let { activity.startActivity(it) }
                }
            }
        }
    }



}

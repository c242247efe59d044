/*
 * Turns login gateway calls into view callbacks. Each contract method sends one request through
 * authService and routes the result to a LoginContractView method by isSuccess and then by
 * statusCode. Transport errors reach the ApiErrorHandler's otherDo instead. Every callback casts
 * view to LoginContractView.
 */
package login2

import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.GatewayAuthService
import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.api.gateway.response.CheckMainCellResponse
import com.wellerix.goSmart.api.gateway.response.GenerateThirdPartyStateResponse
import com.wellerix.goSmart.api.gateway.response.LoginDataBean
import com.wellerix.goSmart.api.gateway.response.SSOAgreementResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.model.config.ThirdPartyLoginType
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

/**
 * 登录页Presenter
 */
class LoginPresenter(rootView: LoginContractView) : BasePresenter<Any?>(rootView), LoginContractPresenter {

    /**
     * Each service wraps the same apiService taken from the application singleton's gateway
     * manager.
     */
    private val authService by lazy { createAuthService() }
    private val auditService by lazy { createAuditService() }
    private val rentalService by lazy { createRentalService() }

    private fun createAuthService(): GatewayAuthService {
        return GatewayAuthService(
                LocationApplication.getInstance().gatewayApiServiceManager.apiService
        )
    }

    private fun createAuditService(): GatewayAuditService {
        return GatewayAuditService(
                LocationApplication.getInstance().gatewayApiServiceManager.apiService
        )
    }

    private fun createRentalService(): GatewaySRentalService {
        return GatewaySRentalService(
                LocationApplication.getInstance().gatewayApiServiceManager.apiService
        )
    }


    /**
     * Reading each lazy property here builds it, so all three services are created with the
     * presenter and added to the base presenter's apiTasks list.
     */
    init {
        apiTasks.add(authService)
        apiTasks.add(auditService)
        apiTasks.add(rentalService)
    }

    /**
     * Branches are tested in order, so success is checked before any status code. 1010 and 1028
     * share showLoginError. Any code not listed, and any failed response, ends at showSystemError
     * with the server message.
     */
    override fun checkPhone(countryCode: String, mainCell: String) {
        authService.checkMainCell(countryCode, mainCell).subscribe({ response ->
            when {
                response.isSuccess -> {
                    (view as LoginContractView).onLoginDataReceivedOpen(response.data)
                }
                response.statusCode == 1714 -> {
                    (view as LoginContractView).showTermsDialog()
                }
                response.statusCode == 1743 -> {
                    (view as LoginContractView).onLoginPhoneAccountError(response.message)
                }
                response.statusCode == 1717 -> {
                    (view as LoginContractView).onAccountExists(response.data)
                }
                response.statusCode == 1010 || response.statusCode == 1028 -> {
                    (view as LoginContractView).showLoginError(response.message)
                }
                response.statusCode == 1038 -> {
                    (view as LoginContractView).showPhoneError(response.message)
                }
                else -> {
                    (view as LoginContractView).showSystemError(response.message)
                }
            }
        }, object : ApiErrorHandler() {
            // Receives the errors that ApiErrorHandler hands on; because e is nullable, the
            // message passed to the view may be null.
            override fun otherDo(e: Throwable?) {
                (view as LoginContractView).showSystemError(e?.message)
            }
        })
    }

    /**
     * A response counts as success only if its data is also non-null. A success with null data
     * falls through the status checks and reaches showBiometricLoginError in the else branch.
     */
    override fun loginWithBiometricToken(biometricToken: String) {
        authService.loginByBiometricToken(biometricToken).subscribe({ response ->
            when {
                response.isSuccess && response.data != null -> {
                    (view as LoginContractView).onLoginDataReceived(response.data as LoginDataBean)
                }
                response.statusCode == 1028 || response.statusCode == 1010 -> {
                    (view as LoginContractView).showBiometricLoginError(response.message)
                }
                // For this code the original biometricToken is passed to the view along with the
                // message.
                response.statusCode == 1036 -> {
                    (view as LoginContractView).showDeviceChangeWarning(biometricToken, response.message)
                }
                response.statusCode == 1001 -> {
                    (view as LoginContractView).onBiometricLoginInvalid(response.message)
                }
                else -> {
                    (view as LoginContractView).showBiometricLoginError(response.message)
                }
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                (view as LoginContractView).showBiometricLoginError(e?.message)
            }
        })
    }

    /**
     * The requested type is passed to both the success and the failure callbacks, together with
     * the state data or the error message.
     */
    override fun generateThirdPartyState(type: ThirdPartyLoginType) {
        authService.generateThirdPartyState(type.serverKey).subscribe({ response ->
            when {
                response.isSuccess -> {
                    (view as LoginContractView).onThirdPartyStateReceived(
                            response.data,
                            type
                    )
                }
                else -> {
                    (view as LoginContractView).onThirdPartyLoginFailed(response.message, type)
                }
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                (view as LoginContractView).onThirdPartyLoginFailed(e?.message, type)
            }
        })
    }

    /**
     * isSuccess is not checked here, and data is cast to a nullable MutableList, so a response
     * with null data reaches the view as null, the same as a transport error. refresh and loadMore
     * are passed through unchanged.
     */
    override fun fetchSsoAgreement(refresh: Boolean, loadMore: Boolean) {
        authService.fetchAgreement().subscribe({ response ->
            (view as LoginContractView).showSsoAgreement(response.data as MutableList<SSOAgreementResponse>?, refresh, loadMore)
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                (view as LoginContractView).showSsoAgreement(null, refresh, loadMore)
            }
        })
    }

    override fun loginWithThirdParty(state: String, code: String) {
        authService.thirdPartyLogin(state, code).subscribe({ response ->
            when {
                response.isSuccess -> {
                    (view as LoginContractView).onTokenReceived(response.data)
                }
                response.statusCode == 1010 || response.statusCode == 1028 -> {
                    (view as LoginContractView).showLoginError(response.message)
                }
                // Only 1730 passes both message and data to openIdentify. Every other non-success
                // code ends at showLoginError.
                response.statusCode == 1730 -> {
                    (view as LoginContractView).openIdentify(response.message, response.data)
                }
                else -> {
                    (view as LoginContractView).showLoginError(response.message)
                }
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                (view as LoginContractView).showLoginError(e?.message)
            }
        })
    }

}

package login2

import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.GatewayAuthService
import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.api.gateway.response.CheckMainCellResponse
import com.wellerix.goSmart.api.gateway.response.GenerateThirdPartyStateResponse
import com.wellerix.goSmart.api.gateway.response.LoginDataBean
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.model.config.ThirdPartyLoginType
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

/**
 * 登录页Presenter
 */
class LoginPresenter(rootView: LoginView) : BasePresenter(rootView), LoginPresenterContract {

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
     * This must stay below the lazy declarations, since delegates are set in source order. Reading
     * each one here creates all three services at construction, so LocationApplication must be
     * available then.
     */
    init {
        apiTasks.add(authService)
        apiTasks.add(auditService)
        apiTasks.add(rentalService)
    }

    override fun checkMainCell(countryCode: String, mainCell: String) {
        // isSuccess is checked first, so status codes are examined only for unsuccessful
        // responses. Codes not listed fall through to showError.
        authService.checkMainCell(countryCode, mainCell).subscribe({ response ->
            when {
                response.isSuccess -> {
                    (view as LoginView).onCheckMainCellSuccess(response.data as CheckMainCellResponse?)
                }
                response.statusCode == 1714 -> {
                    (view as LoginView).onMainCellNotRegistered()
                }
                response.statusCode == 1743 -> {
                    (view as LoginView).onAccountFrozen()
                }
                response.statusCode == 1717 -> {
                    (view as LoginView).onAccountDeleting(response.data as CheckMainCellResponse?)
                }
                // Codes 1010 and 1028 take the warning path in every login call here.
                response.statusCode == 1010 || response.statusCode == 1028 -> {
                    (view as LoginView).showWarning(response.message)
                }
                response.statusCode == 1038 -> {
                    (view as LoginView).showMainCellError(response.message)
                }
                else -> {
                    (view as LoginView).showError(response.message)
                }
            }
        }, object : ApiErrorHandler() {
            // The throwable may be null, in which case the view receives a null message.
            override fun otherDo(e: Throwable?) {
                (view as LoginView).showError(e?.message)
            }
        })
    }

    override fun loginByBiometric(biometricToken: String) {
        authService.loginByBiometricToken(biometricToken).subscribe({ response ->
            when {
                // Success with null data does not reach onBiometricLoginSuccess. It falls through
                // to the status checks and, unless a code matches, to showBiometricError.
                response.isSuccess && response.data != null -> {
                    (view as LoginView).onBiometricLoginSuccess(response.data as LoginDataBean)
                }
                response.statusCode == 1028 || response.statusCode == 1010 -> {
                    (view as LoginView).showBiometricWarning(response.message)
                }
                // The original token is passed back along with the message.
                response.statusCode == 1036 -> {
                    (view as LoginView).onBiometricTokenExpired(biometricToken, response.message)
                }
                response.statusCode == 1001 -> {
                    (view as LoginView).onBiometricNotAvailable(response.message)
                }
                else -> {
                    (view as LoginView).showBiometricError(response.message)
                }
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                (view as LoginView).showBiometricError(e?.message)
            }
        })
    }

    override fun thirdPartyLogin(type: ThirdPartyLoginType) {
        authService.generateThirdPartyState(type.serverKey).subscribe({ response ->
            when {
                // Data is cast as nullable, so a success without data reaches the view as null.
                // The type is passed on every path.
                response.isSuccess -> {
                    (view as LoginView).onThirdPartyStateReady(
                            response.data as GenerateThirdPartyStateResponse?,
                            type
                    )
                }
                else -> {
                    (view as LoginView).onThirdPartyStateError(response.message, type)
                }
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                (view as LoginView).onThirdPartyStateError(e?.message, type)
            }
        })
    }

    override fun loadPendingList(refresh: Boolean, loadMore: Boolean) {
        // The status is not checked here. On a thrown error the view gets null with the same
        // refresh and loadMore flags.
        authService.fetchLoginStatus().subscribe({ response ->
            (view as LoginView).onListLoaded(response.data as List<*>?, refresh, loadMore)
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                (view as LoginView).onListLoaded(null, refresh, loadMore)
            }
        })
    }

    override fun loginByCode(state: String, code: String) {
        authService.thirdPartyLogin(state, code).subscribe({ response ->
            when {
                response.isSuccess -> {
                    (view as LoginView).onLoginSuccess(response.data as LoginDataBean?)
                }
                response.statusCode == 1010 || response.statusCode == 1028 -> {
                    (view as LoginView).showLoginWarning(response.message)
                }
                // This status carries data as well, cast as nullable.
                response.statusCode == 1730 -> {
                    (view as LoginView).onLoginNeedVerify(response.message, response.data as LoginDataBean?)
                }
                else -> {
                    (view as LoginView).showLoginError(response.message)
                }
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                (view as LoginView).showLoginError(e?.message)
            }
        })
    }

}

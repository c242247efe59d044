/*
 * Runs the two server calls behind switching biometric login on and reports each outcome to the
 * setting screen. The phone check sorts its answer into three cases: a failure, an account that
 * already has a password, or one that must set a password first. The token request reports either
 * the data or a code with a message. Both calls share one auth service, which is registered with
 * the base presenter's tasks.
 */
package mvp

import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.wellerix.goSmart.api.gateway.GatewayAuthService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.CheckMainCellResponse
import com.wellerix.goSmart.api.gateway.response.GenerateBiometricTokenResponse
import com.wellerix.goSmart.application.LocationApplication

/**
 * Turning biometric login on: the logged-in number must have a password (checkMainCell lists
 * "PASSWORD" among its providers), then the server issues the biometric token.
 */
class BiometricSettingPresenter(rootView: BiometricSettingView) : BasePresenter<Any?>(rootView) {

    /**
     * It is built at construction anyway, because init adds it to apiTasks.
     */
    private val authService by lazy {
        GatewayAuthService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
    }

    init {
        apiTasks.add(authService)
    }

    /**
     * The null-safe calls below drop any result that arrives when there is no view.
     */
    private val settingView get() = view as BiometricSettingView?

    fun loginWithCredentials(countryCode: String, phone: String) {
        authService.checkMainCell(countryCode, phone).subscribe({ response ->
            response as BaseGatewayResponse<*>
            val data = response.data
            when {
                // A failed status and missing data both end as a validation failure carrying the
                // server's message.
                !response.isSuccess || data == null -> settingView?.onValidateFailed(response.message)
                // With providers ["SMS", "PASSWORD"] biometric login may proceed; with ["SMS"] or
                // null providers the user must set a password first, and no SMS code is passed.
                data.providers?.contains("PASSWORD") == true -> settingView?.onResultCheckMainCellSuccess(data)
                else -> settingView?.onResultPasswordNeedSettingSuccess(countryCode, phone, null)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                settingView?.onValidateFailed(throwable?.message)
            }
        })
    }

    fun generateBiometricToken() {
        authService.generateBiometricToken().subscribe({ response ->
            response as BaseGatewayResponse<*>
            val data = response.data
            if (response.isSuccess && data != null) {
                settingView?.onTestTokenSuccess(data)
            } else {
                settingView?.onTestTokenFail(response.statusCode, response.message)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                // -1 stands for a failure that brought no server status code.
                settingView?.onTestTokenFail(-1, throwable?.message)
            }
        })
    }
}

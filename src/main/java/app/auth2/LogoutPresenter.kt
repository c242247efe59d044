/*
 * Sends a logout request through the gateway auth service and tells the view that logout succeeded
 * whatever the outcome. The base presenter holds the view as Any?, so each callback casts it to
 * LogoutView.
 */
package app.auth2

import com.wellerix.goSmart.api.gateway.GatewayAuthService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class LogoutPresenter(rootView: LogoutView) : BasePresenter<Any?>(rootView),
    LogoutContract {

    private val authService: GatewayAuthService by lazy { createAuthService() }

    init {
        // Touching authService here builds the lazy service immediately, so it is registered in
        // apiTasks before logout runs.
        apiTasks.add(authService)
    }

    private fun createAuthService(): GatewayAuthService {
        return GatewayAuthService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
    }

    private fun handleLogoutResult(response: BaseGatewayResponse<*>) {
        (view as LogoutView).onLogoutSuccess()
    }

    override fun logout() {
        authService.logout().subscribe({
            handleLogoutResult(it)
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                // The view is notified the same way when the request fails
                (view as LogoutView).onLogoutSuccess()
            }
        })
    }
}

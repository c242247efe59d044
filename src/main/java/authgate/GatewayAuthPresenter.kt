/*
 * Builds two gateway service wrappers, one for auth and one for audit, around the API service
 * taken from the application's gateway service manager, and registers both in the inherited
 * apiTasks list. Reading each lazy property inside init forces its creation, so both services
 * exist as soon as the presenter is constructed.
 */
package authgate

import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.GatewayAuthService
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.mvp.LifecycleListener

class GatewayAuthPresenter(rootView: AuthView) : BasePresenter<AuthView>(rootView), LifecycleListener {
    private val authService: GatewayAuthService by lazy { createAuthService() }
    private val auditService: GatewayAuditService by lazy { createAuditService() }

    /**
     * Adding to apiTasks reads the lazy delegates, so each factory runs here, once, in this order:
     * auth, then audit.
     */
    init {
        apiTasks.add(authService)
        apiTasks.add(auditService)
    }

    private fun createAuditService(): GatewayAuditService {
        val impl = LocationApplication.getInstance().gatewayApiServiceManager.getApiService()
        return GatewayAuditService(impl)
    }

    private fun createAuthService(): GatewayAuthService {
        val impl = LocationApplication.getInstance().gatewayApiServiceManager.getApiService()
        return GatewayAuthService(impl)
    }
}

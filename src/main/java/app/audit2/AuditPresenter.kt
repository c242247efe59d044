/*
 * Keeps a GatewayAuditService for the audit view's presenter, created lazily around the API
 * service taken from the application's gateway service manager. The presenter also registers
 * itself as a LifecycleListener.
 */
package app.audit2

import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.mvp.LifecycleListener
import com.jalvinor.api.service.ApiServiceImpl
import audit.AuditView

class AuditPresenter(view : AuditView) : BasePresenter<Any?>(view) ,LifecycleListener{


    private val auditService: Lazy<GatewayAuditService> = lazy {createAuditService()}

    companion object {

        private fun createAuditService(): GatewayAuditService {
            val apiService: ApiServiceImpl = LocationApplication.getInstance().getGatewayApiServiceManager().getApiService()
            return GatewayAuditService(apiService)
        }
    }

}

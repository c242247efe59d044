/*
 * Holds payment and audit gateway services built over the application's shared apiService. Each
 * service is created and added to apiTasks only when its property is first read, so a service that
 * is never accessed is never built or registered.
 */
package payment.audit

import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.GatewayPaymentService
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.mvp.LifecycleListener

class PaymentAuditPresenter(rootView: PaymentAuditView) : BasePresenter<Any?>(rootView), LifecycleListener {

    private val paymentService by lazy { createPaymentService() }

    private val auditService by lazy { createAuditService() }

    private fun createPaymentService(): GatewayPaymentService {
        val service = GatewayPaymentService(
                LocationApplication.getInstance().gatewayApiServiceManager.apiService
        )
        // Registration happens inside the factory, so it runs exactly once per service, at the
        // first access of its lazy property.
        apiTasks.add(service)
        return service
    }

    private fun createAuditService(): GatewayAuditService {
        val service = GatewayAuditService(
                LocationApplication.getInstance().gatewayApiServiceManager.apiService
        )
        apiTasks.add(service)
        return service
    }

}

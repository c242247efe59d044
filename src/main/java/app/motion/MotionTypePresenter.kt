/*
 * Loads motion-type data for a MotionTypeView through the gateway audit service and passes each
 * outcome back to the view. The service is created lazily from the application's gateway API
 * manager, but the init block reads it during construction, so it exists as soon as the presenter
 * does. loadMotionTypes subscribes to queryAuditSummary. A successful response's data is shown as
 * a GetMotionTypeResponse; a failed response or a stream error sends a message to
 * showErrorMessage.
 */
package app.motion

import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.GetMotionTypeResponse
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

/**
 * Presenter: handles API calls and notifies View
 */
class MotionTypePresenter(rootView: MotionTypeView) :
    BasePresenter<MotionTypeView>(rootView), MotionTypeContract {
    private val gatewayAuditService: GatewayAuditService by lazy {
        createGatewayAuditService()
    }

    init {
        // Reading through the getter here runs the lazy initializer and registers the service in
        // the inherited apiTasks.
        apiTasks.add(getGatewayAuditService())
    }

    /**
     * Create gateway Audit service class
     */
    private fun createGatewayAuditService(): GatewayAuditService {
        return GatewayAuditService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
    }

    /**
     * Get gateway Audit service class
     */
    @JvmName("gatewayAuditServiceOf")
    private fun getGatewayAuditService(): GatewayAuditService {
        return gatewayAuditService
    }


    /**
     * Check API response, notify View to handle it
     */
    private fun handleMotionTypeResponse(response: BaseGatewayResponse<*>) {
        if (response.isSuccess) {
            // The cast expects a successful response to carry a GetMotionTypeResponse; data of any
            // other type throws here.
            view.showMotionTypes(response.data as GetMotionTypeResponse)
        } else {
            view.showErrorMessage(response.message)
        }
    }

    /**
     * Load motion type list
     */
    override fun loadMotionTypes() {
        getGatewayAuditService().queryAuditSummary().subscribe({
            handleMotionTypeResponse(it)
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                // Passes the throwable's message, or null when e is null, to the same error
                // display used for failed responses.
                view.showErrorMessage(e?.message)
            }
        })
    }

}

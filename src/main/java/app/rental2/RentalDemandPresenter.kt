/*
 * Builds a rental demand request from form values, submits it through a gateway rental service and
 * reports the result to a RentalDemandView. A gateway reply with isSuccess shows the completion
 * dialog. An unsuccessful reply or a transport error shows a submit error with the reply's or the
 * exception's message.
 */
package app.rental2

import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.api.gateway.request.RentalDemandRequest
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class RentalDemandPresenter(rootView: RentalDemandView) : BasePresenter<Any?>(rootView), RentalDemandContract {

    private val rentalService: GatewaySRentalService by lazy {
        createRentalService()
    }

    /**
     * Reading rentalService here forces the lazy service to be created during construction and
     * registers it in apiTasks.
     */
    init {
        apiTasks.add(rentalService)
    }

    private fun createRentalService(): GatewaySRentalService {
        val application = LocationApplication.getInstance()
        val apiServiceManager = application.gatewayApiServiceManager
        return GatewaySRentalService(apiServiceManager.getApiService())
    }

    private val view: RentalDemandView
        get() = super.view as RentalDemandView

    private fun handleRentalResponse(response: BaseGatewayResponse<*>) {
        if (response.isSuccess) {
            view.showCompleteDialog()
        } else {
            view.showSubmitError(response.message)
        }
    }

    /**
     * Arguments go positionally into RentalDemandRequest in exactly this order. Swapping startDate
     * and endDate, or two of the contact strings, would still compile but send wrong data.
     */
    override fun submitRentalDemand(
            stationCode: String,
            startDate: Long,
            endDate: Long,
            accName: String,
            phone: String,
            email: String,
            pid: String,
            note: String?
    ) {
        val request = RentalDemandRequest(
                stationCode, startDate, endDate, accName, phone, email, pid, note
        )
        rentalService
                .queryRentalDemand(request)
                .subscribe(
                        { handleRentalResponse(it) },
                        object : ApiErrorHandler() {
                            override fun otherDo(e: Throwable?) {
                                view.showSubmitError(e?.message)
                            }
                        }
                )
    }
}

package api

import app.login2.ResultCallback
import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.api.gateway.response.RentalOrderDetail
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler

/**
 * Order calls that screens make outside a presenter.
 */
object OrderApi {

    /** Self check-in of a rental order; the callback gets the order as it stands afterwards. */
    fun selfCheckIn(orderNo: String, callback: ResultCallback<RentalOrderDetail?>) {
        GatewaySRentalService(LocationApplication.getInstance3().gatewayApiServiceManager.apiService)
            .checkReturnStatus(orderNo)
            .subscribe({ response ->
                if (response.isSuccess) callback.onSuccess(response.data) else callback.onFail(response.message)
            }, object : ApiErrorHandler() {
                override fun otherDo(throwable: Throwable?) {
                    callback.onFail(throwable?.message)
                }
            })
    }
}

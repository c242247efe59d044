/*
 * Sends a trimmed display id to the gateway's QR-code parsing call and reports the result to a
 * ChargingSettingView. A successful response passes its data, cast to ChargingSettingResponse, to
 * finishWithSetting. A failed response or a request error opens the no-charger dialog instead. The
 * isProgrammingMode flag is carried unchanged into every outcome, and the view is cast on each use
 * because the base presenter is typed with Any?.
 */
package app.charging2

import com.wellerix.goSmart.api.gateway.GatewayChargingService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.charging.ChargingSettingResponse
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

class ChargingSettingPresenter(rootView: ChargingSettingView) : BasePresenter<Any?>(rootView),
    ChargingSettingContract {

    /**
     * The service is built and added to apiTasks only inside this lazy block, so it is registered
     * the first time submitSetting reaches it, not when the presenter is constructed.
     */
    private val gatewayService: Lazy<GatewayChargingService> = lazy {
        LocationApplication.instance.gatewayApiServiceManager.apiService.let {
            GatewayChargingService(it).apply { apiTasks.add(this) }
        }
    }

    private val service: GatewayChargingService get() = gatewayService.value

    override fun submitSetting(
        displayId: String,
        isProgrammingMode: Boolean,
    ) {
        this.service.parseQrCode(displayId.trim()).subscribe({
            settingResponse(isProgrammingMode, it)
        }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                (view as ChargingSettingView).showNoChargerDialog(throwable?.message, isProgrammingMode)
            }
        })
    }

    private fun settingResponse(
        isProgrammingMode: Boolean,
        baseGatewayResponse: BaseGatewayResponse<*>,
    ) {
        if (baseGatewayResponse.isSuccess) {
            (view as ChargingSettingView).finishWithSetting(
                baseGatewayResponse.data as ChargingSettingResponse?,
                isProgrammingMode
            )
        } else {
            (view as ChargingSettingView).showNoChargerDialog(baseGatewayResponse.message, isProgrammingMode)
        }
    }
}

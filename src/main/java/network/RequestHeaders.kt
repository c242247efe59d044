package network

import com.wellerix.goSmart.api.gateway.GatewayAuthService
import com.wellerix.goSmart.application.LocationApplication

/** The headers the app's own web pages load with: the member's signed gateway headers (token, device, version). */
object RequestHeaders {
    @JvmStatic
    fun headers(): Map<String, String> =
        GatewayAuthService(LocationApplication.getInstance().gatewayApiServiceManager.apiService).headers
}

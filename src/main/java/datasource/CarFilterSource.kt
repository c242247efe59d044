package datasource

import android.annotation.SuppressLint
import com.wellerix.goSmart.api.gateway.GatewayChargingService
import com.wellerix.goSmart.api.gateway.response.charging.GetFilterItemsResponse
import com.wellerix.goSmart.application.LocationApplication

/**
 * Process-wide cache of the charging map's filter items (price types, operators, car series,
 * connectors). Null until the first successful fetch; a failed fetch leaves it null.
 */
object CarFilterSource {

    var filterItems: GetFilterItemsResponse? = null
        private set

    /** Uses the cached items when present, else downloads them; onSuccess runs once they are there. */
    @SuppressLint("CheckResult")
    fun fetch(onError: (String) -> Unit, onSuccess: () -> Unit) {
        if (filterItems != null) {
            onSuccess()
            return
        }
        GatewayChargingService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
            .getStationFilters()
            .subscribe(
                {
                    if (it.isSuccess && it.data != null) {
                        filterItems = it.data
                        onSuccess()
                    } else {
                        onError(it.message.orEmpty())
                    }
                },
                { onError(it.message.orEmpty()) }
            )
    }
}

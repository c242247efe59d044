/*
 * Holds the user's current charging order and drives fetch, start and stop calls through a gateway
 * charging service built on first use. Results arrive in subscribe callbacks. Each successful
 * fetch or start goes through setCurrentOrder, which updates both the cached field and the
 * LiveData observers watch. stopCurrentOrder uses the cached order when present and otherwise
 * fetches it first, so callers can stop a session without knowing its order id.
 */
package app.charging4

import androidx.lifecycle.MutableLiveData
import com.wellerix.goSmart.api.gateway.GatewayChargingService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.charging.CurrentOrderResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.api.ApiErrorHandler
import com.jalvinor.api.service.ApiServiceImpl
import java.util.Date

object ChargingSessionManager {
    /**
     * Built on the first read of chargingService, which needs the application instance and its
     * gateway manager available by then.
     */
    private val lazyChargingService = lazy { createChargingService() }
    private val currentOrderLiveData = MutableLiveData<CurrentOrderResponse?>(null)
    private var currentOrder: CurrentOrderResponse? = null
    private var lastFetchTime: Long = -1
    private var serverTimeOffset: Long = 0
    private val pendingCallbacks = ArrayList<BaseGatewayResponse<*>>()
    private val lock = Any()

    val chargingService: GatewayChargingService
        get() = lazyChargingService.value

    private fun createChargingService(): GatewayChargingService {
        val manager = LocationApplication.getInstance().getGatewayApiServiceManager()
        val apiService: ApiServiceImpl = manager.apiService
        return GatewayChargingService(apiService)
    }

    fun getCurrentOrderLiveData(): MutableLiveData<CurrentOrderResponse?> {
        return currentOrderLiveData
    }

    fun getCurrentOrder(): CurrentOrderResponse? {
        return currentOrder
    }

    /**
     * A non-null orderNo must equal the cached order's number, so it fails whenever nothing is
     * cached; a null orderNo skips this check and asks the server for whichever order is current.
     */
    fun fetchOrder(
        orderNo: String?,
        failed: ((String) -> Unit)? = null,
        success: ((CurrentOrderResponse?) -> Unit)? = null
    ) {
        if (!AccountManager.isLoggedIn()) {
            if (failed != null) {
                failed.invoke("請先登入")
            }
            return
        }

        if (orderNo != null && orderNo != currentOrder?.orderNo) {
            if (failed != null) {
                failed.invoke("訂單編號不符")
            }
            return
        }

        chargingService.getCurrentOrder(orderNo)
            .subscribe(
                { response ->
                    val handler = success
                    val failedHandler = failed
                    // On success the offset is stored, e.g. server time 1000500 ms against device
                    // time 1000000 ms gives 500; the success handler then receives the cached
                    // order, which is null when response.data is null.
                    if (response.isSuccess) {
                        // Offset between server clock and device clock.
                        serverTimeOffset = response.systemTime().time - Date().time
                        setCurrentOrder(response.data)
                        handler?.invoke(currentOrder)
                    } else {
                        failedHandler?.invoke(response.message ?: "取得當前訂單失敗")
                    }
                },
                object : ApiErrorHandler() {
                    override fun otherDo(e: Throwable?) {
                        if (failed != null) {
                            failed.invoke(e?.message ?: "取得當前訂單失敗")
                        }
                    }
                }
            )
    }

    fun setCurrentOrder(order: CurrentOrderResponse?) {
        this.currentOrder = order
        // postValue lets this run from subscribe callbacks on any thread; observers get the value
        // later on the main thread, and of several quick posts only the last may be delivered.
        currentOrderLiveData.postValue(order)
    }

    fun startCharging(
        partyId: String,
        countryCode: String,
        stationId: String,
        chargerId: String,
        connectorId: String,
        passCheck: Boolean,
        latitude: String?,
        longitude: String?,
        failed: (String) -> Unit,
        success: (CurrentOrderResponse?) -> Unit
    ) {
    // A successful start caches the returned order before success runs, so getCurrentOrder already
    // returns it inside that callback.
    chargingService.startCharging(
            partyId,
            countryCode,
            stationId,
            chargerId,
            connectorId,
            passCheck,
            latitude,
            longitude
        ).subscribe(
            { body ->
                if (body.isSuccess) {
                    setCurrentOrder(body.data)
                    success.invoke(body.data)
                    return@subscribe
                }

                failed.invoke(body.message ?: "開始充電失敗")
            },
            object : ApiErrorHandler() {
                override fun otherDo(e: Throwable?) {
                    failed.invoke(e?.message ?: "開始充電失敗")
                }
            }
        )
    }

    fun stopCharging(
        orderId: Int,
        errorHandlerCallback: ((String) -> Unit)?,
        successCallback: (() -> Unit)?
    ) {
        // Success only invokes the callback; the cached order is left unchanged here.
        chargingService.stopCharging(orderId)
            .subscribe(
                { body ->
                    if (body.isSuccess) {
                        if (successCallback != null) {
                            successCallback.invoke()
                        }
                        return@subscribe
                    }

                    if (errorHandlerCallback != null) {
                        errorHandlerCallback.invoke(body.message ?: "停止充電失敗")
                    }
                },
                object : ApiErrorHandler() {
                    override fun otherDo(e: Throwable?) {
                        if (errorHandlerCallback != null) {
                            errorHandlerCallback.invoke(e?.message ?: "停止充電失敗")
                        }
                    }
                }
            )
    }

    fun stopCurrentOrder(failed: ((String) -> Unit)?, success: (() -> Unit)?) {
        val order = currentOrder
        if (order != null) {
            stopCharging(order.orderId, failed, success)
            return
        }

        // No cached order: fetch the current one first, then stop it.
        fetchOrder(null, failed, { currentOrder ->
            if (currentOrder != null) {
                // The fetch has already cached this order; success is wrapped so a null callback
                // is tolerated.
                stopCharging(currentOrder.orderId, failed, { success?.invoke() })
            } else {
                failed?.invoke("當前無訂單")
            }
        })
    }
}

/*
 * Keeps a list of rental stations fetched through the gateway service and serves it to callers
 * through ResultCallback, along two independent paths that share only the lock and the scope.
 * requestStations fills allStations and queues requests in pendingRequests, then filters and sorts
 * per request. loadCachedStations fills cachedStations once and returns it unfiltered, queuing
 * callbacks in pendingCallbacks. On both paths a flag set under the lock lets only one network
 * call run at a time; callers arriving meanwhile are queued and answered by that call's response
 * or error handler.
 */
package com.wellerix.goSmart.manager

import app.login2.ResultCallback
import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object StationManager {

    /**
     * Success results from filtering are delivered through this scope, so those callbacks run on
     * the main dispatcher.
     */
    private val scope = MainScope()
    /**
     * Guards every mutable field below; network calls and callbacks run outside it so a callback
     * can call back into this object.
     */
    private val lock = Any()

    // 站點清單快取
    private var cachedStations: List<GalsaLix> = emptyList()

    // 已載入的站點 (供過濾查詢用)
    private var allStations: List<GalsaLix> = emptyList()

    // 等待快取載入完成的 Callbacks
    private val pendingCallbacks = mutableListOf<ResultCallback<Any?>>()

    // 等待讀取站點的請求隊列
    private data class StationRequest(
        val lat: Double?,
        val lng: Double?,
        val area: String?,
        val name: String?,
        val distance: Double?,
        val callback: ResultCallback<Any?>?
    )
    /**
     * Holds requests waiting for the in-flight fetch, including the one that started it, because
     * the response handler answers only queued requests.
     */
    private val pendingRequests = mutableListOf<StationRequest>()

    private var fetchingCache = false
    private var fetchingStations = false

    /**
     * 取得指定站點的電話號碼
     */
    @Suppress("UNCHECKED_CAST")
    fun getStationTel(stationCode: String?, callback: ResultCallback<*>) {
        requestStations(
            forceFetch = true,
            callback = StationTelLookupCallback(callback as ResultCallback<Any?>, stationCode)
        )
    }

    /**
     * Answers with an error when the list is null or has no station with the given code.
     */
    private class StationTelLookupCallback(
        private val callback: ResultCallback<Any?>,
        private val stationCode: String?
    ) : ResultCallback<Any?> {
        @Suppress("UNCHECKED_CAST")
        override fun onSuccess(data: Any?) {
            val list = data as List<GalsaLix>?
            val targetStation = list?.find { it.stationCode == stationCode }

            // For a dealer or delivery station with parent code P, the parent's tel is used only
            // if it is longer than 9 characters. A 10-character parent tel wins; a 5-character one
            // falls back to the station's own tel.
            if (list != null && targetStation != null) {
                var finalTel: String? = null
                // 經銷商或外送站點優先使用上層站所的電話
                if (targetStation.isDealer() || targetStation.isDelivery()) {
                    val parentCode = targetStation.parentStationCode
                    if (parentCode != null) {
                        finalTel = list
                            .find { it.stationCode == parentCode && it.tel.length > 9 }
                            ?.tel
                    }
                    if (finalTel == null) finalTel = targetStation.tel
                } else {
                    finalTel = targetStation.tel
                }
                callback.onSuccess(finalTel)
            } else {
                callback.onFail("查無站所資料")
            }
        }

        override fun onFail(msg: String?) {
            callback.onFail(msg)
        }
    }

    /**
     * 請求站點資料，支援強制刷新 (預設為 true 永遠呼叫 API)
     */
    fun requestStations(
        forceFetch: Boolean = true,
        lat: Double? = null,
        lng: Double? = null,
        area: String? = null,
        name: String? = null,
        distance: Double? = null,
        callback: ResultCallback<*>? = null
    ) {
        // The action string is decided under the lock and acted on after it is released, so the
        // request or filtering never runs while the lock is held.
        @Suppress("UNCHECKED_CAST") val callback = callback as ResultCallback<Any?>?
        val action = synchronized(lock) {
            val newRequest = StationRequest(lat, lng, area, name, distance, callback)
            // Checked before forceFetch, so a forced request made during a fetch shares that fetch
            // instead of starting a second one.
            if (fetchingStations) {
                // 正在抓取中，將請求加入隊列
                pendingRequests.add(newRequest)
                "WAIT"
            } else if (!forceFetch && allStations.isNotEmpty()) {
                // 如果不是強制抓取且已有資料，則直接處理過濾
                "RETURN_CACHE"
            } else {
                // 開始全新的網路請求
                fetchingStations = true
                pendingRequests.add(newRequest)
                "FETCH"
            }
        }

        if (action == "FETCH") {
            GatewaySRentalService(LocationApplication.instance.gatewayApiServiceManager.apiService)
                .getRentalBranches()
                .subscribe({ handleStationsResponse(it) }, StationRequestErrorHandler())
        } else if (action == "RETURN_CACHE") {
            scope.launch {
                val currentList = synchronized(lock) { allStations }
                val filtered = processFiltering(currentList, lat, lng, area, name, distance)
                callback?.onSuccess(filtered)
            }
        }
    }

    /**
     * Clears the in-flight flag so a later call can retry, and fails every queued request with the
     * throwable's message.
     */
    private class StationRequestErrorHandler : ApiErrorHandler() {
        override fun otherDo(e: Throwable?) {
            val requestsToNotify = synchronized(lock) {
                fetchingStations = false
                val queued = pendingRequests.toList()
                pendingRequests.clear()
                queued
            }
            requestsToNotify.forEach { it.callback?.onFail(e?.message) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleStationsResponse(response: BaseGatewayResponse<*>) {
        // On failure allStations keeps its previous contents; only the flag and queue are reset.
        val (requestsToNotify, updatedStations) = synchronized(lock) {
            if (response.isSuccess) {
                allStations = response.data as List<GalsaLix>
            }
            fetchingStations = false
            val queued = pendingRequests.toList()
            pendingRequests.clear()
            queued to allStations
        }

        if (response.isSuccess) {
            scope.launch {
                requestsToNotify.forEach { req ->
                    val filtered = processFiltering(updatedStations, req.lat, req.lng, req.area, req.name, req.distance)
                    req.callback?.onSuccess(filtered)
                }
            }
        } else {
            // Failure callbacks are called directly here, not through the main scope.
            requestsToNotify.forEach { it.callback?.onFail(response.message) }
        }
    }

    private suspend fun processFiltering(
        source: List<GalsaLix>,
        lat: Double?,
        lng: Double?,
        area: String?,
        name: String?,
        distance: Double?
    ): List<GalsaLix> = withContext(Dispatchers.Default) {
        // Name is a substring match and area an exact match; empty or null values skip the filter.
        var result = source
        if (!name.isNullOrEmpty()) {
            result = result.filter { it.stationName.contains(name) }
        }
        if (!area.isNullOrEmpty()) {
            result = result.filter { it.area == area }
        }
        // 未提供座標時以預設位置計算距離
        result.map { station ->
            station.copy().apply {
                // Distance is written onto copy() of each station rather than the station held in
                // the list; missing lat or lng falls back to the fixed coordinates.
                this.distance = this.distanceTo(lat ?: 25.048722, lng ?: 121.514227).toDouble()
            }
        }.filter { distance == null || it.distance <= distance }.sortedBy { it.distance }
    }

    /**
     * Error handler for the cache path only; resetting fetchingCache lets the next
     * loadCachedStations call fetch again.
     */
    private class StationFetchErrorHandler : ApiErrorHandler() {
        override fun otherDo(e: Throwable?) {
            val callbacksToNotify = synchronized(lock) {
                fetchingCache = false
                val queued = pendingCallbacks.toList()
                pendingCallbacks.clear()
                queued
            }
            callbacksToNotify.forEach { it.onFail(e?.message) }
        }
    }

    fun loadCachedStations(callback: ResultCallback<*>?) {
        @Suppress("UNCHECKED_CAST") val callback = callback as ResultCallback<Any?>?
        val action = synchronized(lock) {
            if (fetchingCache) {
                // A null callback is not queued, so that caller gets no answer.
                callback?.let { pendingCallbacks.add(it) }
                "WAIT"
            } else if (cachedStations.isEmpty()) {
                fetchingCache = true
                callback?.let { pendingCallbacks.add(it) }
                "FETCH"
            } else {
                "RETURN_CACHE"
            }
        }

        if (action == "FETCH") {
            GatewaySRentalService(LocationApplication.instance.gatewayApiServiceManager.apiService)
                .getRentalBranches()
                .subscribe({ handleCacheResponse(it) }, StationFetchErrorHandler())
        } else if (action == "RETURN_CACHE") {
            // Returns the whole cached list with no filtering or distance values.
            val data = synchronized(lock) { cachedStations }
            callback?.onSuccess(data)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleCacheResponse(response: BaseGatewayResponse<*>) {
        val callbacksToNotify = synchronized(lock) {
            if (response.isSuccess) {
                cachedStations = response.data as List<GalsaLix>
            }
            fetchingCache = false
            val queued = pendingCallbacks.toList()
            pendingCallbacks.clear()
            queued
        }

        // Callers receive response.data itself rather than the cachedStations field.
        callbacksToNotify.forEach { cb ->
            if (response.isSuccess) cb.onSuccess(response.data)
            else cb.onFail(response.message)
        }
    }
}

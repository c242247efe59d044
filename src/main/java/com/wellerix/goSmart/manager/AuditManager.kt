/*
 * Fetches an audit configuration from the gateway once, caches it, and runs callers' callbacks
 * after a result or a failure is known. A caller queues a closure with requireAuditConfig. A
 * cached value flushes the queue at once; otherwise a single request is started. Both its success
 * and error handlers clear isRequesting, set auditConfig and flush every queued closure.
 */
package com.wellerix.goSmart.manager

import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.response.AuditConfigResponse
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler

object AuditManager {
    private val gatewayAuditService: GatewayAuditService by lazy {
        GatewayAuditService(
            LocationApplication
                .getInstance()
                .gatewayApiServiceManager
                .apiService
        )
    }

    /**
     * Closures waiting for the result of the current request, or for an immediate flush when a
     * cached value exists.
     */
    private val pendingCallbacks = ArrayList<() -> Unit>()

    /**
     * Null means nothing was fetched, the last fetch failed, or the response had no data; in each
     * case the next call sends a new request.
     */
    private var cachedAuditConfig: AuditConfigResponse? = null
    private var isRequesting = false

    var auditConfig: AuditConfigResponse = AuditConfigResponse()
        private set

    fun requireAuditConfig(forceRefresh: Boolean = false, closure: () -> Unit) {
        pendingCallbacks.add(closure)

        if (cachedAuditConfig != null && !forceRefresh) {
            flushPendingCallbacks()
            return
        }

        // A request is already running; its result flushes the queued callbacks
        if (isRequesting) {
            return
        }

        isRequesting = true

        gatewayAuditService
            .queryAuditList()
            .subscribe(
                {
                    isRequesting = false
                    cachedAuditConfig = it.data
                    // auditConfig is never null: a missing payload becomes a default instance,
                    // while the cache stays null.
                    auditConfig = it.data ?: AuditConfigResponse()
                    flushPendingCallbacks()
                },
                object : ApiErrorHandler() {
                    override fun otherDo(tr: Throwable?) {
                        isRequesting = false
                        cachedAuditConfig = null
                        auditConfig = AuditConfigResponse()
                        flushPendingCallbacks()
                    }
                }
            )
    }

    private fun flushPendingCallbacks() {
        // The queue is copied and cleared before running, so a callback that calls
        // requireAuditConfig again adds to a fresh queue instead of the list being iterated.
        val callbacks = mutableListOf<() -> Unit>()
        callbacks.addAll(pendingCallbacks)
        pendingCallbacks.clear()
        callbacks.forEach { it() }
    }
}

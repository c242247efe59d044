package com.wellerix.goSmart.biometric

import com.selvotor.commonbase.api.ApiErrorHandler

/**
 * Error observer that ignores failures of fire-and-forget gateway calls.
 */
class GatewayErrorObserver : ApiErrorHandler() {
    /**
     * Failures routed here are dropped, and the caller sees nothing.
     */
    override fun otherDo(e: Throwable?) = Unit
}

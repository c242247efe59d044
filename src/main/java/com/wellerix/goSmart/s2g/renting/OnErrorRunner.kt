/*
 * Error handler that runs a no-argument callback whenever an error reaches otherDo, ignoring the
 * throwable itself.
 */
package com.wellerix.goSmart.s2g.renting

import com.selvotor.commonbase.api.ApiErrorHandler

private class OnErrorRunner(private val callback: () -> Unit) : ApiErrorHandler() {
    override fun otherDo(e: Throwable) {
        callback.invoke()
    }
}

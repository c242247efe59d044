/*
 * Error handler for deep-link calls whose otherDo hook does nothing.
 */
package com.wellerix.goSmart.tool.activity

import com.selvotor.commonbase.api.ApiErrorHandler

class DeepLinkIgnoreErrorHandler : ApiErrorHandler() {
    override fun otherDo(error: Throwable) {
        // no-op
    }
}

/*
 * Error handler whose otherDo override silently drops the throwable.
 */
package com.wellerix.goSmart.tool.activity

import com.selvotor.commonbase.api.ApiErrorHandler

class DeepLinkSilentErrorHandler : ApiErrorHandler() {
    override fun otherDo(throwable: Throwable) {
        // do nothing
    }
}

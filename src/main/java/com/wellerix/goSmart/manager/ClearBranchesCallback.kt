/*
 * On the otherDo error hook, it empties the cached branch list in RentalOrderManager and still
 * hands an empty list to the callback.
 */
package com.wellerix.goSmart.manager

import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.selvotor.commonbase.api.ApiErrorHandler

class ClearBranchesCallback(
    private val callback: (List<GalsaLix>) -> Unit
) : ApiErrorHandler() {
    override fun otherDo(throwable: Throwable) {
        RentalOrderManager.setCachedList(emptyList())
        callback.invoke(emptyList())
    }
}

/*
 * On the otherDo error hook, it puts an empty list into RentalOrderManager's branch list value and
 * passes that same list to the callback.
 */
package com.wellerix.goSmart.manager

import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.selvotor.commonbase.api.ApiErrorHandler

class EmptyBranchListCallback(
    private val callback: (List<GalsaLix>) -> Unit
) : ApiErrorHandler() {
    override fun otherDo(e: Throwable?) {
        val emptyList = listOf<GalsaLix>()
        RentalOrderManager.getBranchList().value = emptyList
        callback.invoke(emptyList)
    }
}

/*
 * Gson fills the cancel reply; isReadyCancelAgain compares its wait time with the clock.
 */
package com.wellerix.goSmart.api.weltavan.response

import com.google.gson.annotations.SerializedName

data class DispatchCancelResponse(
    @SerializedName("Result")
    val result: ResultObj,
    @SerializedName("WTimeUTCT")
    val wTimeUTCT: Long?
) {
    fun isReadyCancelAgain() : Boolean {
        if( result.state == 7 ) {
            // A null wait time counts as 0, so state 7 then passes at once.
            return System.currentTimeMillis() > (wTimeUTCT?:0L)
        }
        return false
    }

    fun isSuccess(): Boolean
    {
        return result.resultState.isSuccess()
    }
}

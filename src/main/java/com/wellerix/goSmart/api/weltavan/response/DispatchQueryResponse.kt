/*
 * Dispatch query reply; success checks only the result state, so vehicles may still be null.
 */
package com.wellerix.goSmart.api.weltavan.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DispatchQueryResponse(
    @SerializedName("Result")
    val result: ResultObj,
    @SerializedName("Vehicles")
    val vehicles: ArrayList<Vehicle>?
) {
    fun isSuccess(): Boolean
    {
        return result.resultState.isSuccess()
    }
}

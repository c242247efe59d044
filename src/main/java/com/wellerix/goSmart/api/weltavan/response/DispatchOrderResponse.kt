/*
 * Gson fills a dispatch order reply: a nullable job list and untyped extInfo; success reads only
 * the result state.
 */
package com.wellerix.goSmart.api.weltavan.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DispatchOrderResponse(
    @SerializedName("Result")
    val result: ResultObj,
    @SerializedName("Jobs")
    val jobs: ArrayList<Job>?,
    @SerializedName("ExtInfo")
    val extInfo: Any?  // Declare the type of extInfo as nullable type
)
{
    fun isSuccess(): Boolean
    {
        return result.resultState.isSuccess()
    }
}

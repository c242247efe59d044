/*
 * Wraps one Result object, and success is decided by its resultState.
 */
package com.wellerix.goSmart.api.weltavan.response

import com.google.gson.annotations.SerializedName

data class IsCustGetInResponse(
    @SerializedName("Result")
    val result: ResultObj
) {

    fun isSuccess() = result.resultState.isSuccess()

}

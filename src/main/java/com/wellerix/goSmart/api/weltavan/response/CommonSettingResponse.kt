/*
 * Gson fills Result and Param from JSON; success depends only on the result state, not on Param.
 */
package com.wellerix.goSmart.api.weltavan.response

import com.google.gson.annotations.SerializedName

data class CommonSettingResponse(
    @SerializedName("Result")
    val result: ResultObj,
    @SerializedName("Param")
    val param: Param?
)
{
    fun isSuccess(): Boolean
    {
        return result.resultState.isSuccess()
    }
}

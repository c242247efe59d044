/*
 * Holds the reply to a dispatch auth call: Gson fills the token and its expiry fields, all
 * nullable, while isSuccess looks only at the result state.
 */
package com.wellerix.goSmart.api.weltavan.response

import com.google.gson.annotations.SerializedName

data class DispatchAuthResponse(
    @SerializedName("Result")
    val result: ResultObj,
    @SerializedName("AccessToken")
    val accessToken: String?,  // Token To Authenticate
    @SerializedName("Expired")
    val expired: String?,  // 有效期限
    @SerializedName("ExpiredUTCT")
    val expiredUTCT: Long?,  // expired UTC time
    @SerializedName("ServerUTCT")
    val serverUTCT: Long?,  // Server UTC time
)
{
    fun isSuccess(): Boolean
    {
        return result.resultState.isSuccess()
    }
}

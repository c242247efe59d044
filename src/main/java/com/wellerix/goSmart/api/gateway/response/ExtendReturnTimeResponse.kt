/*
 * Gson-parsed new return time, with extension rules that may be null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class ExtendReturnTimeResponse(
    @SerializedName("returnTime")
    val returnTime: Long,
    @SerializedName("extendInfos")
    val extendInfos: ExtendInfos?
)

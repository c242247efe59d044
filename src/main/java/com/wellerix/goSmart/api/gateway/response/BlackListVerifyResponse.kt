/*
 * Holds a blacklist and suspension check result mapped by Gson. Every field is nullable, so
 * callers must handle null for each flag and identifier.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class BlackListVerifyResponse(
    @SerializedName("nationalCode")
    val nationalCode: String?,
    @SerializedName("mainCell")
    val mainCell: String?,
    @SerializedName("inBlackList")
    val inBlackList: Boolean?,
    @SerializedName("s2gSuspended")
    val s2gSuspended: Boolean?,
    @SerializedName("srentalSuspended")
    val srentalSuspended: Boolean?,
    @SerializedName("subSuspended")
    val subSuspended: Boolean?
)

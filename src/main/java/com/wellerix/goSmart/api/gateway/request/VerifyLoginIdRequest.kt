/*
 * JSON body sending a login id together with a national code and main cell number.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class VerifyLoginIdRequest(
    @SerializedName("loginId") val loginId: String,
    @SerializedName("nationalCode") val nationalCode: String,
    @SerializedName("mainCell") val mainCell: String
)

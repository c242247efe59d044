/*
 * JSON body pairing a national code with a main cell number.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class VerifyCellPhoneRequest(
    @SerializedName("nationalCode") val nationalCode: String,
    @SerializedName("mainCell") val mainCell: String
)

/*
 * Carries a national code and main cell number for a register code request; verificationCode must
 * be passed but may be null, smsType defaults to null, and corporation defaults to a fixed
 * constant.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class SendActiveCodeRegisterRequest(
    @SerializedName("nationalCode")
    val nationalCode: String,
    @SerializedName("mainCell")
    val mainCell: String,
    @SerializedName("verificationCode")
    val verificationCode: String?,
    @SerializedName("smsType")
    val smsType: String? = null,
    @SerializedName("corporation")
    val corporation: String = "WELLERIX"
)

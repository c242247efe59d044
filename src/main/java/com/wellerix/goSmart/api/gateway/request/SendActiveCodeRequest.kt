/*
 * Carries a national code plus a required type and value pair; only smsType may be null, and it
 * defaults to null.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class SendActiveCodeRequest(
    @SerializedName("nationalCode")
    val nationalCode: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("smsType")
    val smsType: String? = null
)

/*
 * Gson-mapped login request body; each property is serialized under the JSON key named in its
 * annotation.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * Only account, password and nationalCode must be passed; the SMS, loginId and certificate fields
 * default to null, and corporation is non-null with a fixed default.
 */
data class LoginRequest(
    @SerializedName("account")
    val account: String?,
    @SerializedName("password")
    val password: String?,
    @SerializedName("nationalCode")
    val nationalCode: String?,
    @SerializedName("smsVerifyCode")
    val smsVerifyCode: String? = null,
    @SerializedName("smsType")
    val smsType: String? = null,
    @SerializedName("loginId")
    val loginId: String? = null,
    @SerializedName("certificate")
    val certificate: String? = null,
    @SerializedName("corporation")
    val corporation: String = "EXAMPLECORP"

)

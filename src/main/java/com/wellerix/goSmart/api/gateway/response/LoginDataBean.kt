/*
 * Gson-mapped login reply with account, company, token and first-login flags. The serialized keys,
 * not the Kotlin names, must match the server.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

/**
 * acctId is a non-null Int, so a reply with no acctid reads as 0 instead of failing.
 */
data class LoginDataBean(
    @SerializedName("acctid") val acctId: Int,
    @SerializedName("acctname") val acctName: String?,
    @SerializedName("maincell") val mainCell: String?,
    @SerializedName("companyid") val companyId: String?,
    @SerializedName("companyname") val companyName: String?,
    @SerializedName("phoneNumberConfirmed") val phoneNumberConfirmed: String?,
    @SerializedName("emailConfirmed") val emailConfirmed: String?,
    @SerializedName("goSmartFirstLogin") val goSmartFirstLogin: Boolean?,
    @SerializedName("manualAccountInit") val manualAccountInit: Boolean?,
    @SerializedName("isLastLoginDevice") val isLastLoginDevice: Boolean?,
    @SerializedName("isSsoNewAccount") val isSsoNewAccount: Boolean?,
    @SerializedName("certificate") val certificate: String?,
    @SerializedName("isRegister") val isRegister: Boolean?,
    @SerializedName("token") val token: String?,
    @SerializedName("refresh") val refresh: String?
) {
    /**
     * Only an exact "Y" counts as confirmed; null, lowercase or any other text gives false.
     */
    val isPhoneNumberConfirmed: Boolean
        get() = "Y" == phoneNumberConfirmed
}

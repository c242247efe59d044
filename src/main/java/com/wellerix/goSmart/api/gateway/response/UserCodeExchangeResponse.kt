/*
 * Gson fills the raw service string and an optional vipCodeResponse, and service maps that raw
 * string to a CodeExchangeServiceType.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.api.gateway.request.CodeExchangeServiceType
import com.google.gson.annotations.SerializedName

data class UserCodeExchangeResponse(
    @SerializedName("service")
    private val _service: String?,

    @SerializedName("vipCodeResponse")
    val vipCodeResponse: VipCodeRedeemResponse?,
) {

    /**
     * Recomputed on each read: the first entry whose serverValue equals _service, ignoring case,
     * or null when no entry matches.
     */
    val service: CodeExchangeServiceType?
        get() = CodeExchangeServiceType.entries
            .firstOrNull {
                it.serverValue
                    .equals(_service, ignoreCase = true)
            }
}

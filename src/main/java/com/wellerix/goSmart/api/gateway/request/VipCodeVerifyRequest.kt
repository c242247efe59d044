/*
 * JSON body carrying a code to verify, sent under the key code.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class VipCodeVerifyRequest(
    @SerializedName("code") val code: String
)

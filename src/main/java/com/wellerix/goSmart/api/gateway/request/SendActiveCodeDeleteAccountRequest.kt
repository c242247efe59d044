/*
 * Request body with only smsType, which defaults to "master".
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class SendActiveCodeDeleteAccountRequest(
    @SerializedName("smsType")
    val smsType: String = "master",
)

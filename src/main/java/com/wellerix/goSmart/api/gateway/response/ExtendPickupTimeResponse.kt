/*
 * Gson-parsed result of extending pickup, carrying the new expiry and server time.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class ExtendPickupTimeResponse(
    @SerializedName("expireTime")
    val expireTime: Long,
    @SerializedName("serverTime")
    val serverTime: Long
)

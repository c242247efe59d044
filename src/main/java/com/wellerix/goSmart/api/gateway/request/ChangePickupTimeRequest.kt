/*
 * Gson request body pairing orderNo with an Int offsetMinutes; neither field has a default.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class ChangePickupTimeRequest(
    @SerializedName("orderNo") val orderNo: String,
    @SerializedName("offsetMinutes") val offsetMinutes: Int
)

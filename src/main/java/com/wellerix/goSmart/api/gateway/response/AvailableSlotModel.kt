/*
 * Carries one slot window from the gateway as from and to strings plus a limit, all nullable.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class AvailableSlotModel(
    @SerializedName("from")
    val from: String?,
    @SerializedName("to")
    val to: String?,
    @SerializedName("limit")
    val limit: Int?
)

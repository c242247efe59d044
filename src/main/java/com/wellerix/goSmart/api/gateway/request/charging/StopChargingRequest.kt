/*
 * Identifies the charging order to stop by its integer orderId.
 */
package com.wellerix.goSmart.api.gateway.request.charging

import com.google.gson.annotations.SerializedName

data class StopChargingRequest(
    @SerializedName("orderId")
    val orderId: Int
)

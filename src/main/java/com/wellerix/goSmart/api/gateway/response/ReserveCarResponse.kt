/*
 * Gson-mapped reply with an order number, optional warning and optional current car status.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class ReserveCarResponse(
    @SerializedName("orderNo") val orderNo: String,
    @SerializedName("warning") val warning: String?,
    @SerializedName("currentStatus") val currentStatus: CurrentCar?

)

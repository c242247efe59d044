/*
 * Gson-mapped reply with optional returnable info text and an optional list of parking lots.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class ReturnAblesResponse(
    @SerializedName("returnableInfo")
    val returnableInfo: String?,
    @SerializedName("plots")
    val plots: ArrayList<DispatchParkingLot>?
)

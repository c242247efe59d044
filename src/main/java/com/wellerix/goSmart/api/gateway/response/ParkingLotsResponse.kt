/*
 * Gson maps a JSON reply into parking lot groups, a reminder and a response id; any may be null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class ParkingLotsResponse(
    // Alternate key
    @SerializedName(value = "parkingLotGroup", alternate = ["parkingLots"])
    val parkingLotGroup: ArrayList<ParkingLots>?,
    @SerializedName("reminder")
    val reminder: String?,
    @SerializedName("responseId")
    val responseId: String?
)

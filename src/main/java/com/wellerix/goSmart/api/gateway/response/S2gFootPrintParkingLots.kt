/*
 * Parking-lot counts by station and roadside, plus a float value.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class S2gFootPrintParkingLots(

    @SerializedName("stations")
    val stations: Int?,

    @SerializedName("roadsides")
    val roadsides: Int?,

    @SerializedName("prValue")
    val prValue: Float?
) {
    fun getAccumulatedParkingLots(): Int {
        // A null count adds zero, so stations 3 with roadsides null gives 3.
        return (stations ?: 0) + (roadsides ?: 0)
    }
}

package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

// myFootprints -> accumulatedTrips
data class S2gFootPrintTrips(
    @SerializedName("accumulatedTrips")
    val accumulatedTrips: Int?,

    @SerializedName("stationCount")
    val stationCount: Int?,

    @SerializedName("roadsideCount")
    val roadsideCount: Int?,

    @SerializedName("prValue")
    val prValue: Float?
)

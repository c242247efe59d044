/*
 * Top-level footprint data in the response: mileage, trip, parking-lot and car-model sections,
 * each nullable so a missing key stays null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class S2gFootPrintModel(
    @SerializedName("accumulatedMileage")
    val accumulatedMileage: S2gFootPrintMileage?,
    @SerializedName("accumulatedTrips")
    val accumulatedTrips: S2gFootPrintTrips?,
    @SerializedName("parkingLots")
    val parkingLots: S2gFootPrintParkingLots?,
    @SerializedName("carModels")
    val carModels: S2gFootPrintCarModel?
)

/*
 * Gson model for one parking lot in a simple reservation-cars reply: coordinates, name, opening
 * hours, car count and integer type and group codes. Every field is nullable, so a key missing
 * from the JSON leaves that field null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class GetReservationCarsSimpleParkingLots(
    @SerializedName("bizType") val bizType: Int?,
    @SerializedName("cars") val cars: Int?,
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lng") val lng: Double?,
    @SerializedName("limitedReturn") val limitedReturn: Boolean?,
    @SerializedName("openingHours") val openingHours: String?,
    @SerializedName("parkingGroup") val parkingGroup: Int?,
    @SerializedName("parkingLotId") val parkingLotId: Int?,
    @SerializedName("parkingLotName") val parkingLotName: String?,
    @SerializedName("parkingLotType") val parkingLotType: Int?
)

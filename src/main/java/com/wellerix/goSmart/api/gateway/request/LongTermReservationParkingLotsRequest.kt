/*
 * Gson-mapped body for a parking lot search over a reservation window; each property is serialized
 * under its annotated key.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * Only reservationStart and reservationEnd are non-null, so every request must give the window.
 * Location, distance, the fuel range and every list filter are nullable with no defaults, so
 * callers must pass null for unused filters.
 */
data class LongTermReservationParkingLotsRequest(
    @SerializedName("reservationStart")
    val reservationStart: Long,
    @SerializedName("reservationEnd")
    val reservationEnd: Long,
    @SerializedName("companyId")
    val companyId: String?,
    @SerializedName("latitude")
    val latitude: String?,
    @SerializedName("longitude")
    val longitude: String?,
    @SerializedName("distanceByKm")
    val distanceByKm: Int?,
    @SerializedName("carSizes")
    val carSizes: List<String>?,
    @SerializedName("seats")
    val seats: List<Int>?,
    @SerializedName("fuelLow")
    val fuelLow: Float?,
    @SerializedName("fuelHigh")
    val fuelHigh: Float?,
    @SerializedName("carTypes")
    val carTypes: List<Int>?,
    @SerializedName("models")
    val models: List<String>?,
    @SerializedName("promotionCarsId")
    val promotionCarsId: List<Int>?,
    @SerializedName("parkingLotTypes")
    val parkingLotTypes: List<String>?
)

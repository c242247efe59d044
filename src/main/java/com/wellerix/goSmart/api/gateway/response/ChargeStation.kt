/*
 * Gson model of a charging site with its name, address, coordinates and opening-time text, plus
 * derived pile count and map location.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import com.jalvinor.map.Location

data class ChargeStation(
    @SerializedName("parkinglotId")
    val parkinglotId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("chargeSiteCount")
    val chargeSiteCount: Int?,
    @SerializedName("timeDesc")
    val timeDesc: String?
) {
    /**
     * A missing count reads as 0, so callers always get a non-null Int.
     */
    val chargingPileCount: Int
        get() = chargeSiteCount ?: 0

    /**
     * A new Location on each read, with the same coordinates also copied into its Google fields.
     */
    val location: Location
        get() = Location(latitude, longitude).apply {
            googleLatitude = latitude
            googleLongitude = longitude
        }
}

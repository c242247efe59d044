/*
 * Gson reads lat and lng as nullable doubles, and location turns that pair into a Location.
 */
package com.wellerix.goSmart.api.google.response

import com.google.gson.annotations.SerializedName
import com.jalvinor.map.Location

data class RouteLatLngModel(
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lng")
    val lng: Double?,
) {
    /**
     * Built anew on each read, and null unless both lat and lng are present.
     */
    val location: Location?
        get() = if (lat != null && lng != null) {
            Location(lat, lng).apply {
                googleLatitude = latitude
                googleLongitude = longitude
            }
        } else {
            null
        }
}

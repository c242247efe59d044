/*
 * Holds one geocoded waypoint as Gson reads it from a route response.
 */
package com.wellerix.goSmart.api.google.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent JSON key leaves null.
 */
data class GeocodedWaypointsModel(
    @SerializedName("types")
    val types: ArrayList<String>?,
    @SerializedName("place_id")
    val placeId: String?,
    @SerializedName("geocoder_status")
    val geocoderStatus: String?
)

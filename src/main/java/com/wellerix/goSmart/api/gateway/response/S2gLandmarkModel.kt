/*
 * Gson-mapped landmark with a name, a distance, an optional category and optional coordinates,
 * from which it derives a map Location and a display distance.
 */
package com.wellerix.goSmart.api.gateway.response

import com.selvotor.commonbase.util.extension.formatKilometers
import com.google.gson.annotations.SerializedName
import com.jalvinor.map.Location
import java.io.Serializable

data class S2gLandmarkModel(

    @SerializedName("name")
    val name: String,

    @SerializedName("distance")
    val distance: Float,

    @SerializedName("category")
    private val category: String?,

    @SerializedName("latitude")
    val latitude: Double?,

    @SerializedName("longitude")
    val longitude: Double?
) : Serializable {

    // Null when latitude and longitude not both specified
    fun getLocation(): Location? {
        val lat = latitude ?: return null
        val lng = longitude ?: return null

        // The plain and the google coordinate fields both get the same lat and lng.
        return Location(lat, lng).apply {
            googleLatitude = lat
            googleLongitude = lng
        }
    }

    // Distance times 1000, formatted for display
    fun getReadableDistance(): String {
        // For example, a distance of 1.2 becomes 1200f before formatKilometers formats it.
        return (distance * 1000).formatKilometers()
    }
}

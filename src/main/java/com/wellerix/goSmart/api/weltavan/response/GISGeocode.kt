/*
 * Latitude and longitude parsed from the capitalized keys Lat and Lng only; both nullable.
 */
package com.wellerix.goSmart.api.weltavan.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GISGeocode(
    @SerializedName("Lat")
    val lat: Double?,
    @SerializedName("Lng")
    val lng: Double?
) : Serializable

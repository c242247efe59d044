/*
 * Holds a structured address that Gson writes under capitalized keys such as "City" and "Lat" and
 * reads from either that key or its lowercase alternate. Every field is optional: strings, locType
 * and coordinates default to null and isFuzzy to false. Serializable lets instances travel through
 * Java serialization.
 */
package com.wellerix.goSmart.api.weltavan.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Address(
    @SerializedName(value="City", alternate = ["city"]) val city: String? = null,
    @SerializedName(value="Distrcit", alternate = ["distrcit"]) val distrcit: String? = null,
    @SerializedName(value="Road", alternate = ["road"]) val road: String? = null,
    @SerializedName(value="Section", alternate = ["section"]) val section: String? = null,
    @SerializedName(value="Lane", alternate = ["lane"]) val lane: String? = null,
    @SerializedName(value="Alley", alternate = ["alley"])val alley: String? = null,
    @SerializedName(value="No", alternate = ["no"])val no: String? = null,
    @SerializedName(value="IsFuzzy", alternate = ["isFuzzy"]) val isFuzzy: Boolean = false,
    @SerializedName(value="LocType", alternate = ["locType"]) val locType: Int? = null,
    @SerializedName(value="Lat", alternate = ["lat"]) val lat: Double? = null,
    @SerializedName(value="Lng", alternate = ["lng"]) val lng: Double? = null,
    @SerializedName(value="FuzzyAddr", alternate = ["fuzzyAddr"]) val fuzzyAddr: String? = null

): Serializable{
    /**
     * Joins city through no with no separators, treating null parts as empty; isFuzzy, locType,
     * coordinates and fuzzyAddr are left out. For example, city "X", road "Y" and all else null
     * give "XY".
     */
    val fullAddress get() = "${city?:""}${distrcit?:""}${road?:""}${section?:""}${lane?:""}${alley?:""}${no?:""}"
}

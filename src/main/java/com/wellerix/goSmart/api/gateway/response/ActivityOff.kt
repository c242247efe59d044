/*
 * Holds one activity's discount settings as Gson parses them from the JSON keys named in each
 * annotation.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable allows instances to be written and read through Java serialization.
 */
data class ActivityOff(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("discount") val discount: Int,
    @SerializedName("weekdayOff") val weekdayOff: Double,
    @SerializedName("holidayOff") val holidayOff: Double,
    @SerializedName("festivalOff") val festivalOff: Double
): Serializable

/*
 * Holds a waypoint's location, step index and step interpolation as Gson reads them; all nullable.
 */
package com.wellerix.goSmart.api.google.response

import com.google.gson.annotations.SerializedName

data class RouteWaypointModel(
    @SerializedName("location") val location: RouteLatLngModel?,
    @SerializedName("step_index") val stepIndex: Int?,
    @SerializedName("step_interpolation") val stepInterpolation: Double?
)

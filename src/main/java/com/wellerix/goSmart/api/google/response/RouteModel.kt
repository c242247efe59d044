/*
 * Gson parses one route entry from a directions reply into this class: its bounds, its ordered
 * legs, overview polyline and summary.
 */
package com.wellerix.goSmart.api.google.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable; warnings and waypointOrder are kept untyped as Any.
 */
data class RouteModel(
    @SerializedName("bounds")
    val bounds: RouteBoundModel?,
    @SerializedName("copyrights")
    val copyrights: String?,
    @SerializedName("legs")
    val legs: ArrayList<RouteLegModel>?,
    @SerializedName("overview_polyline")
    val overviewPolyline: RoutePolylineModel?,
    @SerializedName("summary")
    val summary: String?,
    @SerializedName("warnings")
    val warnings: ArrayList<Any>?,
    @SerializedName("waypoint_order")
    val waypointOrder: ArrayList<Any>?
)

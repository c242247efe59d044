/*
 * Gson reads one leg of a route, from start to end point, into this class. The four overridden
 * fields satisfy IRouteBaseModel, so a leg can be handled through that shared type.
 */
package com.wellerix.goSmart.api.google.response

import com.google.gson.annotations.SerializedName

data class RouteLegModel(
    @SerializedName("distance")
    override val distance: RouteTextValueModel?,
    @SerializedName("duration")
    override val duration: RouteTextValueModel?,
    @SerializedName("end_location")
    override val endLocation: RouteLatLngModel?,
    @SerializedName("start_location")
    override val startLocation: RouteLatLngModel?,
    @SerializedName("end_address")
    val endAddress: String?,
    @SerializedName("start_address")
    val startAddress: String?,
    @SerializedName("steps")
    val steps: ArrayList<RouteStepModel>?,
    @SerializedName("traffic_speed_entry")
    val trafficSpeedEntry: ArrayList<Any>?,
    @SerializedName("via_waypoint")
    val viaWaypoint: ArrayList<RouteWaypointModel>?,
) : IRouteBaseModel

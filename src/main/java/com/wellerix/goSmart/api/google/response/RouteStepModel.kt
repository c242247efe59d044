/*
 * Holds one route step as Gson reads it: the distance, duration and endpoint fields required by
 * IRouteBaseModel, plus instructions, travel mode, maneuver and the polyline whose points
 * RouteResponse collects.
 */
package com.wellerix.goSmart.api.google.response

import com.google.gson.annotations.SerializedName

data class RouteStepModel(
    @SerializedName("distance") override val distance: RouteTextValueModel?,
    @SerializedName("duration") override val duration: RouteTextValueModel?,
    @SerializedName("end_location") override val endLocation: RouteLatLngModel?,
    @SerializedName("start_location") override val startLocation: RouteLatLngModel?,
    @SerializedName("html_instructions") val htmlInstructions: String?,
    @SerializedName("polyline") val polyline: RoutePolylineModel?,
    @SerializedName("travel_mode") val travelMode: String?,
    @SerializedName("maneuver") val maneuver: String?
) :
    IRouteBaseModel

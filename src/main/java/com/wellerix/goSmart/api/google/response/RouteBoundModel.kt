/*
 * Holds the northeast and southwest corners of a route's bounding box, either possibly null.
 */
package com.wellerix.goSmart.api.google.response

import com.google.gson.annotations.SerializedName

data class RouteBoundModel(
    @SerializedName("northeast")
    val northeast: RouteLatLngModel?,
    @SerializedName("southwest")
    val southwest: RouteLatLngModel?,
)

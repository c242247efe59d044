/*
 * Holds a place's point and viewport bounds, reusing the route response models.
 */
package com.wellerix.goSmart.api.google.response

import com.google.gson.annotations.SerializedName

data class PlaceGeometry(
    @SerializedName("location")
    val location: RouteLatLngModel?,
    @SerializedName("viewport")
    val viewport: RouteBoundModel?
)

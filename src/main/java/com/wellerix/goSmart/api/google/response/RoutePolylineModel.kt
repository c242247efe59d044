/*
 * Holds a step's polyline as the raw "points" string Gson reads.
 */
package com.wellerix.goSmart.api.google.response

import com.google.gson.annotations.SerializedName

data class RoutePolylineModel(
    @SerializedName("points") val points: String?
)

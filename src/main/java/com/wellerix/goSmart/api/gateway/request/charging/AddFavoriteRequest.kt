/*
 * Carries the station IDs to add as favorites, serialized by Gson as stationIds.
 */
package com.wellerix.goSmart.api.gateway.request.charging

import com.google.gson.annotations.SerializedName

data class AddFavoriteRequest(
    @SerializedName("stationIds")
    val stationIds: ArrayList<String>
)

/*
 * Wraps the list of favorite stations, which is null when the response leaves it out.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName

data class FavoriteListResponse(
    @SerializedName("stations")
    val stations: ArrayList<StationModel>?
)

/*
 * Gson-mapped wrapper for the station list; stations stays null when absent.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName

data class MapStationListResponse(
    @SerializedName("stations") val stations: ArrayList<StationModel>?
)

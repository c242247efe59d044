/*
 * Groups the stations of one city under its code and name, with the station list parsed by Gson
 * into GalsaLix items.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class BranchByCityResponse(
    @SerializedName("cityCode")
    val cityCode: Int,

    @SerializedName("cityName")
    val cityName: String,

    @SerializedName("stationList")
    val stationList: ArrayList<GalsaLix>
)

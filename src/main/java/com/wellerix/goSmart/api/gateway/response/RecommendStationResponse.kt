/*
 * Gson reads a titled station list, and stations stays null when absent.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class RecommendStationResponse(
        @SerializedName("title") val title: String,
        @SerializedName("stations") val stations: ArrayList<GalsaLix>?
)

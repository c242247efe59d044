/*
 * Gson wrapper for a response whose details field holds the StationModel.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName

data class StationModelResponse(
    @SerializedName("details")
    val details: StationModel?
)

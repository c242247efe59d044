/*
 * Gson model pairing a car series ID with its name and optional picture URL.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class CarsConfig(
    @SerializedName("seriesId") val seriesId: String,
    @SerializedName("carName") val carName: String,
    @SerializedName("picUrl") val picUrl: String?
)

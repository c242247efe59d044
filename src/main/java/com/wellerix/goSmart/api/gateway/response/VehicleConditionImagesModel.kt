/*
 * Gson-mapped set of three vehicle condition image strings, made Serializable so it can be written
 * with Java serialization.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VehicleConditionImagesModel(
    @SerializedName("parkingGrid")
    val parkingGrid: String?,
    @SerializedName("frontLeft")
    val frontLeft: String?,
    @SerializedName("entrance")
    val entrance: String?
) : Serializable

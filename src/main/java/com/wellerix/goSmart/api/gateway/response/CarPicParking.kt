/*
 * Parking picture entries parsed by Gson; all three are nullable strings, and Serializable lets
 * CarPicModel serialize them.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CarPicParking(
    @SerializedName("parkingLocation")
    val parkingLocation:String?,

    @SerializedName("parkingSpot")
    val parkingSpot:String?,

    @SerializedName("parkingGrid")
    val parkingGrid:String?
) : Serializable

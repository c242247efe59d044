/*
 * Request body that sends coordinates as strings and the distance as a whole number of kilometres.
 * ReturnParkingLotListRequest uses doubles for these instead.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class RoadsideReservationCarsRequest (
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("longitude") val longitude: String?,
    @SerializedName("distanceByKm") val distanceByKm: Int?
        )

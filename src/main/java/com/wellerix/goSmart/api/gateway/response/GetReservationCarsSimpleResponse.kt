/*
 * Gson wrapper that reads JSON "parkingLots" into parkingLotGroup, alongside a nullable total car
 * count.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class GetReservationCarsSimpleResponse(

    @SerializedName("parkingLots")
    val parkingLotGroup: ArrayList<GetReservationCarsSimpleParkingLots>?,

    @SerializedName("totalCarCount")
    val totalCarCount: Int?
)

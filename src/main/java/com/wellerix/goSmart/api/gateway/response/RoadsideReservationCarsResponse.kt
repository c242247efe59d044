/*
 * Gson-read response that bundles roadside cars, dispatch parking lots, a reminder string and a
 * response id, and any of these may be null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class RoadsideReservationCarsResponse(
    @SerializedName("cars") val cars: ArrayList<RoadsideCar>?,
    @SerializedName("reminder") val reminder: String?,
    @SerializedName("parkingLots") val parkingLots: ArrayList<DispatchParkingLot>?,
    @SerializedName("responseId") val responseId: String?
)

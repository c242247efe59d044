/*
 * Gson request body with an order number, a latitude and longitude pair, and a distance in
 * kilometres. Every field is nullable.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class ReturnParkingLotListRequest(
    @SerializedName("orderNo") val orderNo: String?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("distanceByKm") val distanceByKm: Double?
)

/*
 * Gson request body with nullable latitude, longitude and distance in kilometres, each sent under
 * the JSON name given by its annotation.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class ChargeStationRequest(
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("distanceByKm")
    val distanceByKm: Double?,
)

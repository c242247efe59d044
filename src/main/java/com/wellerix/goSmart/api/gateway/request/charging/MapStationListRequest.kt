/*
 * Gson body for the map station list: the user's coordinates and an isWithinKm value, plus
 * optional filters.
 */
package com.wellerix.goSmart.api.gateway.request.charging

import com.google.gson.annotations.SerializedName

/**
 * Only the coordinates, isWithinKm and contractorsOnly are required; the connector, price, cpo,
 * power-bound and car-series fields are nullable.
 */
data class MapStationListRequest(
    @SerializedName("isWithinKm")
    val isWithinKm: Double,
    @SerializedName("userLat")
    val userLat: Double,
    @SerializedName("userLng")
    val userLng: Double,
    @SerializedName("connectorTypes")
    val connectorTypes: ArrayList<String>?,
    @SerializedName("priceTypes")
    val priceTypes: ArrayList<String>?,
    @SerializedName("cpos")
    val cpos: ArrayList<String>?,
    @SerializedName("electricPowerLow")
    val electricPowerLow: Int?,
    @SerializedName("electricPowerHigh")
    val electricPowerHigh: Int?,
    @SerializedName("contractorsOnly")
    val contractorsOnly: Boolean,
    @SerializedName("carSeriesId")
    val carSeriesId: ArrayList<String>?
)

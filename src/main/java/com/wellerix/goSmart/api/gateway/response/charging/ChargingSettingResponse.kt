/*
 * Carries the country, party, station, charger and connector identifiers plus station name and
 * charger details, read by Gson; the JSON keys locationId, evseUid and locationName fill
 * stationId, chargerId and stationName. Java serialization of it also needs ChargerModel to be
 * Serializable.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ChargingSettingResponse constructor(
    @SerializedName("countryCode")
    val countryCode: String?,
    @SerializedName("partyId")
    val partyId: String?,
    @SerializedName("locationId")
    val stationId: String?,
    @SerializedName("evseUid")
    val chargerId: String?,
    @SerializedName("connectorId")
    val connectorId: String?,
    @SerializedName("locationName")
    val stationName: String?,
    @SerializedName("chargerInfo")
    val chargerInfo: ChargerModel?,
    @SerializedName("moto")
    val moto: Boolean?,
) : Serializable

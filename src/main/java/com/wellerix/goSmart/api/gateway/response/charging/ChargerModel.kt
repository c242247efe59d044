/*
 * Serializable Gson model of one charger: party, floor, id, spec, status, tariffs, connectors and
 * maximum electric power.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Connectors are read from the JSON key gunInfo, not connectors.
 */
data class ChargerModel(
    @SerializedName("partyId")
    val partyId: String?,
    @SerializedName("floor")
    val floor: String?,
    @SerializedName("chargerId")
    val chargerId: String?,
    @SerializedName("specInfo")
    val specInfo: SpecInfo?,
    @SerializedName("chargerStatus")
    val chargerStatus: String?,
    @SerializedName("tariffs")
    val tariffs: Tariffs?,
    @SerializedName("gunInfo")
    val connectors: ArrayList<ConnectorModel>?,
    @SerializedName("maxElectricPower")
    val maxElectricPower: Int?
) : Serializable

/*
 * Gson-mapped charger summary for a map station: nullable parking, charger and connector counts
 * plus connector type names, with the raw power type exposed only through a parsed enum.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MapChargerInfo(
        @SerializedName("powerType") private val _powerType: String?,
        @SerializedName("availableParkingSpace") val availableParkingSpace: Int?,
        @SerializedName("totalParkingSpace") val totalParkingSpace: Int?,
        @SerializedName("totalChargers") val totalChargers: Int?,
        @SerializedName("availableConnectors") val availableConnectors: Int?,
        @SerializedName("totalConnectors") val totalConnectors: Int?,
        @SerializedName("connectorTypes") val connectorTypes: ArrayList<String>?
) : Serializable {
    /**
     * Recomputed on each read: the first PowerType whose serverValue equals the raw string,
     * ignoring case, wins. A raw "dc" would match a serverValue of "DC", and no match yields
     * UNKNOWN.
     */
    val powerType: PowerType
        get() = PowerType.values().firstOrNull { it.serverValue.equals(_powerType, true) }
                ?: PowerType.UNKNOWN
}

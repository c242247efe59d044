/*
 * Holds the short form of a connector: its ids, its display name and a power type string, which is
 * resolved to PowerType the same way as in ConnectorModel.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ConnectorModelSimple(
    @SerializedName("chargerId")
    val chargerId: String?,
    @SerializedName("connectorId")
    val connectorId: String?,
    @SerializedName("powerType")
    private val _powerType: String?,
    @SerializedName("connectorDisplayName")
    val connectorDisplayName: String?
) : Serializable {
    /**
     * A null or unrecognized raw value resolves to PowerType.UNKNOWN.
     */
    val powerType: PowerType
        get() = PowerType.values().find { it.serverValue.equals(_powerType, true) } ?: PowerType.UNKNOWN
}

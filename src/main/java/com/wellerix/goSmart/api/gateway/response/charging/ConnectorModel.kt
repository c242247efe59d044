/*
 * Holds one charging connector as read from JSON by Gson. The raw status, connector-type and
 * power-type strings stay private and are exposed as enums: each getter does a case-insensitive
 * match on the enum's serverValue, and falls back to an unknown constant when nothing matches.
 * supportCarModels uses specType to look up the car series listed for this connector type in
 * CarFilterSource.filterItems. It turns those names into model objects and keeps the result in a
 * transient field.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import datasource.CarFilterSource
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ConnectorModel(
    @SerializedName("chargerId")
    val chargerId: String?,
    @SerializedName("specInfo")
    val specInfo: SpecInfo?,
    @SerializedName("protocol")
    val protocol: String?,
    @SerializedName("chargerStatus")
    private val _chargerStatus: String?,
    @SerializedName("isSync")
    val isSync: Boolean?,
    @SerializedName("tariffs")
    val tariffs: Tariffs?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("connectorStatus")
    val connectorStatus: String?,
    @SerializedName("connectorId")
    val connectorId: String?,
    @SerializedName("connectorType")
    private val _connectorType: String?,
    @SerializedName("powerType")
    private val _powerType: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("maxVoltage")
    val maxVoltage: Int?,
    @SerializedName("maxAmperage")
    val maxAmperage: Int?,
    @SerializedName("maxElectricPower")
    val maxElectricPower: Int?,
    @SerializedName("connectorDisplayName")
    val connectorDisplayName: String?
) : Serializable {
    /**
     * This is recomputed on every read, so a null or unlisted raw status always yields
     * ChargerStatus.Unknown rather than failing.
     */
    val chargerStatus: ChargerStatus
        get() = ChargerStatus.values().find { it.serverValue.equals(_chargerStatus, true) } ?: ChargerStatus.Unknown

    val powerType: PowerType
        get() = PowerType.values().find { it.serverValue.equals(_powerType, true) } ?: PowerType.UNKNOWN

    val specType: ConnectorSpec
        get() = ConnectorSpec.values()
            .find { it.serverValue.equals(_connectorType, true) } ?: ConnectorSpec.UNKNOWN

    /**
     * Because the field is transient, Java serialization skips it, and Gson skips it too by
     * default, so a copy built from JSON or from a Serializable stream starts with null here and
     * rebuilds the list on first access.
     */
    @Transient
    private var _supportCarModels: List<ChargingSupportCarModel>? = null


    val supportCarModels: List<ChargingSupportCarModel> get() {
        return _supportCarModels ?: run {
            // If filterItems is null, or no entry in connectorToCarSeries matches, the chain
            // yields null and the getter returns an empty list.
            val response = CarFilterSource.filterItems
            val imageMap = response?.connectorToCarSeries?.find {
                // The match uses the resolved enum's serverValue, not the raw _connectorType
                // string.
                specType.serverValue.equals(it.connectorType, true)
            }?.carSeries?.map { carName ->
                // The filter items are fetched again for every car name
                CarFilterSource.filterItems?.carSeries?.find { models ->
                    carName.equals(models.carName, true)
                }
            }?.mapNotNull { it }
            // A null result is stored as null, so only a successfully built list is reused and
            // failed lookups are retried on each access. Names with no entry in carSeries are
            // dropped: names A and B with only A listed give a one-element list.
            _supportCarModels = imageMap
            _supportCarModels ?: emptyList()
        }
    }
}

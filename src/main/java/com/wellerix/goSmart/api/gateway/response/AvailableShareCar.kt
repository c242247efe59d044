/*
 * Holds one shareable car as Gson parses it from a gateway response, accepting an alternate JSON
 * key for several fields. Clean state is resolved in two steps: cleanStatus picks the top-level
 * code or the nested one, and uncleanInfo uses that code to look up an entry in the
 * ParkingLotManager config before falling back to the parsed object.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.manager.ParkingLotManager
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AvailableShareCar(
    @SerializedName(value = "carEnergyType", alternate = ["energyType"])
    val carEnergyType: String?,

    @SerializedName("carVigType")
    val carVigType: Int,
    @SerializedName("plateNo")
    val plateNo: String,
    @SerializedName("carBrand")
    val carBrand: String?,
    @SerializedName("carSeries")
    val carSeries: String?,
    @SerializedName(value = "carPicUrl", alternate = ["picUrl"])
    val carPicUrl: String?,
    @SerializedName(value = "currentElectri", alternate = ["currentEnergy"])
    val currentElectri: Double?,
    @SerializedName("maxMileage")
    val maxMileage: String?,
    @SerializedName("rentByFuelKm")
    val rentByFuelKm: String?,
    @SerializedName("rentByMileage")
    val rentByMileage: Double?,
    @SerializedName("rentByHour")
    val rentByHour: Double?,
    @SerializedName("weekdayRent")
    val weekdayRent: Int?,
    @SerializedName("holidayRent")
    val holidayRent: Int?,
    @SerializedName(value = "availableTrip", alternate = ["estRemainingRange"])
    val availableTrip: Double?,
    @SerializedName("uncleanInfo")
    private val _uncleanInfo: S2gUncleanInfo?,
    @SerializedName("fuelDesc")
    val fuelDesc: String?,
    @SerializedName(value = "seat", alternate = ["seats"])
    val seat: Int?,
    @SerializedName("promotionCar")
    val promotionCar: Boolean?,
    @SerializedName("cleanStatus")
    private val _cleanStatus: Int?
) : Serializable {

    fun getCarEnergyTypeValue(): CarEnergyType = CarEnergyType.getCarEnergyTypeByStrValue(carEnergyType)

    /**
     * The top-level cleanStatus wins, and the nested uncleanInfo code is used only when it is
     * absent, so both missing gives null.
     */
    val cleanStatus: Int?
        get() = if (_cleanStatus != null) _cleanStatus else _uncleanInfo?.cleanStatus

    val uncleanInfo: S2gUncleanInfo?
        get() {
            // A config entry for the resolved code overrides the parsed uncleanInfo, and each read
            // of this property queries the ParkingLotManager singleton again.
            val config = ParkingLotManager.instance.config.getUncleanInfo(cleanStatus)
            if (config != null)
                return config

            return _uncleanInfo
        }
}

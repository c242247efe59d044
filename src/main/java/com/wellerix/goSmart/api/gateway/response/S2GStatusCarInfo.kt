/*
 * Holds one car's data from the gateway status response, as Gson fills it from the JSON keys in
 * the annotations, and is Serializable so the whole record can be passed on as one object. Every
 * server field is nullable. The derived members turn the raw values into app types: carType
 * becomes an energy type, carVigType and _portLocation become enum entries, carOrigin becomes a
 * flag, and latitude with longitude become a Location.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import com.jalvinor.map.Location
import java.io.Serializable

data class S2GStatusCarInfo(
    @SerializedName("carBrand")
    val carBrand: String?,

    @SerializedName("returnCarPics")
    val returnCarPics: S2GStatusCarInfoReturnCarPic?,

    @SerializedName("carSeries")
    val carSeries: String?,

    @SerializedName("carSeriesId")
    val carSeriesId: String?,

    @SerializedName("plateNo")
    val plateNo: String?,

    @SerializedName("carPic")
    val carPic: String?,

    @SerializedName("vigId")
    val vigId: String?,

    @SerializedName("macAddr")
    val macAddr: String?,

    @SerializedName("carType")
    val carType: String?,

    @SerializedName("carVigType")
    val carVigType: Int?,

    @SerializedName("parkingLocation")
    val parkingLocation: String?,

    @SerializedName("parkingSpot")
    val parkingSpot: String?,

    @SerializedName("bleKey")
    var bleKey: String?,

    @SerializedName("longitude")
    val longitude: Double?,

    @SerializedName("latitude")
    val latitude: Double?,

    @SerializedName("direction")
    val direction: Float?,

    @SerializedName("fuelDesc")
    val fuelDesc: String?,

    @SerializedName("license")
    val license: String?,

    @SerializedName("headlightGuide")
    val headlightGuide: Boolean?,

    @SerializedName("carOrigin")
    val carOrigin: String?,

    @SerializedName("portLocation")
    private val _portLocation: String?

) : Serializable {
    /**
     * Looked up again from carType on every read and never cached.
     */
    val carEnergyType: CarEnergyType
        get() {
            return CarEnergyType.getCarEnergyTypeByStrValue(carType)
        }

    /**
     * Returns null unless both coordinates are present. The same pair fills both the plain and the
     * Google coordinates of the Location.
     */
    fun getCarLocation(): Location? {
        var location: Location? = null
        if (latitude != null && longitude != null) {
            location = Location(latitude!!, longitude!!)
            location.googleLatitude = latitude!!
            location.googleLongitude = longitude!!
        }
        return location
    }

    /**
     * Scans CarVigType entries in declaration order and takes the first whose serverValue equals
     * carVigType. With no match it falls back to CarVigType.Unknown, so callers never get null.
     */
    fun getCarVigTypeEnum(): CarVigType {
        var vigType: CarVigType? = null

        for (type in CarVigType.values()) {
            if (type.serverValue == carVigType) {
                vigType = type
                break
            }
        }

        if (vigType == null) return CarVigType.Unknown

        return vigType
    }

    /**
     * The literal is the receiver, so a null carOrigin gives false. Case is ignored, so "imported"
     * also counts.
     */
    val isImportedCar: Boolean
        get() {
            return "IMPORTED".equals(carOrigin, ignoreCase = true)
        }

    /**
     * _portLocation is private and reaches callers only through this lookup, which ignores case.
     * Returns null when no entry's serverValue matches.
     */
    fun getPortLocation(): PortLocationType? {
        return PortLocationType.entries.firstOrNull { it.serverValue.equals(_portLocation, ignoreCase = true) }
    }
}

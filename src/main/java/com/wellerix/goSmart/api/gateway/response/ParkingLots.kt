/*
 * Holds one parking-lot record read from JSON with Gson; several fields also accept an alternate
 * JSON key. Its derived values are recomputed on each read from the raw nullable fields. Nulls
 * become defaults such as an empty name, zero dispatch amount or false flags, and server codes map
 * onto S2gLeaveType and ParkingLotHeatType. As an ILocation, it reports a Location whose google
 * coordinates equal its own, and distanceTo reads those same coordinates from the other point.
 */
package com.wellerix.goSmart.api.gateway.response

import com.selvotor.commonbase.util.CommonUtils
import com.google.gson.annotations.SerializedName
import com.jalvinor.map.Location
import java.io.Serializable

data class ParkingLots(
    @SerializedName(value = "parkingLotId", alternate = ["id"]) val parkingLotId: Int,
    @SerializedName("parkingLotName") private val parkingLotName: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("staticMapUrl") val staticMapUrl: String?,
    @SerializedName(value = "longitude", alternate = ["lng"]) val longitude: Double,
    @SerializedName(value = "latitude", alternate = ["lat"]) val latitude: Double,
    @SerializedName("parkingSpaceCount") private val parkingSpaceCount: Int?,
    @SerializedName("spaceCount") private val spaceCount: Int?,
    @SerializedName("parkingLotPicUrl") val parkingLotPicUrl: String?,
    @SerializedName("parkingSpace") val parkingSpace: String?,
    @SerializedName("locationDesc") val locationDesc: String?,
    @SerializedName("parkingLotType") val parkingLotType: String?,
    @SerializedName(value = "timeDesc", alternate = ["openingHours"]) val timeDesc: String?,
    @SerializedName("limitedReturn") val limitedReturn: Boolean,
    @SerializedName(value = "carGroup", alternate = ["cars"]) val carGroup: ArrayList<AvailableShareCar>?,
    @SerializedName("radiusRange") val radiusRange: Float?,
    @SerializedName("parkingLotReservationInfo") val parkingLotReservationInfo: String?,
    @SerializedName("noCarsWarning") val noCarsWarning: String?,
    @SerializedName(value = "groupId", alternate = ["parkingGroup"]) val groupId: Int?,
    @SerializedName("precautions") val precautions: String?,
    @SerializedName("bizType") val bizType: String?,
    @SerializedName("dispatchAmount") private val _dispatchAmount: Double?,
    @SerializedName("imageGroup") val imageGroup: ArrayList<ImageGroupItem>?,
    @SerializedName("contentKeys") val contentKeys: ArrayList<String>?,
    @SerializedName("accessTypeName") val accessTypeName: String?,
    @SerializedName("parkinglotHeat") private val parkinglotHeat: Int?
       ): Serializable, ILocation {


    // Prefers parkingSpaceCount and falls back to spaceCount
    fun getSpaceCount(): Int? = parkingSpaceCount ?: spaceCount

    val parkingLotsName : String
        get() = parkingLotName ?: ""

    val leaveType: S2gLeaveType?
        get() = S2gLeaveType.findLeaveTypeByTitle(accessTypeName)

     // The Double is truncated toward zero, so 12.9 becomes 12 and -1.5 becomes -1, and a missing
     // value gives 0.
     val dispatchAmount: Int
        get() = _dispatchAmount?.toInt() ?: 0

    // Picks the first constant whose serverValue equals the heat code; a null code or no match
    // yields null.
    val heatType: ParkingLotHeatType?
        get() = ParkingLotHeatType.values().firstOrNull { parkinglotHeat != null && it.serverValue == parkinglotHeat }

    // True for any text holding the characters "24", such as "24 hours" but also "08:00-24:00";
    // null gives false.
    val is24hr: Boolean
        get() = timeDesc?.contains("24") ?: false

    val isDispatch: Boolean
        get() {
            // The checks ignore case: bizType must be roadside, and parkingLotType must be neither
            // roadside nor "5". A null parkingLotType passes both inequality checks, so bizType
            // "ROADSIDE" with no lot type counts as dispatch.
            return bizType?.lowercase() == "roadside" && parkingLotType?.lowercase() != "roadside"
                    && parkingLotType?.lowercase() != "5"
        }

    fun hasCar() : Boolean = carGroup?.isNotEmpty() ?: false

    fun hasElectricCar() : Boolean = carGroup?.any { it.carEnergyType == CarEnergyType.Electric.serverStrValue } ?: false

    fun hasPromotionCar() : Boolean = carGroup?.any { it.promotionCar == true } ?: false

    // Gives null for a null location; otherwise measures from this lot to the location's google
    // coordinates and narrows the result to Float.
    fun distanceTo(location: Location?): Float? {
        return location?.let {
            CommonUtils.distanceBetween(
                latitude,
                longitude,
                it.googleLatitude,
                it.googleLongitude
            ).toFloat()
        }
    }

    override fun getLocation(): Location {
        return Location(latitude, longitude).also {
            it.googleLatitude = latitude
            it.googleLongitude = longitude
        }
    }
}

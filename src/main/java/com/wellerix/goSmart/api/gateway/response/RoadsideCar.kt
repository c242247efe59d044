/*
 * Holds one car record from the gateway response, filled from JSON by Gson through the serialized
 * names and kept Serializable. Coordinates, fuel readings and the unclean info may be absent, so
 * the helper methods return nullable results: a Location, a distance to a given Location, a fuel
 * level picked by energy type, and a dispatch flag from the parking lot type. The unclean info
 * field is private and read only through getUncleanInfo, which asks CarSearchManager's config
 * first.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.manager.CarSearchManager
import com.selvotor.commonbase.util.CommonUtils
import com.google.gson.annotations.SerializedName
import com.jalvinor.map.Location
import java.io.Serializable

data class RoadsideCar(

    @SerializedName("parkingLotId")
    val parkingLotId: Int,
    @SerializedName("parkingLotType")
    val parkingLotType: String?,
    @SerializedName("parkingLotGroupId")
    val parkingLotGroupId: Int,
    @SerializedName("carFuelType")
    val carFuelType: String?,
    @SerializedName("carEnergyType")
    val carEnergyType: String?,
    @SerializedName("carVigType")
    val carVigType: Int,
    @SerializedName("plateNo")
    val plateNo: String,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("carBrand")
    val carBrand: String?,
    @SerializedName("carSeries")
    val carSeries: String?,
    @SerializedName("carPicUrl")
    val carPicUrl: String?,
    @SerializedName("currentFuel")
    val currentFuel: Double?,
    @SerializedName("currentEnergy")
    val currentEnergy: Double?,
    @SerializedName("rentByFuelKm")
    val rentByFuelKm: Double?,
    @SerializedName("rentByMileage")
    val rentByMileage: Double?,
    @SerializedName("rentByHour")
    val rentByHour: Double?,
    @SerializedName("weekdayRent")
    val weekdayRent: Int?,
    @SerializedName("holidayRent")
    val holidayRent: Int?,
    @SerializedName("availableTrip")
    val availableTrip: Double?, // 续航里程
    @SerializedName("uncleanInfo")
    private val _uncleanInfo: S2gUncleanInfo?,
    @SerializedName("contentKeys")
    val contentKeys: ArrayList<String>?,
    @SerializedName("fuelDesc")
    val fuelDesc: String?,
    @SerializedName("seat")
    val seat: Int?,

    @SerializedName("promotionCar")
    val promotionCar: Boolean?,
    @SerializedName("returnableInfo")
    val returnableInfo: String?
) : Serializable {

    // Returns null when the argument is null or either own coordinate is missing; otherwise
    // compares this car's latitude and longitude with the argument's google coordinates and
    // narrows the Double result to Float.
    fun distanceTo(location: Location?): Float? = location?.let { nonNullLoc ->
        if (latitude != null && longitude != null) {
            CommonUtils.distanceBetween(
                latitude,
                longitude,
                nonNullLoc.googleLatitude,
                nonNullLoc.googleLongitude
            ).toFloat()
        } else null
    }

    // Hybrids fall back to currentEnergy only when currentFuel is null; electric cars use
    // currentEnergy alone; any other type, including a null or unknown string, uses currentFuel.
    fun getFuel(): Double? = when (carEnergyType) {
        CarEnergyType.Hybrid.serverStrValue -> currentFuel ?: currentEnergy
        CarEnergyType.Electric.serverStrValue -> currentEnergy
        else -> currentFuel
    }

    fun getLocation(): Location? {
        if (latitude != null && longitude != null) {
            // The google coordinates are set to the same values, so passing this Location to
            // distanceTo compares like with like.
            return Location(latitude, longitude).also {
                it.googleLatitude = latitude
                it.googleLongitude = longitude
            }
        }
        return null
    }

    // Prefers the configured unclean info for this clean status, falling back to the server's own.
    fun getUncleanInfo(): S2gUncleanInfo? =
        CarSearchManager.config.getUncleanInfo(_uncleanInfo?.cleanStatus)
            ?: _uncleanInfo

    fun getCarEnergyTypeEnum() = CarEnergyType.getCarEnergyTypeByStrValue(carEnergyType)

    // Matching ignores case, so "RoadSide" gives false; a null or any other lot type gives true.
    fun isInDispatch(): Boolean =
        when (parkingLotType?.lowercase()) {
            "roadside" -> false
            else -> true
        }
}

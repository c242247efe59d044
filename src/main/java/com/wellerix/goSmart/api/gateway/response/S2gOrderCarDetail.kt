/*
 * Gson-mapped response describing the car attached to an order, including its parking lot, plate,
 * fuel or energy levels, coordinates, rental prices and nested unclean and discount data. Apart
 * from the two parking lot ids, every field is nullable. getCarLocation is the only behaviour,
 * turning the optional coordinate pair into a map Location.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import com.jalvinor.map.Location

data class S2gOrderCarDetail(
    @SerializedName("parkingLotId")
    val parkingLotId: Int,
    @SerializedName("parkingLotGroupId")
    val parkingLotGroupId: Int,
    @SerializedName("parkingLotType")
    val parkingLotType: String?,
    @SerializedName("carEnergyType")
    val carEnergyType: String?,
    @SerializedName("fuelDesc")
    val fuelDesc: String?,
    @SerializedName("carVigType")
    val carVigType: Int?,
    @SerializedName("plateNo")
    val plateNo: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("direction")
    val direction: Float?,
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
    @SerializedName("maxMileage")
    val maxMileage: Int?,
    @SerializedName("rentByFuelKm")
    val rentByFuelKm: Double?,
    @SerializedName("rentByMileage")
    val rentByMileage: Double?,
    @SerializedName("rentByHour")
    val rentByHour: Int?,
    @SerializedName("uncleanInfo")
    val uncleanInfo: S2gUncleanInfo?,
    @SerializedName("discount")
    val discount: RoadCarDiscount?,
    @SerializedName("contentKeys")
    val contentKeys: ArrayList<String>?
) {

    /**
     * Returns null unless both coordinates are present; for example, latitude 22.5 with a null
     * longitude yields null rather than a half-filled Location.
     */
    fun getCarLocation(): Location? {
        // These early returns also smart-cast the nullable val properties to Double, which the
        // Location constructor below needs.
        latitude ?: return null
        longitude ?: return null
        val location = Location(latitude, longitude)
        // The google coordinate fields get the same values, so both coordinate pairs on the
        // returned Location match.
        location.googleLatitude = latitude
        location.googleLongitude = longitude
        return location
    }
}

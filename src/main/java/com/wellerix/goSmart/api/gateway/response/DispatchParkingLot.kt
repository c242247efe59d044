/*
 * Gson-mapped parking lot from a dispatch response. Helpers turn its optional coordinates into a
 * distance or a Location, and map the raw type string to ParkingLotType. Both coordinate helpers
 * return null when either coordinate is missing.
 */
package com.wellerix.goSmart.api.gateway.response

import com.selvotor.commonbase.util.CommonUtils
import com.google.gson.annotations.SerializedName
import com.jalvinor.map.Location

import java.util.ArrayList

data class DispatchParkingLot(

    @SerializedName("parkingLotId")
    val parkingLotId: Int,

    @SerializedName("parkingLotName")
    val parkingLotName: String?,

    @SerializedName("openingHours")
    val openingHours: String?,

    @SerializedName("parkingLotType")
    private val _parkingLotType: String?,

    @SerializedName("latitude")
    val latitude: Double?,

    @SerializedName("longitude")
    val longitude: Double?,

    @SerializedName("dispatchAmount")
    val dispatchAmount: Int?,

    @SerializedName("cars")
    val cars: ArrayList<RoadsideCar>?,

    @SerializedName("noCarsWarning")
    val noCarsWarning: String?,

    @SerializedName("groupId")
    val groupId:Int?
) {

    /**
     * Returns null if the user location or either lot coordinate is missing. Otherwise it measures
     * against the user's google coordinates and narrows the Double to Float.
     */
    fun distanceTo(userLocation: Location?): Float? {
        if (userLocation == null) {
            return null
        }

        val latitude = latitude ?: return null
        val longitude = longitude ?: return null

        return CommonUtils.distanceBetween(latitude, longitude, userLocation.googleLatitude, userLocation.googleLongitude).toFloat()
    }

    /**
     * A new Location is built on each read, and its google coordinates are set to the same values
     * passed to the constructor.
     */
    val location: Location?
        get() {
            val latitude = latitude ?: return null
            val longitude = longitude ?: return null

            return Location(latitude, longitude).apply {
                googleLatitude = latitude
                googleLongitude = longitude
            }
        }

    /**
     * The raw server string stays private and is looked up again on every read; the result may be
     * null.
     */
    internal val parkingLotType: ParkingLotType?
        get() = ParkingLotType.getParkingLotTypeByServerValue(_parkingLotType)
}

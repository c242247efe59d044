/*
 * Holds a parking lot record that Gson maps from JSON, with every field nullable because any key
 * may be missing. It also turns the text coordinates into a map Location on request. The parking
 * lot type is read from either the parkingLotType key or the type key.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import com.jalvinor.map.Location
import java.io.Serializable

data class S2GStatusParkingInfo(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("remark") val remark: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("longitude") val longitude: String?,
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("parkingSpaceInfo") val parkingSpaceInfo: String?,
    @SerializedName("locationInfo") val locationInfo: String?,
    @SerializedName("openingTimeInfo") val openingTimeInfo: String?,
    @SerializedName("limitedReturn") val limitedReturn: Boolean?,
    @SerializedName("isTimeLimited") val isTimeLimited: Boolean?,
    @SerializedName("groupId") val groupId: Int?,
    @SerializedName("contents") val contents: ArrayList<String>?,
    @SerializedName("entranceAndExitReminder") val entranceAndExitReminder: String?,
    @SerializedName("precautions") val precautions: String?,
    @SerializedName(value = "parkingLotType", alternate = ["type"]) val parkingLotType: String?
) : Serializable {

    fun getParkingLotLocation(): Location? {
        val lat = latitude?.toDoubleOrNull()
        val lng = longitude?.toDoubleOrNull()
        return if (lat != null && lng != null) {
            // The same parsed values are also written to googleLatitude and googleLongitude on the
            // new Location.
            Location(lat, lng).apply {
                googleLatitude = lat
                googleLongitude = lng
            }
        } else {
            null
        }
    }

}

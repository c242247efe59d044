/*
 * Holds one station's details as parsed by Gson from server JSON field names, with every field
 * nullable. Computed properties derive a map location from the string coordinates, map the raw
 * lot-type string to ParkingLotsType, and classify the station as 24-hour, roadside, S2G or
 * SRental.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import com.jalvinor.map.Location
import java.io.Serializable

data class StationDetailModel (
    //station code
    @SerializedName("stationCode") val stationCode: String?,

    //S2G
    @SerializedName("parkingLotId")  val parkingLotId: Int?,

    //Image
    @SerializedName("imageGroup") val imageGroup: ArrayList<ImageGroupItem>?,

    @SerializedName("name") val name: String?,

    @SerializedName("typeDotUrl")  val typeDotUrl: String?,

    @SerializedName("showTypeDot")  val showTypeDot: Boolean?,
    //是否包含限制還車的服務車站
    @SerializedName("limitedReturn") val limitedReturn: Boolean?,

    @SerializedName("typeDesc")  val typeDesc: String?,

    @SerializedName("parkingSpaceCount")  val parkingSpaceCount: Int?,

    @SerializedName("precautions") val precautions: String?,


    //Open time description
    @SerializedName("timeDesc") val timeDesc: String?, // ex. "00:00~23:59"

    //type
    @SerializedName("parkingLotType")  private val _parkingLotType: String?,

    @SerializedName("tel")  val tel: String?,

    @SerializedName("landmarks") val landmarks: ArrayList<S2gLandmarkModel>?,

    @SerializedName("staticMapUrl") val staticMapUrl: String?,

    @SerializedName("address") val address: String?,

   @SerializedName("locationDesc") val locationDesc: String?,

    @SerializedName("parkingSpace") val parkingSpace: String?,

    @SerializedName("bizType") val bizType: String?,

    @SerializedName("longitude") val longitude:String?,

    @SerializedName("latitude") val latitude:String?,

    @SerializedName("totalSpaceCount") val totalSpaceCount:Int?,

    @SerializedName("accessTypeName") val accessTypeName: String?,

    //是否可以跨站還車 true false
    @SerializedName("allowRtnFromDiffStation") val allowRtnFromDiffStation: Boolean?,


    @SerializedName("dispatchAmount") val dispatchAmount: Int?,

    //station announcement
    @SerializedName("announcementTitle") val announcementTitle: String?,


    @SerializedName("announcementContent") val announcementContent: String?,

    @SerializedName("pedestrianEntryDesc") val pedestrianEntryDesc: String?

) : Serializable{


val location: Location?
get() {
    // Returns null if either coordinate is missing or not numeric. For example, latitude "25.03"
    // with longitude "abc" gives no location.
    val latitude = latitude?.toDoubleOrNull() ?: return null
    val longitude = longitude?.toDoubleOrNull() ?: return null
    val location =Location(latitude, longitude)
    // The same parsed values are also copied into the Google coordinate fields.
    location.googleLatitude = latitude
    location.googleLongitude = longitude
    return location
}
    //server string mapped to ParkingLotsType, Unknown if none matches
    val parkingLotType: ParkingLotsType
        get() {
            // Linear scan that returns the first enum whose server string equals the raw value
            // exactly (case-sensitive).
            for (value in ParkingLotsType.values()) {
                if (value.serverStringValue == _parkingLotType)
                    return value
            }
            return ParkingLotsType.Unknown
        }

    // True if the text contains "24" anywhere, such as "24H". Otherwise full-width colons and
    // tildes and spaces are normalized first, so "00：00 ～ 23：59" becomes "00:00~23:59" and also
    // counts. A null timeDesc is compared as "" and gives false.
    val is24HourOpen: Boolean
        get() = timeDesc?.contains("24") == true || (timeDesc?.replace(" ", "")?.replace("～", "~") ?: "").replace("：", ":") == "00:00~23:59"

    // Lowercasing makes the match case-insensitive, so "RoadSide" counts. A null bizType gives
    // false.
    val isRoadside : Boolean
        get() = bizType?.lowercase() == "roadside"

    //S2G stations have a parking lot id
    val isS2g : Boolean
        get()= parkingLotId !=null

    // This is independent of isS2g, so a station with both stationCode and parkingLotId counts as
    // both.
    val isSRental: Boolean
        get()=stationCode !=null

}

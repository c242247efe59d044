/*
 * Holds one station record parsed from a gateway response through Gson field names, together with
 * helpers that turn its raw fields into display text, map locations and yes/no checks.
 * Coordinates, hours, category and amenity keys are kept as sent, and each helper reads them on
 * demand without caching. The only mutable field is distance, which the distance text formats.
 * goToGoogleMap needs a Context that can show a dialog.
 */
package com.wellerix.goSmart.api.gateway.response

import android.content.Context
import com.wellerix.goSmart.R
import com.selvotor.commonbase.util.CommonUtils
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.google.gson.annotations.SerializedName
import com.jalvinor.map.Location
import maps.BaseMarkerController
import java.io.Serializable
import java.text.DecimalFormat

data class GalsaLix(
    @SerializedName("stationCode")
    val stationCode: String,
    @SerializedName("stationName")
    val stationName: String,
    @SerializedName("tel")
    val tel: String,
    @SerializedName("addr")
    val addr: String?,
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lng")
    val lng: Double?,
    @SerializedName("descr")
    val description: String?,
    @SerializedName("staticMap")
    val staticMap: String?,
    @SerializedName("stationType")
    val stationType: Int,
    @SerializedName("startHours")
    val startHours: String,
    @SerializedName("endHours")
    val endHours: String,
    @SerializedName("distance")
    var distance: Double,
    @SerializedName("area")
    val area: String?,
    @SerializedName("cityId")
    val cityId: Int,
    @SerializedName("stationCategory")
    val stationCategory: String,
    @SerializedName("allowRtnFromDiffStation")
    val allowRtnFromDiffStation: Boolean,
    @SerializedName("landmarks")
    val landmarks: ArrayList<Landmark>?,
    @SerializedName("photos")
    val photos: ArrayList<Photo>?,
    @SerializedName("geoRegion")
    val geoRegion: String?,
    @SerializedName("parentStationCode")
    val parentStationCode: String?,
    @SerializedName("amenityItems")
    val amenityItems: List<GalsaLixAmenityModel>?,
    @SerializedName("googleMapPlaceId")
    val googleMapPlaceId: String?,
    @SerializedName("email")
    val email: String?
) : Serializable {

    /**
     * Returns the distance from CommonUtils.distanceBetween to the given point. If either
     * coordinate is missing it returns a fixed large value, so such stations compare as far away
     * instead of failing.
     */
    fun distanceTo(latitude: Double, longitude: Double): Float {
        return if (lat != null && lng != null) {
            CommonUtils.distanceBetween(lat, lng, latitude, longitude).toFloat()
        } else {
            9999999f
        }
    }

    fun getAddress(): String = addr ?: ""

    // "HHmm" -> "HH:mm" when the value is long enough
    fun getBizPeriod(): String{
        var start : String = startHours
        var end : String = endHours

        // Turns digits-only "HHmm" into "HH:mm", so "0830" and "1730" give "08:30 ~ 17:30". A
        // value shorter than four characters is kept unchanged.
        if(start.length >= 4){
            start = "${start.substring(0,2)}:${start.substring(2,4)}"
        }
        if(end.length >= 4){
            end = "${end.substring(0,2)}:${end.substring(2,4)}"
        }
        return "$start ~ $end"
    }

    /**
     * Below 1000 the value is shown whole with 公尺, so 850.4 gives "850 公尺". From 1000 up it is
     * divided by 1000 and shown with two decimals in 公里, so 1234 gives "1.23 公里".
     */
    fun getDistanceDisplayString(): String = if (distance < 1000) {
        "${DecimalFormat("0").format(distance)} 公尺"
    } else {
        "${DecimalFormat("0.00").format(distance / 1000)} 公里"
    }

    /**
     * Gives null unless both coordinates are present. The same pair is also copied into
     * googleLatitude and googleLongitude.
     */
    fun getLocation(): Location? {
        return if (lat != null && lng != null) {
            Location(lat, lng).apply {
                googleLatitude = lat
                googleLongitude = lng
            }
        } else null
    }

    /**
     * A null amenity list gives false. Otherwise the result is true only if some key equals the
     * code, ignoring case.
     */
    fun getNearByRailway() = amenityItems?.find { it.key.equals("TRA", true) } != null
    fun getNearByThsr() = amenityItems?.find { it.key.equals("THSRC", true) } != null

    fun goToGoogleMap(context: Context){

        val openMapHint = "「${context.getString(R.string.app_name)}」${context.getString(R.string.branch_detail_open_map_hint)}"
        val mapAppName = "「Google Maps」"

        // The dialog cannot be dismissed by tapping outside it. Only confirm opens the map, and
        // cancel does nothing.
        AlertDialogBuilder2(context)
            .createView()
            .setMessage(openMapHint  + mapAppName)
            .setCancelable(false)
            .setPositiveButton(context.getString(com.selvotor.commonbase.R.string.btn_confirm)) {
                // A non-empty place id opens that place by name. Otherwise the map opens at the
                // "lat,lng" text.
                if(googleMapPlaceId?.isNotEmpty() == true)
                    BaseMarkerController.openGoogleMapPlace(context, this.googleMapPlaceId, stationName)
                else
                    BaseMarkerController.openGoogleMapLocation(context, "${lat},${lng}")
            }
            .setNegativeButton(context.getString(com.selvotor.commonbase.R.string.btn_cancel)) {}.show()
    }

    /**
     * The literal is the receiver, so a category in any letter case matches.
     */
    fun isGeneral(): Boolean = ("GENERAL").equals(stationCategory, ignoreCase = true)
    fun isDealer(): Boolean = ("DEALER").equals(stationCategory, ignoreCase = true)
    fun isVShop(): Boolean = ("VSHOP").equals(stationCategory, ignoreCase = true)
    fun isDelivery(): Boolean = ("DELIVERY").equals(stationCategory, ignoreCase = true)
    fun isCourier(): Boolean = ("COURIER").equals(stationCategory, ignoreCase = true)

    fun isInBusinessTime(time: Long?): Boolean {
        // A null time makes let return null, and "== true" turns that into false.
        return time?.let { it ->

            val dateStr = it.formatDateTaipei("HHmm")
            // Each return false inside this inline lambda leaves isInBusinessTime itself, so any
            // value that fails to parse means "not open".
            val currentTimeTxt = dateStr.toIntOrNull() ?: return false

            // Both ASCII and full-width colons are removed, so "08:30" and "08：30" both become
            // 830.
            val startTimeTxt =
                startHours.replace(":","", false)
                    .replace("：","", false).toIntOrNull() ?: return false

            val today = it.formatDateTaipei("yyyy/MM/dd")

            val endTimeTxt =
                endHours.replace(":","", false)
                    .replace("：","", false).toIntOrNull() ?: return false

            (startTimeTxt <= currentTimeTxt && currentTimeTxt <= endTimeTxt)

        } == true
    }

}

/*
 * Describes a rentable car and where it is parked, as decoded from the gateway. It derives a
 * display distance and unit from distanceToStore on first access and caches them; pickupTime and
 * returnTime are set locally.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.text.DecimalFormat

import util.DistanceFormatter

import image.resizeImage

data class S2gCarModel(
    @SerializedName("carModelName") val carModelName: String?,
    @SerializedName("carImageUrl") val carImageUrl: String?,
    @SerializedName("parkingLotName") val parkingLotName: String?,
    @SerializedName("parkingLotId") val parkingLotId: Int?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("distanceToStore") val distanceToStore: Float?,
    @SerializedName("plateNo") val plateNo: String?,
    @SerializedName("mileageFee") val mileageFee: Float?,
    @SerializedName("estAmount") val estAmount: Int?,
) : Serializable {

    /**
     * Caches the formatted number and unit. It is declared in the class body, so equals, hashCode
     * and copy ignore it and a copy recomputes it.
     */
    private var _readableDistance: Pair<String, String>? = null

    private fun updateReadableDistance(): Pair<String, String> {
        val distance = distanceToStore ?: 0f
        // A null distance counts as 0 and shows in metres. Above 1000 it shows kilometres with one
        // decimal: 1234 becomes 12.34, is rounded, then is divided by 10 to about 1.2.
        val result: Pair<String, String> = if (distance > 1000f)
            Pair(DecimalFormat("#,###.#").format(DistanceFormatter.round(distance / 100) / 10f), "公里")
        else
            Pair(DistanceFormatter.round(distance).toString(), "公尺")
        _readableDistance = result
        return result
    }

    val readableDistance: String
        get() = _readableDistance?.first ?: updateReadableDistance().first

    val readableDistanceUnit: String
        get() = _readableDistance?.second ?: updateReadableDistance().second

    var pickupTime: Long? = null

    var returnTime: Long? = null

    fun getResizeCarImage(): String? {
        return carImageUrl?.resizeImage(720, null)
    }
}

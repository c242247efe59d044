/*
 * Holds one designated-driver task as parsed by Gson from the server, and is Serializable so the
 * whole object can be passed along. Coordinates, zip, address and several other fields may be
 * null, so the helpers unwrap them and return null instead of building a partial object.
 * taskStatus turns the raw taskState into a DesignatedDriverTaskState. getCreateTaskRequestBody
 * rebuilds a request body from the stored user fields. getDriverLocation and getUserLocation each
 * turn one coordinate pair into a Location.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.api.gateway.request.CreateTaskRequestBody
import com.google.gson.annotations.SerializedName
import com.jalvinor.map.Location
import java.io.Serializable

data class DesignatedDriverTask (
    @SerializedName("taskId") val taskId : Int,
    @SerializedName("taskNo") val taskNo : String?,
    @SerializedName("taskState") val taskState : Int,
    @SerializedName("taskMsg") val taskMsg : String,
    @SerializedName("userLat") val userLat : Double?,
    @SerializedName("userLon") val userLon : Double?,
    @SerializedName("driverLat") val driverLat : Double?,
    @SerializedName("driverLon") val driverLon : Double?,
    @SerializedName("driverName") val driverName : String,
    @SerializedName("driverGender") val driverGender : Int,

    /**
     * rating有可能是 null
     */
    @SerializedName("driverRating") val driverRating : Double?,

    @SerializedName("timeout") val timeout : Int,
    @SerializedName("qrcodeUrl") val qrcodeUrl : String?,
    @SerializedName("address") val address : String?,
    @SerializedName("userZip") val userZip : Int?,

    @SerializedName("destAddressKey") val destAddressKey : String?,
    @SerializedName("couponCode") val couponCode : String?
) : Serializable {
    /**
     * Computed on every read, so an unknown taskState such as 42 yields Default rather than
     * failing.
     */
    val taskStatus : DesignatedDriverTaskState
        get() {
            return DesignatedDriverTaskState.getTaskState(taskState)
        }

    /**
     * Returns null as soon as zip, address, latitude or longitude is missing, checked in that
     * order; destAddressKey and couponCode are passed through even when null.
     */
    fun getCreateTaskRequestBody() : CreateTaskRequestBody? {
        val safeZip = userZip ?: return null
        val safeAddress = address ?: return null

        val safeLatitude = userLat ?: return null
        val safeLongitude = userLon ?: return null

        return CreateTaskRequestBody(
            latitude = safeLatitude,
            longitude = safeLongitude,
            zip = safeZip,
            address = safeAddress,
            DestAddressKey = destAddressKey,
            couponCode = couponCode
        )
    }

    fun getDriverLocation() : Location? {
        val safeDriverLatitude = driverLat ?: return null
        val safeDriverLongitude = driverLon ?: return null

        // The same pair goes to the constructor and to the google fields, so either pair of fields
        // on the returned Location holds the driver's position.
        return Location(safeDriverLatitude,safeDriverLongitude).apply {
            this.googleLatitude = safeDriverLatitude
            this.googleLongitude = safeDriverLongitude
        }
    }

    fun getUserLocation() : Location? {
        val safeUserLatitude = userLat ?: return null
        val safeUserLongitude = userLon ?: return null

        return Location(safeUserLatitude,safeUserLongitude).apply {
            this.googleLatitude = safeUserLatitude
            this.googleLongitude = safeUserLongitude
        }
    }
}

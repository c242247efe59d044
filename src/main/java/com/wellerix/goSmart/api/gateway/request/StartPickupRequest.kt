/*
 * Gson-mapped body for an order's pickup call, carrying the order number, a getCarOrCancel integer
 * and an optional position.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * latitude and longitude are nullable, so the request can be built without a position, and each
 * instance gets a new AppInfo() unless one is passed.
 */
data class StartPickupRequest(
    @SerializedName("orderNo") val orderNo: String,
    @SerializedName("getCarOrCancel") val getCarOrCancel : Int ,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("appInfos") val appInfos : AppInfo = AppInfo()
)

/*
 * Gson request body for a pickup call on an order, sending an Int getCarOrCancel value plus
 * latitude and longitude; bltResponse and version are nullable.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class BlePickupCarRequest(
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("getCarOrCancel")
    val getCarOrCancel: Int,
    @SerializedName("bltResponse")
    val bltResponse: String?,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("version")
    val version: String?
)

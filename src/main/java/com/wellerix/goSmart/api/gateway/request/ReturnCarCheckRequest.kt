/*
 * Describes a return-car check for one order at one parking lot, with the user's position and
 * Bluetooth state as optional extras.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class ReturnCarCheckRequest(
    @SerializedName("orderNo") val orderNo: String,
    @SerializedName("parkingLotId") val parkingLotId: Int,
    @SerializedName("userLatitude") val userLatitude: Double?,
    @SerializedName("userLongitude") val userLongitude: Double?,
    @SerializedName("bluetoothConnected") val bluetoothConnected: Boolean?,
    @SerializedName("bluetoothResponseCode") val bluetoothResponseCode: String?
) {
    /**
     * For callers with no position or Bluetooth data, this sets those four fields to null.
     */
    constructor(orderNo: String, parkingLotId: Int) : this(orderNo, parkingLotId, null, null, null, null)
}

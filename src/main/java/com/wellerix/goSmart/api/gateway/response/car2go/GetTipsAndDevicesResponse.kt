/*
 * Gson response of display name, tips, labels and devices, with devices filtered whenever read.
 */
package com.wellerix.goSmart.api.gateway.response.car2go

import com.google.gson.annotations.SerializedName

data class GetTipsAndDevicesResponse(
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("tips")
    val tips: List<PickupTipsModel>?,
    @SerializedName("labels")
    val labels: List<String>?,
    @SerializedName("devices")
    private val _devices: List<CarSeriesDeviceModel>?
){
    /**
     * Missing devices give an empty list, never null.
     */
    val devices: List<CarSeriesDeviceModel>
        get() =
            _devices?.filter {
                val values = it.values?.firstOrNull()
                // Values ["n","Y"] drop the device: only the first element counts, case ignored.
                values != null && values.isNotEmpty() && !values.equals("N", true) && !values.equals("無", true)
            } ?: listOf()
}

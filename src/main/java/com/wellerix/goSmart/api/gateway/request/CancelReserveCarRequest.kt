/*
 * Cancel-reservation request body; appInfos defaults to a new AppInfo() when not passed.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class CancelReserveCarRequest(
    @SerializedName("orderNo")
    val orderNo: String?,

    @SerializedName("appInfos")
    val appInfos: AppInfo = AppInfo()
)

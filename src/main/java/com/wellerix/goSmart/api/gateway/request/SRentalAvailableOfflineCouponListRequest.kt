/*
 * Carries the car model, station and start/end times for an offline coupon query; every field is
 * nullable and keeps its property name in JSON.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class SRentalAvailableOfflineCouponListRequest(
    @SerializedName("carModelCode")
    val carModelCode: String?,
    @SerializedName("startTime")
    val startTime: Long?,
    @SerializedName("endTime")
    val endTime: Long?,
    @SerializedName("stationCode")
    val stationCode: String?
)

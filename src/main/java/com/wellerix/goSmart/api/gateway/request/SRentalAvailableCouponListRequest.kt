/*
 * Holds the filters for an available-coupon list query: a time range, car level, depart and return
 * stations and car model, each nullable and sent under the same JSON name.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class SRentalAvailableCouponListRequest(
    @SerializedName("from")
    val from: Long?,
    @SerializedName("to")
    val to: Long?,
    @SerializedName("carLevel")
    val carLevel: Int?,
    @SerializedName("departStationCode")
    val departStationCode: String?,
    @SerializedName("returnStationCode")
    val returnStationCode: String?,
    @SerializedName("carModelCode")
    val carModelCode: String?
)

/*
 * Holds an order's parking-time values as Gson maps them, together with its parking tariff
 * components. Every field is nullable, so a missing JSON key arrives as null.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName

data class OrderParkingTimeModel(
    @SerializedName("isActive")
    val isActive: Boolean?,

    @SerializedName("accumulated")
    val accumulated: Double?,

    @SerializedName("buffer")
    val buffer: Double?,

    @SerializedName("parkingAmount")
    val parkingAmount: Double?,

    @SerializedName("parkingTariff")
    val parkingTariff: List<PriceComponent>?
)

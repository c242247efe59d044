/*
 * Gson maps four count fields from JSON into this; a missing or null key leaves its field null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class S2gRegularCustomerCriteria(
    @SerializedName("accumulatedMileage")
    val accumulatedMileage: Int?,
    @SerializedName("accumulatedTrips")
    val accumulatedTrips: Int?,
    @SerializedName("parkingLots")
    val parkingLots: Int?,
    @SerializedName("carModels")
    val carModels: Int?,
)

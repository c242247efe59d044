/*
 * Gson request body with one string slot for each named vehicle photo view and a list for road
 * views. Each JSON key is spelled the same as its property.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a caller fills only the slots it has.
 * roadView is the only slot holding several values, as an ArrayList; the other twenty-one slots
 * each hold one string.
 */
data class CarPics(
    @SerializedName("front") val front: String? = null,
    @SerializedName("frontLeft") val frontLeft: String? = null,
    @SerializedName("frontRight") val frontRight: String? = null,
    @SerializedName("rear") val rear: String? = null,
    @SerializedName("rearLeft") val rearLeft: String? = null,
    @SerializedName("rearRight") val rearRight: String? = null,
    @SerializedName("parkingGrid") val parkingGrid: String? = null,
    @SerializedName("roadView") val roadView: ArrayList<String>? = null,
    @SerializedName("extra01") val extra01: String? = null,
    @SerializedName("extra02") val extra02: String? = null,
    @SerializedName("extra03") val extra03: String? = null,
    @SerializedName("extra04") val extra04: String? = null,
    @SerializedName("extra05") val extra05: String? = null,
    @SerializedName("extra06") val extra06: String? = null,
    @SerializedName("extra07") val extra07: String? = null,
    @SerializedName("extra08") val extra08: String? = null,
    @SerializedName("extra09") val extra09: String? = null,
    @SerializedName("extra10") val extra10: String? = null,
    @SerializedName("fuelCard") val fuelCard: String? = null,
    @SerializedName("frontSeat") val frontSeat: String? = null,
    @SerializedName("backSeat") val backSeat: String? = null,
    @SerializedName("carKey") val carKey: String? = null
)

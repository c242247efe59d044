/*
 * Holds the inputs for a fare estimate request that Gson serializes under the keys in
 * @SerializedName, sending origin and destination both as address strings and as GISGeocode
 * objects.
 */
package com.wellerix.goSmart.api.weltavan.request

import com.wellerix.goSmart.api.weltavan.response.GISGeocode
import com.google.gson.annotations.SerializedName

/**
 * carType, googleResult, isQuotation and fee default to null so callers may omit them; specOrder,
 * cityID, both addresses and both geocodes must be given.
 */
data class EstimatedFareExRequest (
    @SerializedName("UserId")
    val userId: String,
    @SerializedName("Time")
    val time: String,
    @SerializedName("CarType")
    val carType: Int? = null,
    @SerializedName("SpecOrder")
    val specOrder: SpecialOrder,
    @SerializedName("GoogleResult")
    val googleResult: Boolean? = null,
    @SerializedName("IsQuotation")
    val isQuotation: Boolean? = null,
    @SerializedName("Fee")
    val fee: Int? = null,
    @SerializedName("AccessToken")
    val accessToken: String,
    @SerializedName("Signature")
    val signature: String,
    @SerializedName("CityID")
    val cityID: Int,
    @SerializedName("OnAddr")
    val onAddr: String,
    @SerializedName("OffAddr")
    val offAddr: String,
    @SerializedName("From")
    val from: GISGeocode,
    @SerializedName("To")
    val to: GISGeocode

)

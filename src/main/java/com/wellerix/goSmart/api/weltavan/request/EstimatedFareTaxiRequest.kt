/*
 * Holds the inputs for a taxi fare estimate; it shares the credential, city, address and
 * GISGeocode fields of EstimatedFareExRequest but takes sourceResult and mode instead of car type,
 * special order, quotation and fee.
 */
package com.wellerix.goSmart.api.weltavan.request

import com.wellerix.goSmart.api.weltavan.response.GISGeocode
import com.google.gson.annotations.SerializedName

/**
 * The three nullable fields default to null, so a default Gson setup omits them from the JSON
 * unless they are set.
 */
data class EstimatedFareTaxiRequest (
    @SerializedName("UserId")
    val userId: String,
    @SerializedName("Time")
    val time: String,
    @SerializedName("GoogleResult")
    val googleResult: Boolean? = null,
    @SerializedName("SourceResult")
    val sourceResult: Int? = null,
    @SerializedName("Mode")
    val mode: Int? = null,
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

/*
 * Holds one roadside parking lot read by Gson, which maps each JSON key named in a SerializedName
 * annotation.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Keys missing from the JSON leave their fields null.
 */
data class RoadsideParkingLot(
    @SerializedName("id") var id: Int?,
    @SerializedName("type") var type: String?,
    @SerializedName("coordinates") var coordinates: ArrayList<ArrayList<Double?>>?,
    @SerializedName("name") var name: String?
) : Serializable

/*
 * Gson model pairing a beacon's id and number; both may be null, and the class is Serializable.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Beacon(
    @SerializedName("beaconId")
    val beaconId: String?,
    @SerializedName("beaconNo")
    val beaconNo: String?
) : Serializable

/*
 * Wraps the list of floors of a parking space as Gson reads it; the list may be null.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ParkingSpaceInfo(
    /* 樓層 */
    @SerializedName("floors")
    val floors: ArrayList<FloorModel>?
) : Serializable

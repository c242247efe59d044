/*
 * Gson model for a list of parking lots offered for returning a car, plus returnableInfo text.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class ReturnParkingLotListResponse(
    @SerializedName("returnableInfo") val returnableInfo: String?,
    @SerializedName("plots") val plots:ArrayList<ParkingLots>?
): Serializable

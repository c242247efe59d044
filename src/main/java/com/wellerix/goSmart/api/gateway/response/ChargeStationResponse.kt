/*
 * Gson maps the JSON key chargeStationGroup onto a list of ChargeStation entries.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class ChargeStationResponse(
    @SerializedName("chargeStationGroup")
    val chargeStationGroup: ArrayList<ChargeStation>
)

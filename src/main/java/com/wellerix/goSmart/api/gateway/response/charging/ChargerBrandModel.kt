/*
 * Gson model of a charger brand: party id, description and nullable roaming flag.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName

data class ChargerBrandModel(
    @SerializedName("partyId")
    val partyId: String?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("isRoaming")
    val isRoaming: Boolean?
)

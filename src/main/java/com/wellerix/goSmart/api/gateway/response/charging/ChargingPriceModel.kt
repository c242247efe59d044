/*
 * Holds a price type and its description, both nullable, read by Gson from JSON.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName

data class ChargingPriceModel constructor(
    @SerializedName("priceType")
    val priceType: String?,
    @SerializedName("desc")
    val desc: String?
)

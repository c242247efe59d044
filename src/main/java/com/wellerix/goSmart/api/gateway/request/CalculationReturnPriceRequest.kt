/*
 * Gson request body for calculating a return price by type, with a nullable Long returnDate.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class CalculationReturnPriceRequest(
    @SerializedName("type")
    val type: String,
    @SerializedName("returnDate")
    val returnDate: Long?
)

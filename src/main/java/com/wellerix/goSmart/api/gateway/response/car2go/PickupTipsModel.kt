/*
 * Gson model of one pickup tip with title, content and an operation category string.
 */
package com.wellerix.goSmart.api.gateway.response.car2go

import com.google.gson.annotations.SerializedName

data class PickupTipsModel(
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("carOperationCategory")
    val carOperationCategory: String?
){
    /**
     * Case-insensitive; a null category returns false.
     */
    fun isEnergyFuel() = "ENERGY_AND_FUEL".equals(carOperationCategory, true)
}

/*
 * Gson fills this promotion record from JSON. Amount, percentage, rentDiscount and most text
 * fields are nullable, so callers must handle any of them being absent. Serializable lets whole
 * instances pass through Java serialization.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PromotionInfo(
        @SerializedName(value = "id", alternate = ["promotionId"]) private val id: Int?,
        @SerializedName(value = "title", alternate = ["name"]) val title: String?,
        @field:SerializedName("info") val info: String?,
        @field:SerializedName("rentType") val rentType: Int,
        @field:SerializedName("amount") val amount: Int?,
        @field:SerializedName("percentage") val percentage: Float?,
        @field:SerializedName("rentDiscount") val rentDiscount: Int?,
        @field:SerializedName("type") val type: String?,
        @field:SerializedName("missionDescriptions") val missionDescriptions: List<String>?
) : Serializable {

}

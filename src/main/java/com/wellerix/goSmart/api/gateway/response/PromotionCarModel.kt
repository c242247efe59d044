/*
 * Gson fills this car model from JSON; it doubles as a list row and is Java-serializable.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import adapter.ListItem

data class PromotionCarModel(
        @field:SerializedName("carModelCode") val carModelCode: String,
        @field:SerializedName("modelType") val modelType: Int,
        @field:SerializedName("modelName") val modelName: String,
        @field:SerializedName("thumbImg") val thumbImg: String?,
        @field:SerializedName("modelTypeDescription") val modelTypeDescription: String,
        @field:SerializedName("seqNo") val seqNo: Int
): ListItem, Serializable {
    /**
     * The ordinal of the CarModel entry, so reordering that enum changes the value every adapter
     * sees.
     */
    override val itemType get() = PromotionCarItemType.CarModel.ordinal

}

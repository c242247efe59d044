/*
 * Gson fills this rental ad from JSON, and it also serves as a list row.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import adapter.ListItem

data class RentAdvResponse(
    @field:SerializedName("advType") val advType: Int,
    @field:SerializedName("thumbImg") val thumbImg: String,
    @field:SerializedName("linkUrl") val linkUrl: String
) : ListItem {
    /**
     * Uses the RentAdv ordinal, in the same way as PromotionCarModel.
     */
    override val itemType get() = PromotionCarItemType.RentAdv.ordinal
}

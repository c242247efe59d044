/*
 * Gson-mapped discount entry; desc joins the description and condition text, and isMileage
 * compares the raw type case-insensitively, giving false when it is null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class SubscribeOrderPriceDiscountModel(
    @SerializedName("discountDesc")
    private val discountDesc: String?,
    @SerializedName("discountCondition")
    private val discountCondition: String?,
    @SerializedName("discountType")
    private val discountType: String?,
) {
    /**
     * Nulls become empty, and trim removes the joining space when either part is missing.
     */
    val desc: String get() = ((discountDesc ?: "") + " " + (discountCondition ?: "")).trim()
    val isMileage: Boolean get() = "MILEAGE".equals(discountType, ignoreCase = true)
}

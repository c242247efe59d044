/*
 * Gson-mapped detail record with an end mileage reading, a reason text and a coupon name, all
 * nullable.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class SubscribeOrderPriceInfoDetailModel(
    @SerializedName("endMileage")
    val endMileage: Long?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("couponName")
    val couponName: String?,
)

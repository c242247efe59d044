/*
 * Gson model pairing a stage number with its discounted mileage.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class SubscribeMileageDiscountModel(
    @SerializedName("stage") private val stage: Int,
    @SerializedName("discountMileage") private val discountMileage: Int
)

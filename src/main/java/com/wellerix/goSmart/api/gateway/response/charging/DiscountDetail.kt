/*
 * One named entry in a discount breakdown, with its rate and discount amount. Any field may be
 * null.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DiscountDetail(
    @SerializedName("name")
    val name: String?,
    @SerializedName("rate")
    val rate: Double?,
    @SerializedName("discount")
    val discount: Double?
): Serializable

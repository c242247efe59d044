/*
 * Carries a discount total and its per-item breakdown. Either one may be null when the server
 * leaves it out.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Discount(
    @SerializedName("total")
    val total: Double?,
    @SerializedName("details")
    val details: ArrayList<DiscountDetail>?
): Serializable

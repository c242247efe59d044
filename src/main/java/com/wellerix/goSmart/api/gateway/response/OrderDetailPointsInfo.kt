/*
 * Groups the nullable points amounts for an order (balance, usable cap, used, refunded, rewarded
 * and gifted figures) with a description, mapped by Gson and Serializable for Java serialization.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderDetailPointsInfo (
    @SerializedName("balance")
    val balance: Float?,
    @SerializedName("maxUsable")
    val maxUsable: Float?,
    @SerializedName("used")
    val used: Float?,
    @SerializedName("refunded")
    val refunded: Float?,
    @SerializedName("refundable")
    val refundable: Float?,
    @SerializedName("rewarded")
    val rewarded: Float?,
    @SerializedName("gifted")
    val gifted: Float?,
    @SerializedName("giftable")
    val giftable: Float?,
    @SerializedName("desc")
    val desc: String?
): Serializable

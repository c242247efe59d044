/*
 * Gson request body for an orders query, narrowed by an optional booking time range and order id.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * Every argument may be omitted; limit then falls back to 10.
 */
data class TtOrdersRequestBody (
    @SerializedName("bookTimeEnd")
    val bookTimeEnd: Long? = null,
    @SerializedName("bookTimeStart")
    val bookTimeStart: Long? = null,
    @SerializedName("limit")
    val limit : Int = 10,
    @SerializedName("orderId")
    val orderId : String? = null
)

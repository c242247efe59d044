/*
 * Gson request body asking for a payment calculation on an order's total amount with a coupon.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * Unlike the pay bodies, couponSequenceId here is non-null and no field has a default.
 */
data class TtPaymentCalculateRequestBody (
    @SerializedName("couponSequenceId")
    val couponSequenceId: String,
    @SerializedName("jobId")
    val jobId: String,
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("totalAmount")
    val totalAmount: Int
)

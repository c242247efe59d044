/*
 * Gson response for a payment calculation: orderNo, jobId and couponSequenceId as strings, and
 * totalAmount, discountAmount and payAmount as Int values.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class TtPaymentCalculateResponse(
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("jobId")
    val jobId: String,
    @SerializedName("totalAmount")
    val totalAmount: Int,
    @SerializedName("discountAmount")
    val discountAmount: Int,
    @SerializedName("payAmount")
    val payAmount: Int,
    @SerializedName("couponSequenceId")
    val couponSequenceId: String,
)

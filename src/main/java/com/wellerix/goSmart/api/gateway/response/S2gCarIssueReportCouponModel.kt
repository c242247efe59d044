/*
 * Describes one coupon attached to a car issue report, parsed from JSON. sequenceId, couponId and
 * discount are required strings, while couponName, startTime and endTime may be absent and so are
 * nullable.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class S2gCarIssueReportCouponModel(
    @SerializedName("sequenceId")
    val sequenceId: String,
    @SerializedName("couponId")
    val couponId: String,
    @SerializedName("couponName")
    val couponName: String?,
    @SerializedName("startTime")
    val startTime: Long?,
    @SerializedName("endTime")
    val endTime: Long?,
    @SerializedName("discount")
    val discount: String
) : Serializable

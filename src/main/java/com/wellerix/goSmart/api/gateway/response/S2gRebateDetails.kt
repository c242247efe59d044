/*
 * Gson fills this rebate summary from JSON; any field, and any eligibility item, may be null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Being Serializable, it needs S2gEligibleDetails to be Serializable too.
 */
data class S2gRebateDetails(
    @SerializedName("actualRebateAmount")
    val actualRebateAmount: Int?,
    @SerializedName("eligibleDetails")
    val eligibleDetails: List<S2gEligibleDetails?>?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("rebateAmount")
    val rebateAmount: Int?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("totalCharged")
    val totalCharged: Int?,
) : Serializable

/*
 * Holds one short-rental company record with its application status, applied amount and any
 * rejection reason; every field is nullable.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class ShortRentalCompanyStored(
    @SerializedName("companyId")
    val companyId: String?,
    @SerializedName("companyName")
    val companyName: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("applyAmt")
    val applyAmt: Int?,
    @SerializedName("rejectReason")
    val rejectReason: String?
)

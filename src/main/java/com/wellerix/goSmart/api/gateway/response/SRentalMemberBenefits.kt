/*
 * Carries one rental member benefit decoded by Gson, with the discount amount kept as a nullable
 * string, not a number.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SRentalMemberBenefits(
    @SerializedName("type") val type: String?,
    @SerializedName("benefitId") val benefitId: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("discountAmt") val discountAmt: String?
) : Serializable

/*
 * Gson-mapped benefit entry holding a nullable benefit type and display name.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class S2gPreOrderBenefitInfos(
    @SerializedName("benefitType")
    val benefitType: String?,
    @SerializedName("benefitName")
    val benefitName: String?,
)

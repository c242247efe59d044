/*
 * Maps the member's current tier from a gateway response with Gson. The object holds the tier, the
 * threshold version it was checked against, the accumulated amount and mileage, and a nested list
 * of benefits. The time fields are kept as raw Long values and are never converted here.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

/**
 * All fields, including the benefits list, are nullable, so callers must handle a missing key or
 * an empty list. thresholdVersionId uses the same serialized key as MemberLevelBenefitRelations.
 * Unlike that class, this one does not implement Serializable.
 */
data class MemberLevelCurrentTier(
    @SerializedName("tierValue")
    val tierValue: Int?,
    @SerializedName("tierName")
    val tierName: String?,
    @SerializedName("validFrom")
    val validFrom: Long?,
    @SerializedName("expectedValidTo")
    val expectedValidTo: Long?,
    @SerializedName("thresholdCheckedAt")
    val thresholdCheckedAt: Long?,
    @SerializedName("tierCreatedAt")
    val tierCreatedAt: Long?,
    @SerializedName("thresholdVersionId")
    val thresholdVersionId: Int?,
    @SerializedName("thresholdDescription")
    val thresholdDescription: String?,
    @SerializedName("thresholdMinAmount")
    val thresholdMinAmount: Int?,
    @SerializedName("thresholdMinMileage")
    val thresholdMinMileage: Int?,
    @SerializedName("thresholdEffectiveFrom")
    val thresholdEffectiveFrom: Long?,
    @SerializedName("thresholdEffectiveTo")
    val thresholdEffectiveTo: Long?,
    @SerializedName("isCurrentThreshold")
    val isCurrentThreshold: Boolean?,
    @SerializedName("accumulatedAmount")
    val accumulatedAmount: Int?,
    @SerializedName("accumulatedMileage")
    val accumulatedMileage: Int?,
    @SerializedName("benefits")
    val benefits: List<MemberLevelBenefit>?
)

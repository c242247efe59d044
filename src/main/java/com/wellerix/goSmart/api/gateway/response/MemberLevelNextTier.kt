/*
 * Describes the tier above the current one: the amount and mileage thresholds to reach it, what
 * remains of each, progress as percentages, and the benefits it unlocks, each null when absent
 * from the JSON.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class MemberLevelNextTier(
    @SerializedName("tierValue")
    val tierValue : Int?,
    @SerializedName("tierName")
    val tierName: String?,
    @SerializedName("thresholdMinAmount")
    val thresholdMinAmount: Int?,
    @SerializedName("thresholdMinMileage")
    val thresholdMinMileage: Int?,
    @SerializedName("amountToNextTier")
    val amountToNextTier: Int?,
    @SerializedName("mileageToNextTier")
    val mileageToNextTier: Int?,
    @SerializedName("amountProgressPercentage")
    val amountProgressPercentage: Float?,
    @SerializedName("mileageProgressPercentage")
    val mileageProgressPercentage: Float?,
    @SerializedName("unlockableBenefits")
    val unlockableBenefits: List<MemberLevelBenefit>?
)

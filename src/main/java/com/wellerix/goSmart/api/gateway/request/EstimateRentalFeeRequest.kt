/*
 * Fee estimate body sending a start and end time as Long values plus a plate number, with
 * companyId and both benefit flags nullable.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * Only damageWaiverProfile has a default, which is null.
 */
data class EstimateRentalFeeRequest(
	@SerializedName("startTime") val startTime: Long,
	@SerializedName("endTime") val endTime: Long,
	@SerializedName("plateNo") val plateNo: String,
	@SerializedName("companyId") val companyId: String?,
	@SerializedName("damageWaiverProfile") val damageWaiverProfile: String? = null,
	@SerializedName("carUpgradeBenefit") val carUpgradeBenefit: Boolean?,
	@SerializedName("damageWaiverUpgradeBenefit") val damageWaiverUpgradeBenefit: Boolean?,
)

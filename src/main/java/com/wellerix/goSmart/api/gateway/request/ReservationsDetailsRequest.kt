/*
 * Carries a booking window as two Long timestamps, the plate number, an optional company id, a
 * damage-waiver profile and underage and upgrade-benefit flags. Gson serializes each field under
 * the listed key to query reservation details.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class ReservationsDetailsRequest(
    @SerializedName("startTime")
    val startTime: Long,
    @SerializedName("endTime")
    val endTime: Long,
    @SerializedName("plateNo")
    val plateNo: String,
    @SerializedName("companyId")
    val companyId: String?,
    @SerializedName("damageWaiverProfile")
    val damageWaiverProfile: String?,
    @SerializedName("isUnderAge")
    val isUnderAge: Boolean?,
    @SerializedName("carUpgradeBenefit")
    val carUpgradeBenefit: Boolean?,
    @SerializedName("damageWaiverUpgradeBenefit")
    val damageWaiverUpgradeBenefit: Boolean?,
)

/*
 * Carries the body of a roadside car reservation for Gson, keyed by plate number, with optional
 * location, company, rent action, UTM and damage-waiver choices.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * Only plateNo is non-null, so callers can leave any other field null.
 */
data class ReserveRoadsideCarRequest(
    @SerializedName("plateNo") val plateNo: String,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("companyId") val companyId: String?,
    @SerializedName("rentAction") val rentAction: String?,
    @SerializedName("utm") val utm: UtmParams?,
    @SerializedName("lossDamageWaiverRate") val lossDamageWaiverRate: Int?,
    @SerializedName("damageWaiverProfile") val damageWaiverProfile: String?,
    @SerializedName("carUpgradeBenefit") val carUpgradeBenefit: Boolean?,
    @SerializedName("damageWaiverUpgradeBenefit") val damageWaiverUpgradeBenefit: Boolean?
)

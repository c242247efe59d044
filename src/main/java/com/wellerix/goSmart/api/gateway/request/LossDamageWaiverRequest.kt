/*
 * Gson-mapped loss damage waiver body: an Int rate, a profile string and an upgrade-benefit flag,
 * all nullable.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class LossDamageWaiverRequest(
    @SerializedName("lossDamageWaiverRate")
    val lossDamageWaiverRate: Int?,
    @SerializedName("damageWaiverProfile")
    val damageWaiverProfile: String?,
    @SerializedName("damageWaiverUpgradeBenefit")
    val damageWaiverUpgradeBenefit: Boolean?
)

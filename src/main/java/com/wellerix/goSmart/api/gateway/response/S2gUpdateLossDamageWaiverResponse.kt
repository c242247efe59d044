/*
 * Holds the nullable profile, upgrade-benefit flag and integer rate that Gson reads from a loss
 * damage waiver update reply.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class S2gUpdateLossDamageWaiverResponse(
    @SerializedName("damageWaiverProfile") val damageWaiverProfile: String?,
    @SerializedName("damageWaiverUpgradeBenefit") val damageWaiverUpgradeBenefit: Boolean?,
    @SerializedName("lossDamageWaiverRate") val lossDamageWaiverRate: Int?
)

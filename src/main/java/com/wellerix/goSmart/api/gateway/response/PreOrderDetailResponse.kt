/*
 * Holds a pre-order detail payload that Gson fills in, and works out the damage-waiver choices
 * from it. The raw profile string is matched against S2gNoDutyProjectType server values, with
 * letter case ignored, and falls back to NONE. Each of the two waiver rates counts as 0 when it is
 * null, so the has-flags are true only for positive rates.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.api.gateway.request.S2gNoDutyProjectType
import com.google.gson.annotations.SerializedName

data class PreOrderDetailResponse(
    @SerializedName("estimate") val estimate: EstimateRentalFeeResponse?,

    @SerializedName("imagesReturnCarV2") val imagesReturnCarV2: CarPicModel?,
    @SerializedName("isCleaned") val isCleaned: Boolean?,

    @SerializedName("lossDamageWaiverRate") val lossDamageWaiverRate: Int?,
    @SerializedName("premiumLossDamageWaiverRate") val premiumLossDamageWaiverRate: Int?,
    @SerializedName("damageWaiverProfile") private val damageWaiverProfile: String?,
    @SerializedName("carOrigin") val carOrigin: String?,
    @SerializedName("benefitInfos") val benefitInfos: List<S2gPreOrderBenefitInfos>?,
    @SerializedName("rentByFuelKm") val rentByFuelKm: Double?,
    @SerializedName("promotionTimeRate") val promotionTimeRate: Int?
) {
    val hasHonorProject: Boolean
        get() = getHonorAmount() > 0
    val hasStandardProject: Boolean
        get() = getStandardAmount() > 0
    val hasNoDuty: Boolean
        get() = getNoDutyProjectType() != S2gNoDutyProjectType.NONE

    fun getHonorAmount() = premiumLossDamageWaiverRate ?: 0

    fun getStandardAmount() = lossDamageWaiverRate ?: 0

    fun getNoDutyAmount(noDutyProjectType: S2gNoDutyProjectType) : Int {
        return when(noDutyProjectType)
        {
            S2gNoDutyProjectType.STANDARD -> getStandardAmount()
            S2gNoDutyProjectType.PREMIUM -> getHonorAmount()
            S2gNoDutyProjectType.NONE -> 0
            // BENEFIT reuses the standard rate, so here it costs the same as STANDARD.
            S2gNoDutyProjectType.BENEFIT -> getStandardAmount()
        }
    }

    fun getNoDutyProjectType(): S2gNoDutyProjectType {
        // A profile that matches no entry's serverValue gives NONE, which makes hasNoDuty false.
        return S2gNoDutyProjectType.entries.find {
            it.serverValue.equals(damageWaiverProfile, ignoreCase = true)
        } ?: S2gNoDutyProjectType.NONE
    }

    fun isImportedCar(): Boolean {
        // Only a carOrigin of IMPORTED, in any letter case, counts, and null gives false.
        return "IMPORTED".equals(carOrigin, ignoreCase = true)
    }
}

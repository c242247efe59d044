/*
 * Describes one order benefit parsed from JSON. The raw benefit type is kept private behind a
 * typed lookup.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class S2gOrderBenefitModel(
    @SerializedName("benefitType")
    private val _benefitType: String?,
    @SerializedName("benefitAmount")
    val benefitAmount: Int?,
    @SerializedName("benefitName")
    val benefitName: String?,
) : Serializable {

    /**
     * Compares serverValue without regard to case. A raw value that matches no entry gives null.
     */
    val benefitType: BenefitRentalType? get() = BenefitRentalType.entries
        .firstOrNull { it.serverValue.equals(_benefitType, ignoreCase = true) }
}

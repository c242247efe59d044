/*
 * Gson-mapped benefit response holding a definition, optional relations and a list of records; its
 * helper methods read only the definition.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MemberLevelBenefit(
    @SerializedName("definitions")
    val definitions: MemberLevelBenefitDefinitions?,

    @SerializedName("relations")
    val relations: MemberLevelBenefitRelations?,

    @SerializedName("records")
    val records: List<MemberLevelBenefitRecord>?,
): Serializable {
    /**
     * Builds a definition-only instance, leaving relations and records null.
     */
    constructor(definitions: MemberLevelBenefitDefinitions):
        this(definitions = definitions, relations = null, records = null)

    /**
     * Returns the first entry whose serverValue matches benefitType ignoring case, or null when
     * none does.
     */
    fun getBenefitType(): BenefitRentalType? {
        return BenefitRentalType.entries.firstOrNull {
            it.serverValue.equals(definitions?.benefitType, true)
        }
    }

    fun getS2goCanUse(): Boolean {
        // A missing definition or unit list makes the chain null, which == true turns into false.
        return definitions?.bizUnitsEnabled?.any { it.equals("SMART2GO", true) } == true
    }

    fun getSRentalCanUse(): Boolean {
        return definitions?.bizUnitsEnabled?.any { it.equals("SRENTAL", true) } == true
    }
}

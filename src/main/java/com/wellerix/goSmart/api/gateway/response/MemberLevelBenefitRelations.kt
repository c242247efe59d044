/*
 * Holds one benefit's usage counters from a gateway response, as mapped by Gson through the
 * serialized names, and derives a single canUse flag from them. The class is Serializable, so
 * instances can be passed where Java serialization is needed.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, so missing JSON keys stay null. canUse treats a null count as 0: with
 * unusedCount null and maxUsageLimit 5 it is false, and with unusedCount 0 and maxUsageLimit null
 * it is true.
 */
data class MemberLevelBenefitRelations(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("thresholdVersionId")
    val thresholdVersionId: Int?,
    @SerializedName("benefitDefinitionId")
    val benefitDefinitionId: Int?,
    @SerializedName("usedCount")
    val usedCount: Int?,
    @SerializedName("unusedCount")
    val unusedCount: Int?,
    @SerializedName("totalCount")
    val totalCount: Int?,
    @SerializedName("maxUsageLimit")
    val maxUsageLimit: Int?,
    @SerializedName("referenceType")
    val referenceType: String?,
    @SerializedName("referenceId")
    val referenceId: String?,
    @SerializedName("isEnabled")
    val isEnabled: Boolean?,
    @SerializedName("createBy")
    val createBy: String?,
    @SerializedName("updateBy")
    val updateBy: String?
) : Serializable {
    // Usable while uses remain, or when no positive usage limit is set
    val canUse: Boolean
        get() = ((unusedCount ?: 0) > 0 || (maxUsageLimit ?: 0) <= 0)

}

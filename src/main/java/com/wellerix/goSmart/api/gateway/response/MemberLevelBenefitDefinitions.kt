/*
 * Gson-mapped definition of a benefit: its id, type and texts, the business units it is enabled
 * for, and a start and end time.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MemberLevelBenefitDefinitions(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("benefitType")
    val benefitType: String?,

    @SerializedName("benefitName")
    val benefitName: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("details")
    val details: String?,

    @SerializedName("bizUnitsEnabled")
    val bizUnitsEnabled: List<String>?,

    @SerializedName("startTime")
    val startTime: Long?,

    @SerializedName("endTime")
    val endTime: Long?,

    @SerializedName("createBy")
    val createBy: String?,

    @SerializedName("updateBy")
    val updateBy: String?
): Serializable {
    fun canUseForBU(key: String): Boolean {
        // Case-insensitive lookup in bizUnitsEnabled, so "srental" matches "SRENTAL"; a null list
        // or no match gives false.
        return bizUnitsEnabled?.firstOrNull { it.equals(key, true) } != null
    }
}

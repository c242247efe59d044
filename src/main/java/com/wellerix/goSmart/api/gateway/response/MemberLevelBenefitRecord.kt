/*
 * Gson-mapped record of one benefit for an account, holding a benefit definition id, a threshold
 * version id, a validity window, a used flag, a transaction id and a business unit.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, so absent JSON keys stay null; the end time is read from the lowercase
 * key "endtime".
 */
data class MemberLevelBenefitRecord(
    @SerializedName("acctId")
    val acctId: Int?,

    @SerializedName("code")
    val code: String?,

    @SerializedName("benefitDefinitionId")
    val benefitDefinitionId: Int?,

    @SerializedName("thresholdVersionId")
    val thresholdVersionId: Int?,

    @SerializedName("startTime")
    val startTime: Long?,

    @SerializedName("endtime")
    val endtime: Long?,

    @SerializedName("isUsed")
    val isUsed: Boolean?,

    @SerializedName("transactionId")
    val transactionId: Int?,

    @SerializedName("bizUnit")
    val bizUnit: String?,

    @SerializedName("dependency")
    val dependency: String?,

    @SerializedName("createBy")
    val createBy: String?,

    @SerializedName("updateBy")
    val updateBy: String?,
): Serializable

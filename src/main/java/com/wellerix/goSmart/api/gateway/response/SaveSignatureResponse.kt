/*
 * Describes a saved electronic signature as decoded by Gson: account id, agreement flag, image
 * reference, storage provider, Long timestamps, audit details and a rejection reason.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

/**
 * Only acctId is a non-null Int, so when its key is missing Gson leaves it at 0 instead of null.
 */
data class SaveSignatureResponse(
    @SerializedName("acctId") val acctId: Int,
    @SerializedName("electronicSignatureAgree") val electronicSignatureAgree: Boolean?,
    @SerializedName("electronicSignatureImg") val electronicSignatureImg: String?,
    @SerializedName("cloudProvider") val cloudProvider: String?,
    @SerializedName("createDate") val createDate: Long?,
    @SerializedName("updateDate") val updateDate: Long?,
    @SerializedName("agreeDate") val agreeDate: Long?,
    @SerializedName("auditStatus") private val _auditStatus: String?,
    @SerializedName("lastAuditDate") private val lastAuditDate: Long?,
    @SerializedName("auditor") private val auditor: String?,
    @SerializedName("rejectionReason") val rejectionReason: String?
)

/*
 * Holds a signature audit record from the gateway and turns its raw audit status text into a
 * SignatureReviewStatus, while the audit date and auditor stay private and unexposed.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SignatureStatusResponse(
    @SerializedName("acctName")
    val acctName: String?,
    @SerializedName("auditStatus")
    private val _auditStatus: String?,
    @SerializedName("lastAuditDate")
    private val lastAuditDate: Long?,
    @SerializedName("auditor")
    private val auditor: String?,
    @SerializedName("rejectionReason")
    val rejectionReason: String?
) : Serializable {

    val reviewStatus: SignatureReviewStatus
        get() {
            // Recomputed on each read: the first entry whose serverValue equals the raw status,
            // ignoring case, wins, and no match yields NoSignature.
            return SignatureReviewStatus.entries.find {
                it.serverValue.equals(
                    other = _auditStatus,
                    ignoreCase = true
                )
            } ?: SignatureReviewStatus.NoSignature
        }

}

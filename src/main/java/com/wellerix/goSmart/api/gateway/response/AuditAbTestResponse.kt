/*
 * Gson reads this from JSON, nesting AuditAbTestCaseModel under testCase; each field may be null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class AuditAbTestResponse(
    @SerializedName("acctId")
    val acctId: Int?,
    @SerializedName("projectId")
    val projectId: String?,
    @SerializedName("testCase")
    val testCase: AuditAbTestCaseModel?
)

/*
 * Holds one test case that Gson reads from JSON; any absent key leaves its field null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class AuditAbTestCaseModel(
    @SerializedName("testId")
    val testId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("assignedCount")
    val assignedCount: Int?
)

/*
 * Records one handling step on a car issue report, parsed from JSON. The raw action and status
 * codes are kept as private strings. On each read, the public action and status properties look up
 * the enum constant whose name matches the code, ignoring case, and return null when the code is
 * null or matches no constant.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class S2gCarIssueReportHandlingModel(
    @SerializedName("action")
    private val _action: String?,
    @SerializedName("actionName")
    val actionName: String?,
    @SerializedName("status")
    private val _status: String?,
    @SerializedName("statusName")
    val statusName: String?,
    @SerializedName("user")
    val user: String?,
    @SerializedName("dateTime")
    val dateTime: Long?,
    @SerializedName("description")
    val description: String?
) : Serializable {

    val action: S2gCarIssueHandlingActionType?
        get() = S2gCarIssueHandlingActionType.values().find {
            it.name.equals(_action, ignoreCase = true)
        }

    val status: S2gCarIssueHandlingStatusType?
        get() = S2gCarIssueHandlingStatusType.values().find {
            it.name.equals(_status, ignoreCase = true)
        }
}

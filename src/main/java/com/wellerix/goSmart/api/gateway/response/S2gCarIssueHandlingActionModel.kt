/*
 * Holds one car-issue handling action. getType() returns the S2gCarIssueHandlingActionType whose
 * name equals key ignoring case, or null when there is no match.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class S2gCarIssueHandlingActionModel(
    @SerializedName("key")
    private val key: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("otherInfo")
    val otherInfo: Any?,
) {
    fun getType() = S2gCarIssueHandlingActionType.values().firstOrNull { it.name.equals(key, true) }
}

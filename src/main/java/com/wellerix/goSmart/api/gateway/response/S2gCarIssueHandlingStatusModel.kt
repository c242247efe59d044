/*
 * Holds one handling status parsed by Gson and resolves its raw key to a status enum constant each
 * time it is read.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class S2gCarIssueHandlingStatusModel(
    @SerializedName("key")
    private val key: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("otherInfo")
    val otherInfo: Any?
) {
    val type: S2gCarIssueHandlingStatusType?
        get() {
            for (type in S2gCarIssueHandlingStatusType.values()) {
                // Case is ignored, and a null or unmatched key returns null.
                if (type.name.equals(key, ignoreCase = true))
                    return type
            }
            return null
        }
}

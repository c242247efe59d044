/*
 * Holds the gateway's car issue lists: issues, handling actions and handling statuses.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class S2gCarIssueOptionsResponse(
    @SerializedName("carIssues") val carIssues: ArrayList<S2gCarIssueOptionsModel>?,
    @SerializedName("handlingActions") val handlingActions: ArrayList<S2gCarIssueHandlingActionModel>?,
    @SerializedName("handlingStatuses") val handlingStatuses: ArrayList<S2gCarIssueHandlingStatusModel>?,
) {
    val options: List<S2gCarIssueOptionsModel>?
        get() {
            // Keeps only issues whose key matches an option type; a null list stays null rather
            // than becoming empty.
            return carIssues?.filter { it.type != null }
        }
}

/*
 * Car issue report body. orderNo and carIssue must be non-null, while the sub-options, description
 * and images may be null.
 */
package com.wellerix.goSmart.api.gateway.request

import com.wellerix.goSmart.api.gateway.response.S2gCarIssueReportImagesModel
import com.google.gson.annotations.SerializedName

/**
 * The images use the response-package S2gCarIssueReportImagesModel, so edits to that model also
 * change this payload.
 */
data class S2gCarIssueReportRequest (
    @SerializedName("orderNo") val orderNo: String,
    @SerializedName("carIssue") val carIssue: String,
    @SerializedName("subOptions") val subOptions: List<String>?,
    @SerializedName("issueDescription") val issueDescription: String?,
    @SerializedName("issueImages") val issueImages: List<S2gCarIssueReportImagesModel>?
        )

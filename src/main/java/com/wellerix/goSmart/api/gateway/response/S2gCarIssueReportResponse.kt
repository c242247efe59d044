/*
 * Holds one car issue report decoded by Gson from the gateway. Every field is nullable, so absent
 * JSON keys become null. The nested image, handling, coupon and three-month models travel with the
 * report when it is passed as Serializable.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class S2gCarIssueReportResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("orderNo") val orderNo: String?,
    @SerializedName("plateNo") val plateNo: String?,
    @SerializedName("carIssue") val carIssue: String?,
    @SerializedName("carIssueName") val carIssueName: String?,
    @SerializedName("subOptions") val subOptions: ArrayList<String>?,
    @SerializedName("issueDate") val issueDate: Long?,
    @SerializedName("issueDescription") val issueDescription: String?,
    @SerializedName("issueImages") val issueImages: ArrayList<S2gCarIssueReportImagesModel>?,
    @SerializedName("handling") val handling: S2gCarIssueReportHandlingModel?,
    @SerializedName("coupon") val coupon: S2gCarIssueReportCouponModel?,
    @SerializedName("couponFailureReason") val couponFailureReason: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("issueCount") val issueCount: Int?,
    @SerializedName("issueCount3M") val issueCount3M: Int?,
    @SerializedName("issues3M") val issues3M: ArrayList<S2gCarIssueReport3mModel>?,
) : Serializable {

    /**
     * Matches carIssue to an S2gCarIssueOptionsType constant name, ignoring case. A null carIssue
     * or an unknown value gives null instead of throwing as valueOf would.
     */
    fun getType(): S2gCarIssueOptionsType? =
        S2gCarIssueOptionsType.values().firstOrNull { it.name.equals(carIssue, ignoreCase = true) }
}

/*
 * Gson request body with two non-null flags, doOcr and doDetect, and a nested
 * UpdateUserInfoRequest sent under "profilePATCHReq".
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class CheckAutoReviewRequest(
    @SerializedName("doOcr")
    val doOcr: Boolean,
    @SerializedName("doDetect")
    val doDetect: Boolean,
    @SerializedName("profilePATCHReq")
    val profilePATCHReq: UpdateUserInfoRequest,
)

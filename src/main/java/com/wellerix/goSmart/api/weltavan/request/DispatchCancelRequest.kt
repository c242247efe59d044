/*
 * Gson body for cancelling a job, identified by jobId and authorised by userId, accessToken and
 * signature.
 */
package com.wellerix.goSmart.api.weltavan.request

import com.google.gson.annotations.SerializedName

/**
 * cause is the only nullable field.
 */
data class DispatchCancelRequest(
    @SerializedName("UserId")
    val userId: String,
    @SerializedName("AccessToken")
    val accessToken: String,
    @SerializedName("Signature")
    val signature: String,
    @SerializedName("JobId")
    val jobId: String,
    @SerializedName("Cause")
    val cause: String?
)

/*
 * Gson-mapped order and job identifiers, both nullable strings.
 */
package com.wellerix.goSmart.api.weltavan.response

import com.google.gson.annotations.SerializedName

data class Job(
    @SerializedName("OrderId")
    val orderId: String?,
    @SerializedName("JobId")
    val jobId: String?
)

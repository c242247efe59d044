/*
 * Gson request body that sends one required taskNo to cancel a task.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class CancelTaskRequestBody(
    @SerializedName("taskNo")
    val taskNo: String
)

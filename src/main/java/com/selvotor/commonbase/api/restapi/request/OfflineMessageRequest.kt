/*
 * Gson-serialized request body carrying an order id, an optional message id and a limit.
 */
package com.selvotor.commonbase.api.restapi.request

import com.google.gson.annotations.SerializedName

/**
 * Callers may omit msgId, which defaults to null, but must always pass limit.
 */
data class OfflineMessageRequest(
    @SerializedName("orderId") val orderId: String,
    @SerializedName("msgId") val msgId: String? = null,
    @SerializedName("limit") val limit: Int
)

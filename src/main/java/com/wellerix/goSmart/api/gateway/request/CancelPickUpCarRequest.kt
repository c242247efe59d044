/*
 * Cancel-pickup request body whose orderNo defaults to null when omitted.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class CancelPickUpCarRequest(
    @SerializedName("orderNo")
    val orderNo: String? = null
)

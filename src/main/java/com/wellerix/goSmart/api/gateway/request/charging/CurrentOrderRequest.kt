/*
 * Carries one nullable order number, serialized under the JSON key orderNo.
 */
package com.wellerix.goSmart.api.gateway.request.charging

import com.google.gson.annotations.SerializedName

data class CurrentOrderRequest(
    @SerializedName("orderNo")
    val orderNo: String?
)

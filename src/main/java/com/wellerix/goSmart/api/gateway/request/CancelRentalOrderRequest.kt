/*
 * Cancel-rental-order request body whose closeMemo defaults to null when omitted.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class CancelRentalOrderRequest(
    @SerializedName("closeMemo")
    val closeMemo: String? = null
)

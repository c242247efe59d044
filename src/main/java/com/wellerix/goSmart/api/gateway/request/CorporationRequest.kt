package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * Corporation defaults to WELLERIX, so callers usually set only marketAllow.
 */
data class CorporationRequest(
    @SerializedName("marketAllow") val marketAllow: Boolean,
    @SerializedName("corporation") val corporation: String = "WELLERIX"
)

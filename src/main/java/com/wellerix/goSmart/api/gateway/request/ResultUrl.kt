/*
 * Holds one frontend redirect URL for Gson.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * Leaving the argument out gives the fixed default address.
 */
data class ResultUrl(
    @SerializedName("frontendRedirectUrl")
    val frontendRedirectUrl: String = "https://www.rental.example/gogoPowerRanger"
)

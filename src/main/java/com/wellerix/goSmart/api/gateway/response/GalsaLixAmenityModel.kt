package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * GalsaLix matches key case-insensitively against "TRA" and "THSRC" for its nearby-station
 * checks.
 */
data class GalsaLixAmenityModel(
    @SerializedName("key")
    val key: String,
    @SerializedName("label")
    val label: String
): Serializable

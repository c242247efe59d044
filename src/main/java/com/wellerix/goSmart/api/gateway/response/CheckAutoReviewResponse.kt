/*
 * Wraps the single autoreview flag that Gson reads from a JSON response.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class CheckAutoReviewResponse(
    @SerializedName("autoreview")
    val autoreview: Boolean
)

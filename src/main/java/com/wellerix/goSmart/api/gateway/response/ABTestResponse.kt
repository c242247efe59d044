/*
 * Holds the A/B test case name parsed from JSON by Gson; it may be null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class ABTestResponse(
    @SerializedName("testCase")
    val testCase: String?
)

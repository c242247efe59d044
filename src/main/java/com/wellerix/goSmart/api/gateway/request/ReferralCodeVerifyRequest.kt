/*
 * Holds a Gson request body with a single referralCode string, which is required and non-null.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class ReferralCodeVerifyRequest(
    @SerializedName("referralCode")
    val referralCode: String,
)

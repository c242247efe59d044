/*
 * Gson-parsed response carrying only a hash string.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class GenerateBiometricTokenResponse(
    @SerializedName("hash")
    val hash: String
)

/*
 * Gson request body with oriPassword and newPassword, both required. corporation falls back to a
 * fixed constant when the caller omits it.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("oriPassword") val oriPassword: String,
    @SerializedName("newPassword") val newPassword: String,
    @SerializedName("corporation") val corporation: String = "EXAMPLECORP"
)

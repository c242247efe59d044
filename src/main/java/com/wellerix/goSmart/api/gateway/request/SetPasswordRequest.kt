/*
 * Gson-mapped body carrying a new password, with corporation fixed to "WELLERIX" unless a caller
 * overrides it.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class SetPasswordRequest(
    @SerializedName("newPassword") val newPassword: String,
    @SerializedName("corporation") val corporation: String = "WELLERIX"
)

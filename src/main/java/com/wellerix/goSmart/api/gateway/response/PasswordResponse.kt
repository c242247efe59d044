/*
 * Gson maps a JSON reply holding one nullable message string.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class PasswordResponse(
    @SerializedName("message")
    val message : String?
)

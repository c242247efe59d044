/*
 * Logout request body with one nullable meta string, serialized under key meta.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class LogoutRequest (
    @SerializedName("meta")
    val meta: String?
)

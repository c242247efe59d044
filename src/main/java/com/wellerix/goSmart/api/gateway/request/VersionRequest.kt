/*
 * JSON body carrying a version string, which may be null.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class VersionRequest(
    @SerializedName("version")
    val version: String?,
)

/*
 * Gson-mapped reply holding a nullable flag for whether something exists.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class VerifyExists(
    @SerializedName("exists")
    val exists: Boolean?
)

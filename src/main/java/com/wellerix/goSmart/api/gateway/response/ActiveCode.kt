/*
 * Holds the data string parsed from JSON, null by default.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class ActiveCode(
    @SerializedName("data")
    val data: String? = null
)

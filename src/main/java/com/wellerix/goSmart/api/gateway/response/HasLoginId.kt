/*
 * Gson model for one nullable flag read from JSON "hasLoginId".
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class HasLoginId(
    @SerializedName("hasLoginId")
    val hasLoginId: Boolean?
)

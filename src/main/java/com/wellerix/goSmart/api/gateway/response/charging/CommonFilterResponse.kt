/*
 * Wraps the nullable filter set found under the JSON key filters.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName

data class CommonFilterResponse constructor(
    @SerializedName("filters")
    val filters: FilterModel?,
)

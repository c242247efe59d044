/*
 * Wraps one optional FilterModel under the JSON key filters; it may be null.
 */
package com.wellerix.goSmart.api.gateway.request.charging

import com.wellerix.goSmart.api.gateway.response.charging.FilterModel
import com.google.gson.annotations.SerializedName

data class CommonFilterRequest(
    @SerializedName("filters")
    val filters: FilterModel?
)

/*
 * Gson model for one discount entry with a label, description and integer value.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class RoadCarDiscount(
    @SerializedName("label") val label: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("value") val value: Int?
)

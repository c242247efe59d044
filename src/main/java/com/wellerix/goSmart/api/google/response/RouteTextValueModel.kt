/*
 * Pairs a display text with its numeric value, both nullable from JSON.
 */
package com.wellerix.goSmart.api.google.response

import com.google.gson.annotations.SerializedName

data class RouteTextValueModel(
    @SerializedName("text") val text: String?,
    @SerializedName("value") val value: Double?
)

/*
 * Gson payload carrying one search result's name and whether it was clicked, for logging.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class LogSearchGooglePlaceMatch(
    @SerializedName("name")
    var name: String,
    @SerializedName("click")
    var click: Boolean
)

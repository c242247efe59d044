/*
 * Gson model carrying one nullable wording string from JSON "wording".
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class GiftPackage(
    @SerializedName("wording")
    val wording: String?
)

/*
 * Gson holder for a cover advertisement's title, picture URL and open URL.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

/**
 * The fields are nullable var properties, so each may be absent or reassigned later.
 */
data class CoverAd (
    @SerializedName("title")
    var title: String?,
    @SerializedName("picUrl")
    var picUrl: String?,
    @SerializedName("openUrl")
    var openUrl: String?
)

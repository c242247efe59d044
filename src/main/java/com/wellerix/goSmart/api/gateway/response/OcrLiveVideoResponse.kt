/*
 * Holds a Gson-mapped feature string and live-video id, either of which may be null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class OcrLiveVideoResponse (
    @SerializedName("feature")
    val feature: String?,
    @SerializedName("liveVideoId")
    val liveVideoId: Int?,
)

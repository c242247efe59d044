/*
 * Nested live video entry for ReviewDocumentsRequest. It holds a feature string and a video ID.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class ReviewLiveVideo(
    @SerializedName("feature") val feature: String?,
    @SerializedName("liveVideoId") val liveVideoId: Int?
)

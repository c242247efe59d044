/*
 * Gives fixed slots for one video and two images, each as a thumbnail and link pair that Gson
 * reads from a flat JSON object.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

/**
 * A slot whose key is absent stays null.
 */
data class PromotionAdvResponse(
        @SerializedName("advVideoThumbImg") val advVideoThumbImg: String?,
        @SerializedName("advVideoLinkUrl") val advVideoLinkUrl: String?,
        @SerializedName("advImage1ThumbImg") val advImage1ThumbImg: String?,
        @SerializedName("advImage1LinkUrl") val advImage1LinkUrl: String?,
        @SerializedName("advImage2ThumbImg") val advImage2ThumbImg: String?,
        @SerializedName("advImage2LinkUrl") val advImage2LinkUrl: String?
)

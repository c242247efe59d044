/*
 * Describes one promotional image by its seqNo, thumbnail image string and link URL, as read by
 * Gson.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class PromotionAdvImage(
        @SerializedName("seqNo")
        val seqNo: Int,
        @SerializedName("thumbImg")
        val thumbImg: String,
        @SerializedName("linkUrl")
        val linkUrl: String
)

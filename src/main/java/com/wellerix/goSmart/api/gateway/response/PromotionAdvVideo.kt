/*
 * Gson fills this class from a promotion video's JSON thumbnail and link fields.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class PromotionAdvVideo(
        @field:SerializedName("thumbImg") val thumbImg: String,
        @field:SerializedName("linkUrl") val linkUrl: String
)

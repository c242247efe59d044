/*
 * Gson request body that combines uploaded file IDs, an optional live video entry, a source label
 * and an auto-review flag. All fields are nullable.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class ReviewDocumentsRequest (
    @SerializedName("fileIdList") val fileIdList: ArrayList<Int>?,
    @SerializedName("liveVideo") val liveVideo: ReviewLiveVideo?,
    @SerializedName("source") val source: String?,
    @SerializedName("autoReview") val autoReview: Boolean?
        )

package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

// 活動
data class Campaign(
    @SerializedName("campaignCode") val campaignCode: String,
    @SerializedName("campaignName") val campaignName: String,
    @SerializedName("campaignRemark") val campaignRemark: String,
    @SerializedName("stationImportantNote") val stationImportantNote: String
)

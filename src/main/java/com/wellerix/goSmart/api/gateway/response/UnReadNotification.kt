/*
 * Gson response with three unread counts, an overall count, a newsCount and a personalCount.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class UnReadNotification(
    @SerializedName("count")
    val count : Int,
    @SerializedName("newsCount")
    val newsCount : Int,
    @SerializedName("personalCount")
    val personalCount : Int,
)

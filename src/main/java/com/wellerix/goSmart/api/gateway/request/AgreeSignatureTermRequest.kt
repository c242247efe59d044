/*
 * Built with no arguments, Gson serializes needReview as true.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class AgreeSignatureTermRequest(
    @SerializedName("needReview")
    val needReview: Boolean = true, // 是否需要验证条款签名
)

/*
 * Holds a Gson request body with a required integer modelType and a sortType that defaults to 0
 * when omitted.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class PromotionCarModelRequest(
    @SerializedName("modelType")
    val modelType: Int,

    @SerializedName("sortType")
    val sortType: Int = 0
)

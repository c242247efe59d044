/*
 * Gson reads a car model list together with the count the server sends alongside it.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class PromotionCarModelResponse(
        @field:SerializedName("modelListSize") val modelListSize: Int,
        @field:SerializedName("modelList") val modelList: ArrayList<PromotionCarModel>
)

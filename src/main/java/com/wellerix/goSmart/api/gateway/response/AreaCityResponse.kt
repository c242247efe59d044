package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

/**
 * 市区
 */
data class AreaCityResponse(
        @SerializedName("cityId")
        val cityId: Int,
        @SerializedName("cityCode")
        val cityCode: String,
        @SerializedName("cityName")
        val cityName: String,
        @SerializedName("area")
        val area: List<AreaModel>
)

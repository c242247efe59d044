package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

/**
 * 市区/详情
 */
data class AreaModel(
        @SerializedName("areaId")
        val areaId: Int,
        @SerializedName("cityId")
        val cityId: Int,
        @SerializedName("areaCode")
        val areaCode: String,
        @SerializedName("areaName")
        val areaName: String,
        @SerializedName("sortIndex")
        val sortIndex: Int
)

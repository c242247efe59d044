package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * 获取简单版预约车辆列表请求参数
 */
data class GetReservationCarsSimpleRequest(
    @SerializedName("latitude")
    val latitude: Double?,

    @SerializedName("longitude")
    val longitude: Double?,

    @SerializedName("distanceByKm")
    val distanceByKm: Double?
)

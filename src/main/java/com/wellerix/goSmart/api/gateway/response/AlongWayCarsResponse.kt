package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

/**
 * 顺风车
 */
data class AlongWayCarsResponse(
    @SerializedName("carModelCode")
    val carModelCode: String?,
    @SerializedName("createDate")
    val createDate: String?,
    @SerializedName("departFrom")
    val departFrom: String?,
    @SerializedName("departStationCodes")
    val departStationCodes: List<String>?,
    @SerializedName("departTo")
    val departTo: String?,
    @SerializedName("discount")
    val discount: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("launchDate")
    val launchDate: String?,
    @SerializedName("maxAbDiscount")
    val maxAbDiscount: Int?,
    @SerializedName("maxQuantity")
    val maxQuantity: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("orderNos")
    val orderNos: List<String>?,
    @SerializedName("remainQuantity")
    val remainQuantity: Int?,
    @SerializedName("returnFrom")
    val returnFrom: String?,
    @SerializedName("returnStationCodes")
    val returnStationCodes: List<String>?,
    @SerializedName("returnTo")
    val returnTo: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("updateDate")
    val updateDate: String?,
    @SerializedName("carModel")
    val carModel: CarModel?
)

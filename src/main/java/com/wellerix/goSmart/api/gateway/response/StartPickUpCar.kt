package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

/**
 *
 * 取车指令相关
 *
 * @param carPic 车辆封面
 * @param estAuthAmount 预授权冻结金额
 * @param isPreAuth 是否预授权
 */
data class StartPickUpCar(
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("isExtendPreOrder")
    val isExtendPreOrder: Boolean?,
    @SerializedName("carBrand")
    val carBrand: String?,
    @SerializedName("carSeries")
    val carSeries: String?,
    @SerializedName("carNo")
    val carNo: String?,
    @SerializedName("carPic")
    val carPic: String?,
    @SerializedName("carId")
    val carId: Int?,
    @SerializedName("carEnergyType")
    val carEnergyType: Int?,
    @SerializedName("carVigType")
    val carVigType: Int?,
    @SerializedName("macAddr")
    val macAddr: String?,
    @SerializedName("estAuthAmount")
    val estAuthAmount: Int?,
    @SerializedName("isPreAuth")
    val isPreAuth: Boolean?,
    @SerializedName("getCarTime")
    val getCarTime:Long?,
    @SerializedName("getCarExpireTime")
    val getCarExpireTime:Long?
)

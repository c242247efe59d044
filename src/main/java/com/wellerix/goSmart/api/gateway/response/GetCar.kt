/*
 * Gson-mapped order details for getting a car: pickup and reservation timestamps, order numbers,
 * pre-authorization data and a payment URL.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only orderNo is non-nullable, so every other field may be absent, and Serializable lets
 * instances pass through Java serialization.
 */
data class GetCar(
    @SerializedName("getCarTime")
    val getCarTime: Long?,
    @SerializedName("getCarExpireTime")
    val getCarExpireTime: Long?,
    @SerializedName("isExtenPreorder")
    val isExtenPreorder: Boolean?,
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("externalOrderNo")
    val externalOrderNo: String?,
    @SerializedName("preAuthAmount")
    val preAuthAmount: Int?,
    @SerializedName("preAuthPayFor")
    val preAuthPayFor: String?,
    @SerializedName("reservationStart")
    val reservationStart: Long?,
    @SerializedName("reservationEnd")
    val reservationEnd: Long?,
    @SerializedName("paymentUrl")
    val paymentUrl: String?
) : Serializable

/*
 * Extra order details parsed by Gson, each key matching in capitalized or lowercase form. Car
 * type, rate, fee and discount are non-null. The reminder text, pay amount, credit-payment outcome
 * and failure code are nullable.
 */
package com.wellerix.goSmart.api.weltavan.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable without extra handling, since every property is a primitive, Float, Boolean or
 * String.
 */
data class OrdExInfo (
    @SerializedName(value = "CarType", alternate = ["carType"])
    val carType: Int,
    @SerializedName(value = "Rate", alternate = ["rate"])
    val rate: Float,
    @SerializedName(value = "Fee", alternate = ["fee"])
    val fee: Int,
    @SerializedName(value = "Discount", alternate = ["discount"])
    val discount: Int,
    @SerializedName(value = "SoSweetRemind", alternate = ["soSweetRemind"])
    val soSweetRemind: String?,
    @SerializedName(value = "PayAmt", alternate = ["payAmt"])
    val payAmt: Float?,
    @SerializedName(value = "IsCreditPaySuccess", alternate = ["isCreditPaySuccess"])
    val isCreditPaySuccess: Boolean?,
    @SerializedName(value = "FailCode", alternate = ["failCode"])
    val failCode: Int?
) : Serializable

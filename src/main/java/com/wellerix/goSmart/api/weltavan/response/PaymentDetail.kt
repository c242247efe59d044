/*
 * Models one line of a payment breakdown (type code, title, value) read by Gson.
 */
package com.wellerix.goSmart.api.weltavan.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Each key matches in either PascalCase or lowercase through its alternate name.
 */
data class PaymentDetail(
    @SerializedName(value = "Type", alternate = ["type"])
    val type: Int,
    @SerializedName(value = "Title", alternate = ["title"])
    val title: String,
    @SerializedName(value = "Value", alternate = ["value"])
    val value: Int
) : Serializable

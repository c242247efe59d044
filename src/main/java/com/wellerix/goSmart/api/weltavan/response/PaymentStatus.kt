/*
 * Describes a payment's state from the server: pay type, status code, amount, aASCode and its
 * PaymentDetail lines.
 */
package com.wellerix.goSmart.api.weltavan.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Keys match in PascalCase or camelCase; detail is a java.util.ArrayList, which is Serializable.
 */
data class PaymentStatus(
    @SerializedName(value = "PayType", alternate = ["payType"])
    val payType: Int,
    @SerializedName(value = "Status", alternate = ["status"])
    val status: Int,
    @SerializedName(value = "Amount", alternate = ["amount"])
    val amount: Int,
    @SerializedName(value = "AASCode", alternate = ["aasCode"])
    val aASCode: Int,
    @SerializedName(value = "Detail", alternate = ["detail"])
    val detail: ArrayList<PaymentDetail>
) : Serializable

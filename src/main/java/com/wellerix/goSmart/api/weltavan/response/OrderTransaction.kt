/*
 * Order payment breakdown mapped by Gson from lowercase camel-case keys only. It holds the amount,
 * an optional coupon name, the discount amount and the pay amount, all non-null integers except
 * the name.
 */
package com.wellerix.goSmart.api.weltavan.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OrderTransaction(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("couponName")
    val couponName: String?,
    @SerializedName("discountAmount")
    val discountAmount: Int,
    @SerializedName("payAmount")
    val payAmount: Int
) : Serializable

/*
 * Holds a calculated total amount with reservation start and end values, all non-null integers
 * that Gson reads from the matching JSON keys.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class CalculateSimpleAmountResponse(
    @SerializedName("totalAmount")
    val totalAmount: Int,

    @SerializedName("reservationStart")
    val reservationStart: Int,

    @SerializedName("reservationEnd")
    val reservationEnd: Int
)

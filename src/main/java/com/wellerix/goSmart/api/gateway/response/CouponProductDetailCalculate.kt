/*
 * Holds one TicketCalculate per product under the SUB, SRENTAL and SMART2GO keys; any of them may
 * be null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class CouponProductDetailCalculate(
    @SerializedName("SUB") val subscribe: TicketCalculate?,
    @SerializedName("SRENTAL") val sRental: TicketCalculate?,
    @SerializedName("SMART2GO") val smart2Go: TicketCalculate?,
)

/*
 * Holds the rental tickets returned by the server, grouped into three lists keyed SUB, SRENTAL and
 * SMART2GO, and any of these lists may be null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class RentalTicketResponse(
    @SerializedName("SUB")
    val subscribe: List<RentalTicketModel>?,
    @SerializedName("SRENTAL")
    val sRental: List<RentalTicketModel>?,
    @SerializedName("SMART2GO")
    val smart2Go: List<RentalTicketModel>?
)

/*
 * Holds amount fields from the gateway, parsed by Gson, and adds the paid and unpaid parts into an
 * order pay amount.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

/**
 *
 * Gateway返回涉及到金额部分
 */
data class SimplePriceInfo(
    @SerializedName("rentalAmt")
    val rentalAmt: Int,
    @SerializedName("paidAmt")
    val paidAmt: Int?,
    @SerializedName("unpaidAmt")
    val unpaidAmt: Int?
) {
    /**
     * A null part counts as zero, so paid 300 with unpaid null gives 300; rentalAmt is not added.
     */
    fun getOrderPayAmount(): Int {
        return (paidAmt ?: 0) + (unpaidAmt ?: 0)
    }
}

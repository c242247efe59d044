/*
 * Holds one parsed accessory offer plus a local, mutable amount that the user picks. The subtotal
 * is computed from that amount.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class AccessoryResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("restrictAmt")
    val restrictAmt: Int,
    @SerializedName("remark")
    val remark: String?,
    @SerializedName("amountDescr")
    val amountDescr: String?,
    @SerializedName("totalPrice")
    val totalPrice: Int,
    var amount: Int = 0
) {
    /**
     * Copies every field, amount included, so the copy's amount can change without touching the
     * source instance.
     */
    constructor(
        response: AccessoryResponse
    ) : this(
        code = response.code,
        name = response.name,
        price = response.price,
        restrictAmt = response.restrictAmt,
        remark = response.remark,
        amountDescr = response.amountDescr,
        totalPrice = response.totalPrice,
        amount = response.amount
    )

    /**
     * Multiplies the chosen amount by totalPrice, not price; for example, amount 3 with totalPrice
     * 200 gives 600.
     */
    fun getSubTotal(): Int {
        return amount * totalPrice
    }
}

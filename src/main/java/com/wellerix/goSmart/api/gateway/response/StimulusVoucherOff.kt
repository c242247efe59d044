/*
 * Gson-mapped voucher discount entry, Serializable so it can be carried as one object, whose type
 * string selects a coupon option.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StimulusVoucherOff(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("discount")
    val discount: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("rate")
    val rate: Any,
    @SerializedName("type")
    val type: String,
    @SerializedName("limitAmount")
    val limitAmount:Int?
) : Serializable {

    /**
     * Matches type against each entry's serverValue; an unknown type yields NotUse instead of
     * null.
     */
    val coupon500Option: Coupon5000Option
        get() = Coupon5000Option.values().firstOrNull { it.serverValue == this.type } ?: Coupon5000Option.NotUse
}

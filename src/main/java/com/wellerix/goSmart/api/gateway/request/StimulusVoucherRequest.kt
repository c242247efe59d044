/*
 * Gson-mapped body that pairs an integer amount with a type string for a voucher call.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class StimulusVoucherRequest(
    @SerializedName("amount") val amount: Int,
    @SerializedName("type") val type: String
)

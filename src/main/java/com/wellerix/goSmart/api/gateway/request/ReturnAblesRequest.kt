/*
 * Names a car by plate number, with a pay flag defaulting to false.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class ReturnAblesRequest(
    @SerializedName("plateNo") val plateNo: String,
    @SerializedName("pay") val pay: Boolean = false
)

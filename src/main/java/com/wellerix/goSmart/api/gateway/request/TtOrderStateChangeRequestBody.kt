/*
 * Gson-mapped body that reports a traState integer for one order and user, and every field must be
 * supplied because none has a default.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class TtOrderStateChangeRequestBody(
    @SerializedName("orderId") val orderId: String,
    @SerializedName("traState") val traState : Int ,
    @SerializedName("userId") val userId : String
)

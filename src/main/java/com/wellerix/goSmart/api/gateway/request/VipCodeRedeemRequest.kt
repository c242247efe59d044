/*
 * JSON body carrying the VIP code to redeem under the key code.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class VipCodeRedeemRequest(
    @SerializedName("code")
    val code: String
)

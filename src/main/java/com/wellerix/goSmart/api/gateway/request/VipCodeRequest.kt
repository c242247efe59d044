/*
 * JSON body sending a VIP code under the key vipCode rather than code.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class VipCodeRequest(
    @SerializedName("vipCode") val vipCode: String
)

/*
 * Named discount that Gson reads from the name and discount keys.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CouponOff(
    @SerializedName("name") val name: String,
    @SerializedName("discount") val discount: Int
) : Serializable

/*
 * Serializable coupon id that Gson reads from the JSON key id.
 */
package com.wellerix.goSmart.api.weltavan.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CouponToken(
    @SerializedName("id")
    val id: String
): Serializable {}

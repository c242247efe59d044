/*
 * Serializable Gson-bound entry that pairs a name with a Double rate and an Int discount, none of
 * them nullable.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PeriodOff(
    @SerializedName("name")
    val name: String,
    @SerializedName("rate")
    val rate: Double,
    @SerializedName("discount")
    val discount: Int,
): Serializable

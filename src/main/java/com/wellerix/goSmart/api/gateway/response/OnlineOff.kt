/*
 * Gson-mapped online offer entry with a name, a decimal rate and an integer discount, all declared
 * non-null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OnlineOff(
    @SerializedName("name")
    val name: String,
    @SerializedName("rate")
    val rate: Double,
    @SerializedName("discount")
    val discount: Int
) : Serializable

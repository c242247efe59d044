/*
 * Gson-mapped, Serializable response carrying an order's early-return figures: amount, hours,
 * minutes, rate and minimum rental hours, each nullable when the key is absent or null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class S2gOrderEarlyReturnInfo(
    @SerializedName("earlyReturnAmount")
    val earlyReturnAmount: Int?,
    @SerializedName("earlyReturnHours")
    val earlyReturnHours: Int?,
    @SerializedName("earlyReturnMinutes")
    val earlyReturnMinutes: Int?,
    @SerializedName("earlyReturnRate")
    val earlyReturnRate: Int?,
    @SerializedName("minRentalHours")
    val minRentalHours: Int?
) : Serializable

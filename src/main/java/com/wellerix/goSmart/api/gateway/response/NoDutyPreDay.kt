/*
 * Carries one day's entry of a NoDuty response. NoDuty.getPersonAmount adds this entry's list
 * values into its totals by position.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NoDutyPreDay(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("list")
    val list: ArrayList<Int>?
): Serializable

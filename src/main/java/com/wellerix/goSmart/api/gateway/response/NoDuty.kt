/*
 * Models a Gson-deserialized fee breakdown and adds its per-day lists into per-position totals.
 * getPersonAmount sizes its result from unitFee, then folds each day's list into that result.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NoDuty(
    @SerializedName("count")
    val count: Int,
    @SerializedName("days")
    val days: Int,
    @SerializedName("feePerDay")
    val feePerDay: Int,
    @SerializedName("totalFee")
    val totalFee: Int,
    @SerializedName("details")
    val details: ArrayList<NoDutyPreDay>?,
    @SerializedName("oriDays")
    val oriDays: Int,
    @SerializedName("unitFee")
    val unitFee: ArrayList<Int>,
    @SerializedName("premiumNoDuty")
    val premiumNoDuty: Boolean?,
    @SerializedName("discountedTotalFee")
    val discountedTotalFee: Int?
): Serializable {

    /**
     * Returns one total per unitFee entry. For example, two unitFee entries with day lists [1,2]
     * and [3,4,5] start as [0,0], become [1,2], then [4,6], and the 5 is dropped.
     */
    fun getPersonAmount(): ArrayList<Int> {
        val result = ArrayList<Int>()
        this.unitFee.forEach { value ->
            result.add(0)
        }

        // With null details the result stays all zeros, one for each unitFee entry.
        val detail = this.details ?: return result

        detail.forEach {
            it.list?.forEachIndexed { index, amount ->
                if (result.size > index) {
                    // List positions at or past unitFee's length are ignored rather than growing
                    // the result.
                    val existingAmount = result[index]
                    result[index] = existingAmount + amount
                }
            }
        }

        return result
    }
}

/*
 * Gson-mapped extension rules for a booking, with helpers that compare the device clock against
 * its millisecond timestamps.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class ExtendInfos(
    @SerializedName("allowExtend")
    val allowExtend: Boolean,
    @SerializedName("maxExtendMinutes")
    val maxExtendMinutes: Int,
    @SerializedName("unitMinutes")
    val unitMinutes: Int,
    @SerializedName("estimatedReturnTime")
    val estimatedReturnTime: Long,
    @SerializedName("disableExtendTime")
    val disableExtendTime: Long
) : Serializable {

    /**
     * Past disableExtendTime the result is always OverTime, even if allowExtend is true; at that
     * moment 1001 against a limit of 1000 gives OverTime.
     */
    fun getExtendTimeStatus(): ExtendTimeStatus {
        return if (System.currentTimeMillis() > disableExtendTime) {
            ExtendTimeStatus.OverTime
        } else if (allowExtend) {
            ExtendTimeStatus.Extendable
        } else {
            ExtendTimeStatus.CannotExtend
        }
    }

    /**
     * Uses estimatedReturnTime, not disableExtendTime, so it can disagree with
     * getExtendTimeStatus.
     */
    val isOverTime
        get() = Date().time > estimatedReturnTime

}

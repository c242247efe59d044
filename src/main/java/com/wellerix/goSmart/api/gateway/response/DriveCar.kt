/*
 * Gson-mapped, Serializable rental order. The reservation end is read from the mutable
 * extendInfos, and the start is formatted for display, falling back to a dash.
 */
package com.wellerix.goSmart.api.gateway.response

import com.selvotor.commonbase.util.DateUtils
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DriveCar(

        // Reservation start time
        @SerializedName("rentStart")
        val rentStart: Long?,

        @SerializedName("odoMeter")
        val odoMeter: Int,

        @SerializedName("extendInfos")
        var extendInfos: ExtendInfos?,

        @SerializedName("orderNo")
        val orderNo: String,

        // External order no.
        @SerializedName("externalOrderNo")
        val externalOrderNo: String?,

        @SerializedName("minRentalHours")
        val minRentalHours: Int?
) : Serializable {

    /**
     * Reads through extendInfos on each access, so it follows later reassignment of that var and
     * is null while that var is null.
     */
    val reservationEndTime: Long?
        get() = extendInfos?.estimatedReturnTime

    /**
     * Shows only the time of day by default; pass false to get weekday, date and time. Returns "-"
     * when rentStart is null.
     */
    fun reservationTimeDisplayString(displayTimeOnly: Boolean = true): String {
        return rentStart?.let { rentStart ->
            if (displayTimeOnly) DateUtils.formatTimeOfDay(rentStart) else DateUtils.formatWeekdayDateTime(rentStart)
        } ?: "-"
    }
}

/*
 * Holds the current order as Gson parses it from JSON keys of the same names. source and status
 * stay private raw strings, read only through the two lookups that map them to enums.
 */
package com.wellerix.goSmart.model.banner

import com.google.gson.annotations.SerializedName

data class GetCurrentOrderModel(
        @SerializedName(value = "orderNo")
        val orderNo: String?,

        @SerializedName(value = "plateNo")
        val plateNo: String?,

        @SerializedName(value = "source")
        private val source: String?,

        @SerializedName(value = "status")
        private val status: String?,

        @SerializedName(value = "description")
        val description: String?,

        @SerializedName(value = "startTime")
        val startTime: Long?,

        @SerializedName(value = "endTime")
        val endTime: Long?,

        @SerializedName(value = "isElectricCar")
        val isElectricCar: Boolean?,

        @SerializedName(value = "carModel")
        val carModel: String?,
) {
    /**
     * Matches serverValue ignoring case, so "ABC" and "abc" match alike; a value that matches no
     * constant gives null.
     */
    fun getUpcomingSource(): UpcomingSource? = UpcomingSource.values().find { it.serverValue.equals(source, true) }

    fun getUpcomingStatus(): UpcomingStatus? = UpcomingStatus.values().find { it.serverValue.equals(status, true) }
}

/*
 * Holds one weekday's open period, where weekday is compared with Monday=1 through Sunday=7 in
 * OpenHour.displayFull.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OpenHourDetail(
    @SerializedName("weekday")
    val weekday: Int?,

    @SerializedName("desc")
    val desc: String?,

    @SerializedName("startTime")
    val startTime: String?,

    @SerializedName("endTime")
    val endTime: String?
) : Serializable {

    fun displayString(): String {
        // A null desc or time is written as the text null.
        return "$desc $startTime~$endTime"
    }
}

/*
 * Describes a timed promotional banner for the map and works out from the device clock whether to
 * show it. It needs content, a readable date range that holds today, and a daily time window that
 * holds the current time.
 */
package com.wellerix.goSmart.api.gateway.response

import com.selvotor.commonbase.util.DateUtils
import com.google.gson.annotations.SerializedName
import java.util.Date

data class LimitedTimePromotionalTextOnMap(
    @SerializedName("presentDateStart") val presentDateStart: String? = null,
    @SerializedName("presentDateEnd") val presentDateEnd: String? = null,
    @SerializedName("presentTimeStart") val presentTimeStart: String? = null,
    @SerializedName("presentTimeEnd") val presentTimeEnd: String? = null,
    @SerializedName("presentSeconds") val presentSeconds: Int? = null,
    @SerializedName("bizType") val bizType: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("backgroundColor") val backgroundColor: String? = null,
    @SerializedName("fontColor") val fontColor: String? = null
) {
    val active: Boolean
        get() {

            if (content.isNullOrEmpty()) {
                return false
            }

            val startDateStr = presentDateStart ?: return false
            val endDateStr = presentDateEnd ?: return false
            // Today is formatted and parsed back, so it is compared with the bounds at the
            // format's own precision.
            val (startDate, endDate, currentDate) = try {
                Triple(
                    DateUtils.dateFormat.parse(startDateStr),
                    DateUtils.dateFormat.parse(endDateStr),
                    DateUtils.dateFormat.parse(DateUtils.dateFormat.format(Date()))
                )
            } catch (e: Exception) {
                return false
            }

            if (currentDate.time < startDate.time || currentDate.time > endDate.time) {
                return false
            }

            // "08:30" becomes 830; a missing or unreadable start or end falls back to 0 or 2359.
            val startTime = (presentTimeStart ?: "00:00").replace(":", "").toIntOrNull() ?: 0
            val endTime = (presentTimeEnd ?: "23:59").replace(":", "").toIntOrNull() ?: 2359
            val currentTime = try {
                DateUtils.timeFormat.format(Date()).replace(":", "").toIntOrNull() ?: 0
            } catch (e: Exception) {
                0
            }

            // Both windows are inclusive; a start of 2200 with an end of 0200 never matches.
            return startTime <= currentTime && currentTime <= endTime
        }
}

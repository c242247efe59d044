/*
 * Maps a Gson-parsed pricing stage to display text: a Chinese-numeral stage label and a date range
 * built from the raw Long dates, with the date fields kept private.
 */
package com.wellerix.goSmart.api.gateway.response

import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.google.gson.annotations.SerializedName

data class SubscribeOrderPriceCalculateStageModel(
    @SerializedName("stage")
    val stage: Int?,
    @SerializedName("startDate")
    private val startDate: Long?,
    @SerializedName("endDate")
    private val endDate: Long?,
    @SerializedName("month")
    val month: Int?,
    @SerializedName("day")
    val day: Int?,
) {
    /**
     * Builds a stage from its number alone, so period comes out as an empty string.
     */
    constructor(stage: Int) : this(stage, null, null, null, null)

    val stageCN: String
        get() = when (stage) {
            1 -> "一"
            2 -> "二"
            3 -> "三"
            4 -> "四"
            5 -> "五"
            6 -> "六"
            7 -> "七"
            8 -> "八"
            9 -> "九"
            else -> stage?.toString() ?: ""
        }

    // "start-end"; when one date is missing only the other one is shown
    val period: String get() {
        val start = startDate?.formatDateTaipei("yyyy/MM/dd") ?: ""
        val end = endDate?.formatDateTaipei("yyyy/MM/dd") ?: ""
        // Trimming before the replace drops the joining space when one side is empty, so no stray
        // hyphen is left over.
        return "$start $end".trim().replace(" ", "-")
    }
}
